/*
 * Unchecked exception carrying no message or cause; only its type signals the failure.
 */
package com.lormevan.consumer.utils.exceptions;

public class OyoServiceNotFoundException extends RuntimeException {

   public OyoServiceNotFoundException() {}
}
