// Stand-in of the framework's model-to-model element converter base.
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;

public abstract class AbstractM2MModelElementConverter<S extends ModelElementI, T extends ModelElementI> extends AbstractModelElementConverter<S, T> {

	public AbstractM2MModelElementConverter(AbstractConverter modelConverter) {
		super(modelConverter, false, false, false);
	}

	public AbstractM2MModelElementConverter(AbstractConverter modelConverter, ModelElementConverterBehavior modelElementConverterBehavior) {
		super(modelConverter, false, modelElementConverterBehavior == ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY, false);
	}

	public AbstractM2MModelElementConverter(AbstractConverter modelConverter, boolean previousResultingElementRequired,
			boolean indirectConversionOnly, boolean createAndConvertInOneGo) {
		super(modelConverter, previousResultingElementRequired, indirectConversionOnly, createAndConvertInOneGo);
	}
}
