// Stand-in of the framework's persistence entity: a complex type whose fields are entity fields.
package com.gs.gapp.metamodel.persistence;

import java.util.List;
import java.util.stream.Collectors;

import com.gs.gapp.metamodel.basic.typesystem.ComplexType;

public class Entity extends ComplexType {

	public Entity(String name) {
		super(name);
	}

	public List<EntityField> getEntityFields() {
		return getFields().stream().filter(EntityField.class::isInstance).map(EntityField.class::cast).collect(Collectors.toList());
	}
}
