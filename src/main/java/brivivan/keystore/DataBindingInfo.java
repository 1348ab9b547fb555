/*
 * Declares an empty public class with no fields or methods.
 */
package brivivan.keystore;

public class DataBindingInfo {
}
