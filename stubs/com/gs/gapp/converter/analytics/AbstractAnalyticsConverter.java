// Stand-in of the framework's analytics converter base.
package com.gs.gapp.converter.analytics;

import com.gs.gapp.metamodel.basic.ModelElementCache;
import com.gs.gapp.metamodel.converter.AbstractConverter;

public abstract class AbstractAnalyticsConverter extends AbstractConverter {

	public AbstractAnalyticsConverter(ModelElementCache modelElementCache) {
		super(modelElementCache);
	}
}
