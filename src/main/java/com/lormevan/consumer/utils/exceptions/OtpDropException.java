package com.lormevan.consumer.utils.exceptions;

import unnamed.KotlinIntrinsics;

/**
 * Checked. A null msg makes construction throw instead of returning.
 */
public final class OtpDropException extends Exception {

   public OtpDropException(String msg) {
      super(msg);
      KotlinIntrinsics.checkNotNullParameter(msg, "msg");
   }
}
