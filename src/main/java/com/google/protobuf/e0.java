package com.google.protobuf;

/** A message's extra fields, as a holder hands them on (only the type is used). */
public final class e0 {
}
