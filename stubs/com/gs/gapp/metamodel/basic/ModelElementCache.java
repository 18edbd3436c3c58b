// Stand-in of the framework's cache of the elements made, kept against their originals.
package com.gs.gapp.metamodel.basic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelElementCache {

	private final Map<Object, List<ModelElementI>> byOriginal = new HashMap<>();
	private final List<ModelElementI> all = new ArrayList<>();

	public void add(Object original, ModelElementI result) {
		byOriginal.computeIfAbsent(original, k -> new ArrayList<>()).add(result);
		all.add(result);
	}

	/** @return the first element of the given type made from the original, or null */
	public <R> R find(Object original, Class<R> type) {
		return byOriginal.getOrDefault(original, List.of()).stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
	}

	/** @return every element made, in the order made */
	public List<ModelElementI> getAll() {
		return all;
	}
}
