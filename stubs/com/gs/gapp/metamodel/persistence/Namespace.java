// Stand-in of the framework's persistence namespace.
package com.gs.gapp.metamodel.persistence;

public class Namespace extends com.gs.gapp.metamodel.basic.Namespace {

	public Namespace(String name) {
		super(name);
	}
}
