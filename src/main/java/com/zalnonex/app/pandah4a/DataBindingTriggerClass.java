/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalnonex.app.pandah4a;

public class DataBindingTriggerClass {
}
