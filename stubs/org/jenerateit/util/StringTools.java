// Stand-in of the generator framework's string helpers.
package org.jenerateit.util;

public class StringTools {

	public static String firstLowerCase(String s) {
		return s == null || s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
	}
}
