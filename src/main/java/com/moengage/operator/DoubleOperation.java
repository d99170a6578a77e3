/*
 * Provides numeric comparisons through compareTo. In between, the lower bound counts as inside and
 * the upper bound does not.
 */
package com.moengage.operator;

import com.moengage.datatype.MOEDataType;

public class DoubleOperation<T extends Comparable<T> & MOEDataType<Double>> extends BaseOperation {

    public boolean between(T operand1, T operand2, T operand3) {
        // Example with bounds 5 and 10: 5 passes through equals, 7 passes, and 10 fails.
        return equals(operand1, operand2) || (greaterThan(operand1, operand2) && lessThan(operand1, operand3));
    }

    public boolean greaterThan(T operand1, T operand2) {
        return operand1.compareTo(operand2) > 0;
    }

    public boolean lessThan(T operand1, T operand2) {
        return operand1.compareTo(operand2) < 0;
    }
}
