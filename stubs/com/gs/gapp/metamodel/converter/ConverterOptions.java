// Stand-in of the framework's converter options base.
package com.gs.gapp.metamodel.converter;

import org.jenerateit.modelconverter.ModelConverterOptions;

public class ConverterOptions {

	private final ModelConverterOptions options;

	public ConverterOptions(ModelConverterOptions options) {
		this.options = options;
	}

	public ModelConverterOptions getOptions() {
		return options;
	}
}
