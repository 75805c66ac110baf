/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.selmerix.anumerology;

public class DataBindingTriggerClass {
}
