/*
 * Supplies a new PersistenceToBasicConverter, with its own fresh ModelElementCache, on each
 * getModelConverter call.
 */
package com.gs.gapp.converter.persistence.basic;

import org.jenerateit.modelconverter.ModelConverterI;
import org.jenerateit.modelconverter.ModelConverterProviderI;

public class PersistenceToBasicConverterProvider implements ModelConverterProviderI {

	/* (non-Javadoc)
	 * @see org.jenerateit.modelconverter.ModelConverterProviderI#getModelConverter()
	 */
	@Override
	public ModelConverterI getModelConverter() {
		return new PersistenceToBasicConverter();
	}

}
