/*
 * Drives the persistence-to-basic conversion. It extends the analytics converter's list of element
 * converters with ones for modules, namespaces, entities, list types, entity fields and relation
 * ends, and serves the options and analytics capability those converters read. The options object
 * is built lazily from the raw converter options and shared by all element converters.
 */
package com.gs.gapp.converter.persistence.basic;

import com.gs.gapp.converter.analytics.AbstractAnalyticsConverter;
import com.gs.gapp.metamodel.basic.Model;
import com.gs.gapp.metamodel.basic.ModelElementCache;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.product.Capability;

import java.util.List;
import java.util.Set;

public class PersistenceToBasicConverter extends AbstractAnalyticsConverter {

    private PersistenceToBasicConverterOptions converterOptions;

	public PersistenceToBasicConverter() {
	    super(new ModelElementCache());
	}

	    
	/**
	 * @param modelElementCache
	 */
	public PersistenceToBasicConverter(ModelElementCache modelElementCache) {
	    super(modelElementCache);
    }


    /* (non-Javadoc) 
     * @see com.gs.gapp.metamodel.converter.AbstractConverter#onGetAllModelElementConverters()
     */
    @Override
	protected List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters() {
        // Converters are appended to the superclass's list. The entity converter may run directly,
        // while both field converters require a previous element and run only indirectly, when the
        // entity converter asks for them.
        List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> result = super.onGetAllModelElementConverters();

        
        result.add(new PersistenceModuleToBasicModuleConverter(this));
        result.add(new NamespaceToBasicNamespaceConverter(this));
        result.add(new EntityToComplexTypeConverter(this, false,false, true));
        // List-bean types are produced only when the list-beans option equals "true", ignoring
        // case.
        if(getConverterOptions().isListBeanGenerationSupported()) {
            result.add(new ComplexTypeToComplexListTypeConverter(this));
        }
        result.add(new EntityFieldToFieldConverter(this, true,true, true));
        result.add(new EntityRelationEndToFieldConverter(this, true,true, true));

        return result;
    }
    
    
    
    /* (non-Javadoc)
     * @see com.gs.gapp.metamodel.converter.model.AbstractModelToModelConverter#getConverterOptions()
     */
    @Override
    public PersistenceToBasicConverterOptions getConverterOptions() {
        if (this.converterOptions == null) {
            this.converterOptions = new PersistenceToBasicConverterOptions(getOptions());
        }
        return converterOptions;
    }

    
    /**
     * @return the analytics capability for this converter
     */
    public Capability getCapabilityContext() {
        // Returns the first capability the set's iterator yields from the original model, or null
        // when there is none.
        Set<Capability> capabilities = getModel().getOriginatingElement(Model.class).getElements(Capability.class);
        return capabilities != null && capabilities.size() > 0 ? capabilities.iterator().next() : null;
    }

}
