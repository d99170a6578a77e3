/*
 * Carries a booking id read from a link's "bookingId" query parameter. Its toString gives the bare
 * id, which SingleFrameContainerActivity reads through String.valueOf.
 */
package com.lormevan.consumer.softcheckin.model;

import android.net.Uri;

import java.io.Serializable;

/** The booking whose soft check-in a link opens. */
public class SoftCheckInInitData implements Serializable {
    public final String bookingId;

    SoftCheckInInitData(String bookingId) {
        this.bookingId = bookingId;
    }

    @Override
    public String toString() {
        // A link without the parameter yields a null id, and this shows it as an empty string
        // rather than "null".
        return bookingId == null ? "" : bookingId;
    }

    public static class Builder {
        public static final Companion Companion = new Companion();
        private final String bookingId;

        Builder(String bookingId) {
            this.bookingId = bookingId;
        }

        public SoftCheckInInitData build() {
            return new SoftCheckInInitData(bookingId);
        }

        public static final class Companion {
            public Builder getBuilder(Uri uri) {
                return new Builder(uri.getQueryParameter("bookingId"));
            }
        }
    }
}
