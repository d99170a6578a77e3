package com.moengage.datatype;

/**
 * A typed operand of a campaign condition.
 *
 * @param <T> the type of its value
 */
public interface MOEDataType<T> {

  /** The operand's value. */
  T getValue();

  /** The value converted to the operand's type, or null when it can't be. */
  T cast();
}
