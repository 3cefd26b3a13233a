/*
 * Converts objects, character sequences or strings to text, returning an empty string for null.
 * The Object and CharSequence forms convert first, then delegate to the String form.
 */
package com.gardelia.print.student.util;

public class StringUtil {

    public static String getString(Object object) {

        return object == null ? "" : getString(String.valueOf(object));
    }

    public static String getString(CharSequence text) {

        return text == null ? "" : getString(text.toString());
    }

    public static String getString(String string) {

        return string == null ? "" : string;
    }

}
