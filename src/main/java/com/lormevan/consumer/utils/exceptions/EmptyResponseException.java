/*
 * Unchecked exception whose only payload is the message passed to RuntimeException.
 */
package com.lormevan.consumer.utils.exceptions;

public class EmptyResponseException extends RuntimeException {

   public EmptyResponseException(String message) {
      super(message);
   }
}
