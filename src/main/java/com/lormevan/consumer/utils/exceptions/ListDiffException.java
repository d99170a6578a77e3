package com.lormevan.consumer.utils.exceptions;

/** A widget-list diff that failed to apply, with both lists in its message. */
public class ListDiffException extends RuntimeException {
    public ListDiffException(String message, Throwable cause) {
        super(message, cause);
    }
}
