/*
 * Provides shared checks for typed operands. Equality goes through compareTo, and existence means
 * cast() returned non-null.
 */
package com.moengage.operator;

import com.moengage.datatype.MOEDataType;

public abstract class BaseOperation<T extends MOEDataType<T> & Comparable<T>> {

    public boolean equals(T operand1, T operand2) {
        return operand1.compareTo(operand2) == 0;
    }

    public boolean exists(T operand1) {
        T cast = operand1.cast();
        return (cast != null);
    }
}
