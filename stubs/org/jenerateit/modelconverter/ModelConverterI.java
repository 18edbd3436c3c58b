// Stand-in of the generator framework's model converter.
package org.jenerateit.modelconverter;

import java.util.Collection;
import java.util.List;

import com.gs.gapp.metamodel.basic.ModelElementI;

public interface ModelConverterI {

	/** Converts the input elements with the given options and returns every element made. */
	List<ModelElementI> convert(Collection<?> elements, ModelConverterOptions options);
}
