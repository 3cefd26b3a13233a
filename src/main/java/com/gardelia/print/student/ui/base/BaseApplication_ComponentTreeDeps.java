/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.gardelia.print.student.ui.base;

public final class BaseApplication_ComponentTreeDeps {
}
