/*
 * Maps a persistence namespace to a basic namespace named after the original plus the configured
 * postfix, and records the original as its originating element; onConvert adds nothing beyond the
 * superclass.
 */
package com.gs.gapp.converter.persistence.basic;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.persistence.Namespace;

public class NamespaceToBasicNamespaceConverter <S extends Namespace, T extends com.gs.gapp.metamodel.basic.Namespace> extends AbstractPersistenceToBasicElementConverter<S, T> {

	/**
	 * @param modelConverter
	 */
	public NamespaceToBasicNamespaceConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}
	
	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#onConvert(com.gs.gapp.metamodel.basic.ModelElementI, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S originalModelElement, T resultingModelElement) {
		super.onConvert(originalModelElement, resultingModelElement);
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#onCreateModelElement(com.gs.gapp.metamodel.basic.ModelElementI, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S originalModelElement, ModelElementI previousResultingModelElement) {
		// The options return ".basic" when the namespace-postfix option is unset or empty, and
		// otherwise prefix a dot. So namespace "shop.model" becomes "shop.model.basic", or
		// "shop.model.dto" with postfix "dto".
		String postfix = this.getConverterOptions().getNamespacePostfix() == null ? "" : this.getConverterOptions().getNamespacePostfix();
		T result = (T) new com.gs.gapp.metamodel.basic.Namespace(originalModelElement.getName() + postfix);
		result.setOriginatingElement(originalModelElement);
		
		return result;
	}
}
