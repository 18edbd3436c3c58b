package com.gs.gapp.converter.persistence.basic;

import com.gs.gapp.metamodel.analytics.AbstractAnalyticsConverterOptions;

import java.io.Serializable;

import org.jenerateit.modelconverter.ModelConverterOptions;

public class PersistenceToBasicConverterOptions extends AbstractAnalyticsConverterOptions {
	/** option for configuring the postfix for the namespace name */
	public final static String OPTION_NAMESPACE_POSTFIX = "namespace-postfix";
	/**
	 * The option counts as enabled only when its value is the string "true", in any letter case.
	 */
	public final static String OPTION_LIST_BEANS = "list-beans";

	public PersistenceToBasicConverterOptions(ModelConverterOptions options) {
		super(options);
	}

	/**
	 * @return the postfix for the namespace name, starting with a dot
	 */
	public String getNamespacePostfix() {
		Serializable postfix = this.getOptions().get(OPTION_NAMESPACE_POSTFIX);
		// An absent or empty option falls back to "basic". A dot is prepended when it is missing,
		// so "api" gives ".api" and ".api" stays ".api".
		String result = postfix == null || postfix.toString().length() == 0 ? "basic" : postfix.toString();
		if (result != null && !result.startsWith(".")) {
			result = "." + result;
		}
		return result;
	}
	
	
	/**
     * @return <code>true</code> when a ListBean complex type should be generated for each Entity
     */
    public boolean isListBeanGenerationSupported() {
        // The option value must be a String. Any other Serializable makes this cast throw
        // ClassCastException.
        String listBeanGenerationSupported = (String)getOptions().get(OPTION_LIST_BEANS);
        if (listBeanGenerationSupported != null && listBeanGenerationSupported.equalsIgnoreCase("true")) {
            return true;
        }
        return false;
    }

}
