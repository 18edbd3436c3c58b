// Stand-in of the framework metamodel's namespace.
package com.gs.gapp.metamodel.basic;

import java.util.ArrayList;
import java.util.List;

public class Namespace extends ModelElement {

	private final List<ModelElement> elements = new ArrayList<>();

	public Namespace(String name) {
		super(name);
	}

	public void addElement(ModelElement element) {
		elements.add(element);
	}

	public List<ModelElement> getElements() {
		return elements;
	}
}
