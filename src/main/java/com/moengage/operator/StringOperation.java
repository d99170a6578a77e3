/*
 * Provides substring tests between string operands. The first operand is read through cast() and
 * the second through getValue(), then compared with the case-sensitive String methods.
 */
package com.moengage.operator;

import com.moengage.datatype.MOEDataType;

public class StringOperation<T extends Comparable<T> & MOEDataType<String>> extends BaseOperation {

    public boolean contains(T operand1, T operand2) {
        String op1 = operand1.cast();
        String op2 = operand2.getValue();
        // An empty second value matches any first string.
        return op1.contains(op2);
    }

    public boolean endsWith(T operand1, T operand2) {
        String op1 = operand1.cast();
        String op2 = operand2.getValue();
        return op1.endsWith(op2);
    }

    public boolean startsWith(T operand1, T operand2) {
        String op1 = operand1.cast();
        String op2 = operand2.getValue();
        return op1.startsWith(op2);
    }

}
