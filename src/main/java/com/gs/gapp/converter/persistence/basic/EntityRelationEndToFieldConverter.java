package com.gs.gapp.converter.persistence.basic;

import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.persistence.EntityRelationEnd;

/**
 * Turns a to-one relation end into a field of the owning complex type, typed with the complex type
 * converted from the related entity, just as an entity-typed entity field.
 */
public class EntityRelationEndToFieldConverter<S extends EntityRelationEnd, T extends Field> extends EntityFieldToFieldConverter<S, T> {

	/**
	 * @param modelConverter
	 */
	public EntityRelationEndToFieldConverter(AbstractConverter modelConverter, boolean previousResultingElementRequired,
			boolean indirectConversionOnly, boolean createAndConvertInOneGo) {
		super(modelConverter, previousResultingElementRequired, indirectConversionOnly, createAndConvertInOneGo);
	}
}
