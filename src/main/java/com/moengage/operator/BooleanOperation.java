/*
 * Declares no methods, so boolean operands have only the inherited equals and exists.
 */
package com.moengage.operator;

public class BooleanOperation<T extends Comparable<T>> extends BaseOperation {
}
