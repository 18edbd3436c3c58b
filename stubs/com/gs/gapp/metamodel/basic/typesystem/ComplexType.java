// Stand-in of the framework metamodel's complex type: parent and fields.
package com.gs.gapp.metamodel.basic.typesystem;

import java.util.ArrayList;
import java.util.List;

public class ComplexType extends Type {

	private final List<Field> fields = new ArrayList<>();
	private ComplexType parent;

	public ComplexType(String name) {
		super(name);
	}

	public List<Field> getFields() {
		return fields;
	}

	public ComplexType getParent() {
		return parent;
	}

	public void setParent(ComplexType parent) {
		this.parent = parent;
	}
}
