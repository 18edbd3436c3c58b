// Stand-in of the framework's element converter behaviours.
package com.gs.gapp.metamodel.converter;

public enum ModelElementConverterBehavior {
	INDIRECT_CONVERSION_ONLY
}
