/*
 * Checked exception carrying only a message, so callers must declare or catch it.
 */
package com.lormevan.consumer.utils.exceptions;

public class ResourceNotFoundException extends Exception {

   public ResourceNotFoundException(String message) {
      super(message);
   }
}
