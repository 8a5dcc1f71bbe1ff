package vn.briveren.digo.citizens;

/**
 * DataBinding trigger class.
 */
public class DataBindingTriggerClass {
}
