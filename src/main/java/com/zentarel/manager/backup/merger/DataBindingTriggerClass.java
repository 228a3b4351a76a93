/*
 * Empty public class with no members or behaviour of its own.
 */
package com.zentarel.manager.backup.merger;

public class DataBindingTriggerClass {}
