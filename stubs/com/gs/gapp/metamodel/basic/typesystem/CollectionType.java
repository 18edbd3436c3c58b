// Stand-in of the framework metamodel's collection types.
package com.gs.gapp.metamodel.basic.typesystem;

public enum CollectionType {
	LIST, SET
}
