/*
 * Declares an empty public class with no fields or methods.
 */
package com.gardelia.print.student;

public class DataBindingTriggerClass {
}
