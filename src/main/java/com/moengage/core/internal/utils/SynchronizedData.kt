package com.moengage.core.internal.utils

/** A value read and written under one lock; [setAsync] writes it without waiting for readers. */
class SynchronizedData<T>(@Volatile private var value: T) {
    @Synchronized
    fun get(): T = value

    @Synchronized
    fun set(value: T) {
        this.value = value
    }

    fun setAsync(value: T) {
        this.value = value
    }
}
