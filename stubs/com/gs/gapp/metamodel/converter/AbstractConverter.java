// Stand-in of the framework's model converter base: runs the element converters over the input.
package com.gs.gapp.metamodel.converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jenerateit.modelconverter.ModelConverterI;
import org.jenerateit.modelconverter.ModelConverterOptions;

import com.gs.gapp.metamodel.basic.Model;
import com.gs.gapp.metamodel.basic.ModelElementCache;
import com.gs.gapp.metamodel.basic.ModelElementI;

public abstract class AbstractConverter implements ModelConverterI {

	private final ModelElementCache modelElementCache;
	private final List<Runnable> pendingConversions = new ArrayList<>();
	private ModelConverterOptions options;
	private Model model;
	private List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> converters;

	public AbstractConverter(ModelElementCache modelElementCache) {
		this.modelElementCache = modelElementCache;
	}

	@Override
	public List<ModelElementI> convert(Collection<?> elements, ModelConverterOptions options) {
		this.options = options;
		this.converters = onGetAllModelElementConverters();
		this.model = new Model("result");
		elements.stream().filter(Model.class::isInstance).forEach(e -> model.setOriginatingElement((Model) e));
		for (Object element : elements) {
			for (AbstractModelElementConverter<?, ?> converter : converters) {
				if (!converter.isIndirectConversionOnly() && converter.isResponsibleFor(element, null)
						&& modelElementCache.find(element, converter.getTargetClass()) == null) {
					converter.convert(element, null);
				}
			}
		}
		for (int i = 0; i < pendingConversions.size(); i++) {
			pendingConversions.get(i).run();
		}
		return modelElementCache.getAll();
	}

	protected List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters() {
		return new ArrayList<>();
	}

	/** @return the element made from the original, else what the first fitting responsible converter makes, else null */
	<R extends ModelElementI> R convertWithConverter(Class<R> resultType, Object original, ModelElementI previousResultingModelElement, Class<?> converterClass) {
		R result = modelElementCache.find(original, resultType);
		if (result != null) {
			return result;
		}
		for (AbstractModelElementConverter<?, ?> converter : converters) {
			if ((converterClass == null || converterClass == converter.getClass())
					&& resultType.isAssignableFrom(converter.getTargetClass()) && converter.isResponsibleFor(original, previousResultingModelElement)) {
				return resultType.cast(converter.convert(original, previousResultingModelElement));
			}
		}
		return null;
	}

	void keep(Object original, ModelElementI result, Runnable conversion) {
		modelElementCache.add(original, result);
		if (conversion != null) {
			pendingConversions.add(conversion);
		}
	}

	public ModelConverterOptions getOptions() {
		return options;
	}

	public ConverterOptions getConverterOptions() {
		return new ConverterOptions(options);
	}

	public Model getModel() {
		return model;
	}
}
