/*
 * Maps a persistence module onto a new basic module with the same name. The new module keeps the
 * persistence module as its originating element.
 */
package com.gs.gapp.converter.persistence.basic;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.persistence.PersistenceModule;

/**
 * Creates a basic module with the name of the persistence module.
 */
public class PersistenceModuleToBasicModuleConverter<S extends PersistenceModule, T extends Module> extends AbstractPersistenceToBasicElementConverter<S, T> {

	/**
	 * @param modelConverter
	 */
	public PersistenceModuleToBasicModuleConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#onCreateModelElement(com.gs.gapp.metamodel.basic.ModelElementI, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S originalModelElement, ModelElementI previousResultingModelElement) {
		// The cast is unchecked because a plain Module is built whatever T is; with erasure
		// nothing is checked at this point.
		T result = (T) new Module(originalModelElement.getName());
		// Linking back to the persistence module lets later steps trace the basic module to its
		// source.
		result.setOriginatingElement(originalModelElement);
		return result;
	}
}
