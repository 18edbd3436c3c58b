/*
 * Builds a small shop model in memory and runs the persistence-to-basic conversion on it. The
 * model has a Person entity, a Customer subtype of Person and an Order entity with a read-only
 * enum status, plus relation ends in both directions between Customer and Order. The name=value
 * arguments become converter options. The converter the provider hands out converts the model, the
 * module and the three entities. For each module and complex type among the results it prints the
 * namespace, parent and fields, and it finally prints the capability context.
 */
package com.gs.gapp.converter.persistence.basic.example;

import java.util.List;

import org.jenerateit.modelconverter.ModelConverterOptions;

import com.gs.gapp.converter.persistence.basic.PersistenceToBasicConverter;
import com.gs.gapp.converter.persistence.basic.PersistenceToBasicConverterProvider;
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

/**
 * Plays the framework's part: builds a small persistence model, runs the converter that the
 * provider hands out with the options given as name=value arguments, and prints the result.
 */
public class PersistenceToBasicExample {

	public static void main(String[] args) {
		Model model = new Model("shop");
		PersistenceModule module = new PersistenceModule("shop");
		module.setNamespace(new Namespace("com.example.shop"));
		// Customer's parent is Person, so the converted Customer type is expected to point at the
		// converted Person type as its parent.
		Entity person = new Entity("Person"), customer = new Entity("Customer"), order = new Entity("Order");
		customer.setParent(person);
		EntityField name = new EntityField("name", person);
		name.setType(new PrimitiveType("String"));
		// The flags set here (relevant for equality, read-only) are printed again for the
		// converted fields, so the output shows whether the converter carried them over.
		name.setRelevantForEquality(true);
		EntityField status = new EntityField("status", order);
		status.setType(new Enumeration("OrderStatus"));
		status.setReadOnly(true);
		// A to-one relation end: it has no collection type, and no reference to it is kept because
		// it is only reached through Order.
		new EntityRelationEnd("customer", order).setType(customer);
		EntityRelationEnd orders = new EntityRelationEnd("orders", customer);
		orders.setType(order);
		// The to-many end gets SET, which should show up again as the collection type of the
		// converted field.
		orders.setCollectionType(CollectionType.SET);
		List.of(person, customer, order).forEach(module::addElement);
		// The capability goes into the model, and the model is passed to convert below; the
		// converter reports it at the end through getCapabilityContext.
		model.addElement(new Capability("Ordering"));

		ModelConverterOptions options = new ModelConverterOptions();
		for (String arg : args) {
			// Each argument is split at its first '=', so "a=b=c" gives key "a" and value "b=c".
			// An argument without '=' makes indexOf return -1, and substring(0, -1) then throws
			// StringIndexOutOfBoundsException.
			options.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
		}
		// The cast to the concrete converter type is kept so that getCapabilityContext can be
		// called after the conversion.
		PersistenceToBasicConverter converter = (PersistenceToBasicConverter) new PersistenceToBasicConverterProvider().getModelConverter();
		for (ModelElementI element : converter.convert(List.of(model, module, person, customer, order), options)) {
			// Modules are matched first and complex types second; any other kind of result element
			// is not printed.
			if (element instanceof Module) {
				System.out.println("module " + element + ", namespace " + ((Module) element).getNamespace());
			} else if (element instanceof ComplexType) {
				ComplexType type = (ComplexType) element;
				System.out.println("type " + type + ", namespace " + type.getModule().getNamespace() + ", parent " + type.getParent());
				for (Field field : type.getFields()) {
					System.out.println("  field " + field + ": " + field.getType() + ", collection " + field.getCollectionType()
							+ ", relevant for equality " + field.getRelevantForEquality() + ", read-only " + field.getReadOnly());
				}
			}
		}
		// Read only after convert has run, because the context comes from the model passed in
		// there.
		System.out.println("capability " + converter.getCapabilityContext());
	}
}
