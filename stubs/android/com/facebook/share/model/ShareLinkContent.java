// Stand-in for the Facebook SDK's ShareLinkContent (share SDK, plain stand-in): the link to share.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent {

    private final Uri contentUrl;
    private final String contentTitle;
    private final String contentDescription;
    private final Uri imageUrl;

    private ShareLinkContent(Builder builder) {
        contentUrl = builder.contentUrl;
        contentTitle = builder.contentTitle;
        contentDescription = builder.contentDescription;
        imageUrl = builder.imageUrl;
    }

    public Uri getContentUrl() {
        return contentUrl;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public Uri getImageUrl() {
        return imageUrl;
    }

    public static final class Builder {
        private Uri contentUrl;
        private String contentTitle;
        private String contentDescription;
        private Uri imageUrl;

        public Builder setContentUrl(Uri value) {
            contentUrl = value;
            return this;
        }

        public Builder setContentTitle(String value) {
            contentTitle = value;
            return this;
        }

        public Builder setContentDescription(String value) {
            contentDescription = value;
            return this;
        }

        public Builder setImageUrl(Uri value) {
            imageUrl = value;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
