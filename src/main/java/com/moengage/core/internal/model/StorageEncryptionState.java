/*
 * Whether stored data is kept encrypted or not encrypted.
 */
package com.moengage.core.internal.model;

public enum StorageEncryptionState {
    ENCRYPTED,
    NON_ENCRYPTED
}
