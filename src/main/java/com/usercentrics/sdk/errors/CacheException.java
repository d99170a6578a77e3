/*
 * Signals a failed cache read, naming the unreadable key in the message and attaching no cause.
 */
package com.usercentrics.sdk.errors;

import kotlin.jvm.internal.Intrinsics;

public final class CacheException extends UsercentricsException
{
    public CacheException(final String cacheKey) {
        super("Failed to read from cache, key: " + cacheKey, null);
        Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
    }
}
