/*
 * Unchecked exception carrying no message or cause; only its type signals the failure.
 */
package com.lormevan.consumer.utils.exceptions;

public class InvalidWidgetException extends RuntimeException {

   public InvalidWidgetException() {}
}
