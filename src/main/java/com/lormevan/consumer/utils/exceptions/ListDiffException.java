package com.lormevan.consumer.utils.exceptions;

/**
 * Checked, so callers must catch or declare it. It keeps the original cause.
 */
public class ListDiffException extends Exception {

   public ListDiffException(String message, Exception cause) {
      super(message, cause);
   }
}
