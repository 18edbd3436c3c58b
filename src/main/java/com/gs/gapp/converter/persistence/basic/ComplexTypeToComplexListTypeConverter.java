/*
 * Builds, for a complex type, a companion complex type named after it plus "List" that holds one
 * list-typed field of the original type. onCreateModelElement makes the empty container, and
 * onConvert fills it and registers it in the original element's module and that module's
 * namespace. It is set up for indirect conversion only, so it runs when another converter asks for
 * it.
 */
package com.gs.gapp.converter.persistence.basic;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.CollectionType;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

import org.jenerateit.util.StringTools;

public class ComplexTypeToComplexListTypeConverter<S extends ComplexType, T extends ComplexType> extends AbstractPersistenceToBasicElementConverter<S, T> {

	/**
	 * @param modelConverter
	 */
	public ComplexTypeToComplexListTypeConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#onConvert(com.gs.gapp.metamodel.basic.ModelElementI, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S originalModelElement, T resultingModelElement) {
		super.onConvert(originalModelElement, resultingModelElement);

		originalModelElement.getModule().getNamespace().addElement(resultingModelElement);
		
		// The field's owner is the new list type and its type is the original element. For an
		// original named Order, the result OrderList gets a field named "OrderList" after
		// StringTools.firstLowerCase, holding a LIST of Order.
		Field field = new Field(
				StringTools.firstLowerCase(originalModelElement.getName() + "List"), // name 
				resultingModelElement
				);
		field.setOriginatingElement(originalModelElement);
		field.setType(originalModelElement);
		field.setCollectionType(CollectionType.LIST);

		originalModelElement.getModule().addElement(resultingModelElement);
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#onCreateModelElement(com.gs.gapp.metamodel.basic.ModelElementI, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S originalModelElement, ModelElementI previousResultingModelElement) {
		return (T) new ComplexType(originalModelElement.getName() + "List");
	}
}
