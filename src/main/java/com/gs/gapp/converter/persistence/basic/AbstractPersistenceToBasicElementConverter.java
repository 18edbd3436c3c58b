/*
 * Base for the element converters that turn persistence model elements into basic model elements.
 * Its constructors pass straight to AbstractM2MModelElementConverter, and its two overrides narrow
 * the owning converter and options to the persistence-to-basic types, so subclasses can read
 * settings such as the namespace postfix without casting.
 */
package com.gs.gapp.converter.persistence.basic;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractM2MModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

public abstract class AbstractPersistenceToBasicElementConverter<S extends ModelElementI, T extends ModelElementI>
		extends AbstractM2MModelElementConverter<S, T> {

	/**
	 * @param modelConverter
	 */
	public AbstractPersistenceToBasicElementConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	/**
	 * @param modelConverter
	 * @param modelElementConverterBehavior
	 */
	public AbstractPersistenceToBasicElementConverter(AbstractConverter modelConverter,
			ModelElementConverterBehavior modelElementConverterBehavior) {
		super(modelConverter, modelElementConverterBehavior);
	}

	/**
	 * @param modelConverter
	 * @param previousResultingElementRequired
	 * @param indirectConversionOnly
	 * @param createAndConvertInOneGo
	 */
	public AbstractPersistenceToBasicElementConverter(AbstractConverter modelConverter,
			boolean previousResultingElementRequired, boolean indirectConversionOnly, boolean createAndConvertInOneGo) {
		super(modelConverter, previousResultingElementRequired, indirectConversionOnly, createAndConvertInOneGo);
	}

	@Override
	protected PersistenceToBasicConverter getModelConverter() {
		// Casts without a check, so the AbstractConverter given to the constructor must be a
		// PersistenceToBasicConverter, or this throws ClassCastException.
		return (PersistenceToBasicConverter) super.getModelConverter();
	}
	
	@Override
	protected PersistenceToBasicConverterOptions getConverterOptions() {
		// Options come from the owning converter, so all element converters of one run share its
		// single lazily built options object.
		return this.getModelConverter().getConverterOptions();
	}
}
