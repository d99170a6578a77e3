/*
 * Checked exception that requires a non-null message; the null check runs after super has stored
 * it.
 */
package com.lormevan.consumer.utils.exceptions;

import kotlin.jvm.internal.Intrinsics;

public final class OtpDropException extends Exception {

   public OtpDropException(String msg) {
      super(msg);
      Intrinsics.checkNotNullParameter(msg, "msg");
   }
}
