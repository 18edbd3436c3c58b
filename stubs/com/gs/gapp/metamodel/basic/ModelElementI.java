// Stand-in of the framework metamodel's element interface.
package com.gs.gapp.metamodel.basic;

public interface ModelElementI {

	String getName();
}
