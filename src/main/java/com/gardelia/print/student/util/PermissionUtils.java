/*
 * Declares a class with no fields or methods, so it carries no behaviour.
 */
package com.gardelia.print.student.util;

public class PermissionUtils {
}
