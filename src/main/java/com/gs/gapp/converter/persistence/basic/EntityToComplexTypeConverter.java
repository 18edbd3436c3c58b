/*
 * Turns a persistence entity into a basic ComplexType of the same name and builds its fields.
 * onConvert first converts the entity's module, parent entity and namespace through the shared
 * converter and places the new type in that namespace. It then walks the entity fields, delegating
 * single-valued ones to the field converters with the new type as owner and building collection
 * fields itself. The type is added to the basic module last, then handed on once more as a
 * ComplexType source.
 */
package com.gs.gapp.converter.persistence.basic;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.basic.Namespace;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.persistence.EntityField;
import com.gs.gapp.metamodel.persistence.EntityRelationEnd;

import org.jenerateit.modelconverter.ModelConverterException;

public class EntityToComplexTypeConverter<S extends Entity, T extends ComplexType> extends AbstractPersistenceToBasicElementConverter<S, T> {

	/**
	 * @param modelConverter
	 */
	public EntityToComplexTypeConverter(AbstractConverter modelConverter, boolean previousResultingElementRequired,
			boolean indirectConversionOnly, boolean createAndConvertInOneGo) {
		super(modelConverter, previousResultingElementRequired,indirectConversionOnly, createAndConvertInOneGo);
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#onConvert(com.gs.gapp.metamodel.basic.ModelElementI, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S originalModelElement, T resultingModelElement) {
		super.onConvert(originalModelElement, resultingModelElement);
		
		Module basicModule = this.convertWithOtherConverter(Module.class, originalModelElement.getModule());
		
		if (originalModelElement.getParent() != null) {
			ComplexType parentType = this.convertWithOtherConverter(ComplexType.class, originalModelElement.getParent());
			if (parentType != null) {
				resultingModelElement.setParent(parentType);
			}
		}
		
		// The namespace converter is named explicitly, and the converted namespace is attached to
		// the basic module here, before any field is converted.
		Namespace namespace = this.convertWithOtherConverter(Namespace.class, originalModelElement.getModule().getNamespace(), NamespaceToBasicNamespaceConverter.class);
		namespace.addElement(resultingModelElement);
		basicModule.setNamespace(namespace);
		
		// now handle fields
		for (EntityField entityField : originalModelElement.getEntityFields()) {
			if (entityField instanceof EntityRelationEnd) {
				EntityRelationEnd entityRelationEnd = (EntityRelationEnd) entityField;
				// A relation end without a collection type is single-valued and goes through the
				// field converters like a plain field. The new complex type is passed as the
				// previous element they require as owner.
				if (entityRelationEnd.getCollectionType() == null) {
					// handle this according to the primary key / foreign key rules -> results in a primary key / foreign key field being generated 
					
					this.convertWithOtherConverter(
							Field.class,
							entityField,
							resultingModelElement);
					
				} else {
					// it really is a one:many or a many:many, which results in a collection member inside the newly created complex
					
					Field field = new Field(
							entityRelationEnd.getName(), // field name
							resultingModelElement // owner
							);
					field.setOriginatingElement(entityRelationEnd);
					
					// A collection relation end must point at an Entity. Its type becomes that
					// entity's converted ComplexType and the collection type is copied, so a LIST
					// of Order entities becomes a LIST of the Order complex type.
					if (entityRelationEnd.getType() instanceof Entity) {
						Entity entityTypeOfRelation = (Entity) entityRelationEnd.getType();
						ComplexType fieldComplexType = this.convertWithOtherConverter(ComplexType.class, entityTypeOfRelation);
						field.setType(fieldComplexType);
						field.setCollectionType(entityRelationEnd.getCollectionType());
					} else {
						throw new ModelConverterException("entity relation does not have an entity type but '" + entityRelationEnd.getType() + "'");
					}
				}
			} else {
				this.convertWithOtherConverter(
						Field.class,
						entityField,
						resultingModelElement);
			}
		}

		basicModule.addElement(resultingModelElement);
		
		// Passes the finished type on as a source for ComplexType results; this is where
		// ComplexTypeToComplexListTypeConverter, registered only when list beans are enabled, gets
		// its input.
		this.convertWithOtherConverter(ComplexType.class, resultingModelElement);
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#onCreateModelElement(com.gs.gapp.metamodel.basic.ModelElementI, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S originalModelElement, ModelElementI previousResultingModelElement) {
		return (T) new ComplexType(originalModelElement.getName());
	}
}
