package com.moengage.trigger.evaluator.internal.exceptions;

/**
 * Exception thrown when the module is not added or initialised for evaluation.
 */
public final class ModuleNotInitialisedException extends Exception {

    /**
     * Constructs a new ModuleNotInitialisedException with a default message.
     */
    public ModuleNotInitialisedException() {
        // Fixed message for callers with no detail. This extends Exception, so it is checked and
        // must be caught or declared.
        super("Module not added or initialised for evaluation");
    }

    /**
     * Constructs a new ModuleNotInitialisedException with a custom message.
     *
     * @param message The detail message
     */
    public ModuleNotInitialisedException(String message) {
        super(message);
    }

    /**
     * Constructs a new ModuleNotInitialisedException with a cause.
     *
     * @param cause The cause of the exception
     */
    public ModuleNotInitialisedException(Throwable cause) {
        // With only a cause, the message becomes the cause's toString(), or null when the cause is
        // null.
        super(cause);
    }

    /**
     * Constructs a new ModuleNotInitialisedException with a custom message and cause.
     *
     * @param message The detail message
     * @param cause   The cause of the exception
     */
    public ModuleNotInitialisedException(String message, Throwable cause) {
        super(message, cause);
    }
}
