package com.moengage.core.internal.security

/** Which key encrypts a request's payload; its lowercase name goes in the key-type header. */
enum class SecretKeyType { DEFAULT }
