// Stand-in of the framework's product capability.
package com.gs.gapp.metamodel.product;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Capability extends ModelElement {

	public Capability(String name) {
		super(name);
	}
}
