// Stand-in of the framework metamodel's type base.
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

public abstract class Type extends ModelElement {

	public Type(String name) {
		super(name);
	}
}
