// Stand-in of the framework metamodel's module.
package com.gs.gapp.metamodel.basic;

import java.util.ArrayList;
import java.util.List;

public class Module extends ModelElement {

	private final List<ModelElement> elements = new ArrayList<>();
	private Namespace namespace;

	public Module(String name) {
		super(name);
	}

	/** Adds the element and makes this module its module. */
	public void addElement(ModelElement element) {
		elements.add(element);
		element.setModule(this);
	}

	public List<ModelElement> getElements() {
		return elements;
	}

	public Namespace getNamespace() {
		return namespace;
	}

	public void setNamespace(Namespace namespace) {
		this.namespace = namespace;
	}
}
