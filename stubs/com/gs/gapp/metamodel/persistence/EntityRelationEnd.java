// Stand-in of the framework's persistence relation end: an entity field typed with an entity.
package com.gs.gapp.metamodel.persistence;

public class EntityRelationEnd extends EntityField {

	public EntityRelationEnd(String name, Entity owner) {
		super(name, owner);
	}
}
