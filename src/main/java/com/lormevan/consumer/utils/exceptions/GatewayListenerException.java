/*
 * Unchecked exception whose only payload is the message passed to RuntimeException.
 */
package com.lormevan.consumer.utils.exceptions;

public class GatewayListenerException extends RuntimeException {

   public GatewayListenerException(String message) {
      super(message);
   }
}
