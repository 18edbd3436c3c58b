// Stand-in of the framework metamodel's enumeration.
package com.gs.gapp.metamodel.basic.typesystem;

public class Enumeration extends Type {

	public Enumeration(String name) {
		super(name);
	}
}
