/*
 * Declares an empty public class with no fields or methods.
 */
package com.bramerel.edit;

public class DataBindingTriggerClass {
}
