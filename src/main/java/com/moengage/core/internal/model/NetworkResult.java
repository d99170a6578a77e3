/*
 * Closed result type: a network call yields either ResultFailure or ResultSuccess.
 */
package com.moengage.core.internal.model;

public sealed interface NetworkResult permits ResultFailure, ResultSuccess {
}
