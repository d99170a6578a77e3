/*
 * Plain checked exception that adds nothing to Exception and stands outside the
 * UsercentricsException hierarchy.
 */
package com.usercentrics.sdk.errors;

public final class TimeoutException extends Exception
{
}
