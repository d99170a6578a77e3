package com.usercentrics.sdk.errors;

import unnamed.Intrinsics;

public final class CacheException extends UsercentricsException
{
    /**
     * The key goes into the message so the failing cache entry is visible.
     */
    public CacheException(final String cacheKey) {
        Intrinsics.checkNotNullParameter((Object)cacheKey, "cacheKey");
        super("Failed to read from cache, key: " + cacheKey, null);
    }
}
