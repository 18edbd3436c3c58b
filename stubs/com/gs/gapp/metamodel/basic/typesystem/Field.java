// Stand-in of the framework metamodel's field of a complex type.
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

public class Field extends ModelElement {

	private Type type;
	private CollectionType collectionType;
	private boolean relevantForEquality;
	private boolean readOnly;

	/** Creates the field and adds it to its owner. */
	public Field(String name, ComplexType owner) {
		super(name);
		owner.getFields().add(this);
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public CollectionType getCollectionType() {
		return collectionType;
	}

	public void setCollectionType(CollectionType collectionType) {
		this.collectionType = collectionType;
	}

	public boolean getRelevantForEquality() {
		return relevantForEquality;
	}

	public void setRelevantForEquality(boolean relevantForEquality) {
		this.relevantForEquality = relevantForEquality;
	}

	public boolean getReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}
}
