// Stand-in of the framework's analytics converter options.
package com.gs.gapp.metamodel.analytics;

import org.jenerateit.modelconverter.ModelConverterOptions;

import com.gs.gapp.metamodel.converter.ConverterOptions;

public abstract class AbstractAnalyticsConverterOptions extends ConverterOptions {

	public AbstractAnalyticsConverterOptions(ModelConverterOptions options) {
		super(options);
	}
}
