// Stand-in of the generator framework's converter options: named values.
package org.jenerateit.modelconverter;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class ModelConverterOptions extends LinkedHashMap<String, Serializable> {

	private static final long serialVersionUID = 1L;
}
