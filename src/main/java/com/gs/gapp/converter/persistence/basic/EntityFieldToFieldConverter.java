/*
 * Converts one entity field into a basic Field owned by an already converted complex type. The
 * owner arrives as the previous resulting element: isResponsibleFor refuses unless it is a
 * ComplexType, and onCreateModelElement builds the Field with that owner before onConvert maps the
 * type and copies the field's flags. Entity-typed fields pull in the referenced entity's converted
 * ComplexType through the shared converter.
 */
package com.gs.gapp.converter.persistence.basic;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Enumeration;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveType;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.persistence.EntityField;

import org.jenerateit.modelconverter.ModelConverterException;

public class EntityFieldToFieldConverter<S extends EntityField, T extends Field> extends AbstractPersistenceToBasicElementConverter<S, T> {

	/**
	 * @param modelConverter
	 */
	public EntityFieldToFieldConverter(AbstractConverter modelConverter, boolean previousResultingElementRequired,
			boolean indirectConversionOnly, boolean createAndConvertInOneGo) {
		super(modelConverter, previousResultingElementRequired,indirectConversionOnly, createAndConvertInOneGo);
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#onConvert(com.gs.gapp.metamodel.basic.ModelElementI, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S entityField, T field) {
		super.onConvert(entityField, field);
		
		// Primitive, enumeration and any other non-entity types are reused unchanged; only an
		// Entity type is replaced by its converted ComplexType, so that the field refers to an
		// element of the basic model.
		if (entityField.getType() instanceof PrimitiveType) {
			field.setType(entityField.getType());
		} else if (entityField.getType() instanceof Enumeration) {
			field.setType(entityField.getType());
		} else if (entityField.getType() instanceof Entity) {
			ComplexType type = this.convertWithOtherConverter(ComplexType.class, entityField.getType());
			if (type == null) {
				// A null result means no converter produced a ComplexType for the entity; the
				// exception names the entity and carries the field as context.
				throw new ModelConverterException("was not able to convert entity '" + entityField.getType() + "', conversion result was null", entityField);
			}
			field.setType(type);
		} else {
			field.setType(entityField.getType());
		}
		
		field.setCollectionType(entityField.getCollectionType());
		field.setRelevantForEquality(entityField.getRelevantForEquality());
		field.setReadOnly(entityField.getReadOnly());
	}
	
	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#isResponsibleFor(java.lang.Object, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	public boolean isResponsibleFor(Object originalModelElement,
			ModelElementI previousResultingModelElement) {
        boolean result = super.isResponsibleFor(originalModelElement, previousResultingModelElement);
        
        // Returns true only when the superclass accepts and the previous element is a non-null
        // ComplexType, which is the owner onCreateModelElement needs.
        if (previousResultingModelElement == null) {
        	result = false;
        } else if (result && !(previousResultingModelElement instanceof ComplexType)) {
            result = false;
        }

        return result;
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#onCreateModelElement(com.gs.gapp.metamodel.basic.ModelElementI, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S entityField, ModelElementI previousResultingModelElement) {
		ComplexType owner = null;
		if (previousResultingModelElement != null && previousResultingModelElement instanceof ComplexType) {
			owner = (ComplexType)previousResultingModelElement;
		} else {
			throw new ModelConverterException("parameter 'previousResultingModelElement' either null or not instanceof ComplexType");
		}
		
		// Checked before the Field exists, so a field with no type fails at creation instead of
		// reaching onConvert, where a null type would simply be copied.
		if (entityField.getType() == null) {
			throw new ModelConverterException("entity field '" + entityField + "' does not have a type set");
		}
		
		T result = (T) new Field(entityField.getName(), owner);
		result.setOriginatingElement(entityField);
		
		return result;
	}
}
