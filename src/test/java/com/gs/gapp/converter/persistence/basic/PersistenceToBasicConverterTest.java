/*
 * Tests the persistence-to-basic conversion end to end. Each test builds entities in the shared
 * persistence module through entity(), runs a fresh converter from the provider with the shared
 * options through convert(), and looks up the resulting complex types and fields by name. JUnit
 * Jupiter by default makes a new instance of this class for each test method, so the module and
 * the options start empty in every test.
 */
package com.gs.gapp.converter.persistence.basic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.jenerateit.modelconverter.ModelConverterException;
import org.jenerateit.modelconverter.ModelConverterOptions;
import org.junit.jupiter.api.Test;

import com.gs.gapp.metamodel.basic.Model;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.basic.typesystem.CollectionType;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Enumeration;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveType;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.persistence.EntityField;
import com.gs.gapp.metamodel.persistence.EntityRelationEnd;
import com.gs.gapp.metamodel.persistence.Namespace;
import com.gs.gapp.metamodel.persistence.PersistenceModule;
import com.gs.gapp.metamodel.product.Capability;

public class PersistenceToBasicConverterTest {

	/**
	 * Every entity a test makes through entity() is added here, so all of a test's entities share
	 * one module and one namespace.
	 */
	private final PersistenceModule module = new PersistenceModule("shop");
	/**
	 * Tests put values here before calling convert(); a value stays in effect for every later
	 * conversion in the same test.
	 */
	private final ModelConverterOptions options = new ModelConverterOptions();

	/**
	 * The namespace is set lazily and only once, so all entities of a test share
	 * "com.example.shop". The converted namespaces are expected to be built from this name plus a
	 * postfix.
	 */
	private Entity entity(String name) {
		if (module.getNamespace() == null) {
			module.setNamespace(new Namespace("com.example.shop"));
		}
		Entity entity = new Entity(name);
		// Adding the entity to the module gives it its module, which the converter needs to place
		// the resulting type.
		module.addElement(entity);
		return entity;
	}

	private List<ModelElementI> convert(Object... elements) {
		// A new provider and converter are made on each call, so nothing made by an earlier
		// conversion in the same test is reused.
		return new PersistenceToBasicConverterProvider().getModelConverter().convert(List.of(elements), options);
	}

	private static ComplexType type(List<ModelElementI> result, String name) {
		// Returns null when no complex type has the name; listBeansAddAListTypeForEachEntity
		// relies on this to show that PersonList is absent.
		return result.stream().filter(e -> e instanceof ComplexType && e.getName().equals(name)).map(ComplexType.class::cast).findFirst().orElse(null);
	}

	private static Field field(ComplexType type, String name) {
		// orElseThrow fails the test with NoSuchElementException when the type has no field of
		// that name.
		return type.getFields().stream().filter(f -> f.getName().equals(name)).findFirst().orElseThrow();
	}

	/**
	 * Primitive and enum field types are expected to be reused as the same instances. An
	 * entity-typed field is expected to point at the complex type made from that entity. The
	 * equality and read-only flags and the SET collection type are carried over, and the namespace
	 * gets the default ".basic" postfix.
	 */
	@Test
	public void entitiesBecomeComplexTypesWithTheirFields() {
		Entity person = entity("Person"), address = entity("Address");
		EntityField name = new EntityField("name", person);
		name.setType(new PrimitiveType("String"));
		name.setRelevantForEquality(true);
		EntityField gender = new EntityField("gender", person);
		gender.setType(new Enumeration("Gender"));
		gender.setReadOnly(true);
		EntityField addresses = new EntityField("addresses", person);
		addresses.setType(address);
		addresses.setCollectionType(CollectionType.SET);

		List<ModelElementI> result = convert(person, address);
		ComplexType type = type(result, "Person");
		assertEquals("shop", type.getModule().getName());
		assertEquals("com.example.shop.basic", type.getModule().getNamespace().getName());
		assertTrue(type.getModule().getNamespace().getElements().contains(type(result, "Address")));
		assertSame(name.getType(), field(type, "name").getType());
		assertTrue(field(type, "name").getRelevantForEquality());
		assertSame(gender.getType(), field(type, "gender").getType());
		assertTrue(field(type, "gender").getReadOnly());
		assertSame(type(result, "Address"), field(type, "addresses").getType());
		assertEquals(CollectionType.SET, field(type, "addresses").getCollectionType());
	}

	/**
	 * Passing the child before its parent, with Customer and Order referring to each other, must
	 * still give exactly one complex type per entity, linked to one another.
	 */
	@Test
	public void parentsAndMutualReferencesGiveOneComplexTypeEach() {
		Entity person = entity("Person"), customer = entity("Customer"), order = entity("Order");
		customer.setParent(person);
		new EntityField("order", customer).setType(order);
		new EntityField("customer", order).setType(customer);

		List<ModelElementI> result = convert(customer, order, person);
		// A count of 3 shows that the types reached through the parent and the references were not
		// made a second time.
		assertEquals(3, result.stream().filter(ComplexType.class::isInstance).count());
		assertSame(type(result, "Person"), type(result, "Customer").getParent());
		assertSame(type(result, "Order"), field(type(result, "Customer"), "order").getType());
		assertSame(type(result, "Customer"), field(type(result, "Order"), "customer").getType());
	}

	/**
	 * A to-one end must become a field without a collection type, and a to-many end keeps its LIST
	 * collection type.
	 */
	@Test
	public void relationEndsBecomeFieldsOfTheRelatedComplexType() {
		Entity customer = entity("Customer"), order = entity("Order");
		new EntityRelationEnd("customer", order).setType(customer);
		EntityRelationEnd orders = new EntityRelationEnd("orders", customer);
		orders.setType(order);
		orders.setCollectionType(CollectionType.LIST);

		List<ModelElementI> result = convert(customer, order);
		Field toOne = field(type(result, "Order"), "customer"), toMany = field(type(result, "Customer"), "orders");
		assertSame(type(result, "Customer"), toOne.getType());
		assertNull(toOne.getCollectionType());
		assertSame(type(result, "Order"), toMany.getType());
		assertEquals(CollectionType.LIST, toMany.getCollectionType());
	}

	@Test
	public void namespacePostfixGetsOneLeadingDotAndFallsBackToBasic() {
		// Each row holds the option value and the expected suffix: "api" gets a leading dot,
		// ".api" keeps its single dot, and "" falls back to ".basic".
		for (String[] postfix : new String[][] { { "api", ".api" }, { ".api", ".api" }, { "", ".basic" } }) {
			options.put(PersistenceToBasicConverterOptions.OPTION_NAMESPACE_POSTFIX, postfix[0]);
			// The entity name includes the option value ("Personapi", "Person.api", "Person"), so
			// each round has its own type name; only that round's entity is converted.
			Entity entity = entity("Person" + postfix[0]);
			assertEquals("com.example.shop" + postfix[1], type(convert(entity), entity.getName()).getModule().getNamespace().getName());
		}
	}

	@Test
	public void listBeansAddAListTypeForEachEntity() {
		Entity person = entity("Person");
		// Without the list-beans option no PersonList type is made.
		assertNull(type(convert(person), "PersonList"));

		options.put(PersistenceToBasicConverterOptions.OPTION_LIST_BEANS, "TRUE");
		List<ModelElementI> result = convert(person);
		ComplexType list = type(result, "PersonList");
		// The field name is the list type's name with a lower-case first letter: PersonList gives
		// personList.
		Field field = field(list, "personList");
		assertSame(type(result, "Person"), field.getType());
		assertEquals(CollectionType.LIST, field.getCollectionType());
		Module basicModule = type(result, "Person").getModule();
		// The list type must land in the same module as the entity's type and be registered in
		// that module's namespace too.
		assertSame(basicModule, list.getModule());
		assertTrue(basicModule.getElements().contains(list));
		assertTrue(basicModule.getNamespace().getElements().contains(list));
	}

	@Test
	public void capabilityContextIsTheInputModelsCapability() {
		Model model = new Model("shop");
		Capability capability = new Capability("Ordering");
		// The converter is built directly rather than through the provider, so that
		// getCapabilityContext can be called on it.
		PersistenceToBasicConverter converter = new PersistenceToBasicConverter();
		converter.convert(List.of(model, entity("Person")), options);
		assertNull(converter.getCapabilityContext());

		// The capability is added only after convert has run, yet it is expected to be reported,
		// so the context is read from the input model at the time of the call.
		model.addElement(capability);
		assertSame(capability, converter.getCapabilityContext());
	}

	@Test
	public void missingFieldTypeAndNonEntityToManyEndStopTheConversion() {
		Entity person = entity("Person");
		new EntityField("name", person);
		assertThrows(ModelConverterException.class, () -> convert(person));

		// A second entity is used so that the untyped field of Person is not part of this
		// conversion; the failure must come from the non-entity to-many end alone.
		Entity order = entity("Order");
		EntityRelationEnd items = new EntityRelationEnd("items", order);
		items.setType(new PrimitiveType("String"));
		items.setCollectionType(CollectionType.LIST);
		assertThrows(ModelConverterException.class, () -> convert(order));
	}
}
