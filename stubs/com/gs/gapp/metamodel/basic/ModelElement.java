// Stand-in of the framework metamodel's element base: name, module and originating element.
package com.gs.gapp.metamodel.basic;

public abstract class ModelElement implements ModelElementI {

	private final String name;
	private Module module;
	private ModelElement originatingElement;

	public ModelElement(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public Module getModule() {
		return module;
	}

	void setModule(Module module) {
		this.module = module;
	}

	public void setOriginatingElement(ModelElement originatingElement) {
		this.originatingElement = originatingElement;
	}

	/** Follows the chain of originating elements to the first one of the given type. */
	public <E> E getOriginatingElement(Class<E> type) {
		for (ModelElement e = originatingElement; e != null; e = e.originatingElement) {
			if (type.isInstance(e)) {
				return type.cast(e);
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return name;
	}
}
