// Stand-in of the framework metamodel's model: holds its elements.
package com.gs.gapp.metamodel.basic;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Model extends ModelElement {

	private final List<ModelElement> elements = new ArrayList<>();

	public Model(String name) {
		super(name);
	}

	public void addElement(ModelElement element) {
		elements.add(element);
	}

	public <E> Set<E> getElements(Class<E> type) {
		Set<E> result = new LinkedHashSet<>();
		elements.stream().filter(type::isInstance).map(type::cast).forEach(result::add);
		return result;
	}
}
