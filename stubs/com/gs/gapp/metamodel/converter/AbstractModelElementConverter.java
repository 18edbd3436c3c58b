// Stand-in of the framework's element converter base: its source and target classes are the bounds of S and T.
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;

public abstract class AbstractModelElementConverter<S extends Object, T extends ModelElementI> {

	private final AbstractConverter modelConverter;
	private final boolean previousResultingElementRequired;
	private final boolean indirectConversionOnly;
	private final boolean createAndConvertInOneGo;

	public AbstractModelElementConverter(AbstractConverter modelConverter, boolean previousResultingElementRequired,
			boolean indirectConversionOnly, boolean createAndConvertInOneGo) {
		this.modelConverter = modelConverter;
		this.previousResultingElementRequired = previousResultingElementRequired;
		this.indirectConversionOnly = indirectConversionOnly;
		this.createAndConvertInOneGo = createAndConvertInOneGo;
	}

	Class<?> getSourceClass() {
		return (Class<?>) getClass().getTypeParameters()[0].getBounds()[0];
	}

	Class<?> getTargetClass() {
		return (Class<?>) getClass().getTypeParameters()[1].getBounds()[0];
	}

	boolean isIndirectConversionOnly() {
		return indirectConversionOnly;
	}

	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		return originalModelElement != null && originalModelElement.getClass() == getSourceClass()
				&& (previousResultingModelElement != null || !previousResultingElementRequired);
	}

	/** Creates the element and keeps it against the original before it is converted. */
	@SuppressWarnings("unchecked")
	T convert(Object originalModelElement, ModelElementI previousResultingModelElement) {
		T result = onCreateModelElement((S) originalModelElement, previousResultingModelElement);
		Runnable conversion = () -> onConvert((S) originalModelElement, result);
		modelConverter.keep(originalModelElement, result, createAndConvertInOneGo ? null : conversion);
		if (createAndConvertInOneGo) {
			conversion.run();
		}
		return result;
	}

	protected abstract T onCreateModelElement(S originalModelElement, ModelElementI previousResultingModelElement);

	protected void onConvert(S originalModelElement, T resultingModelElement) {
	}

	protected <R extends ModelElementI> R convertWithOtherConverter(Class<R> resultType, Object originalModelElement) {
		return modelConverter.convertWithConverter(resultType, originalModelElement, null, null);
	}

	protected <R extends ModelElementI> R convertWithOtherConverter(Class<R> resultType, Object originalModelElement,
			ModelElementI previousResultingModelElement) {
		return modelConverter.convertWithConverter(resultType, originalModelElement, previousResultingModelElement, null);
	}

	protected <R extends ModelElementI> R convertWithOtherConverter(Class<R> resultType, Object originalModelElement,
			Class<?> converterClass) {
		return modelConverter.convertWithConverter(resultType, originalModelElement, null, converterClass);
	}

	protected AbstractConverter getModelConverter() {
		return modelConverter;
	}

	protected ConverterOptions getConverterOptions() {
		return modelConverter.getConverterOptions();
	}
}
