// Stand-in for the Facebook SDK's ShareOpenGraphContent (share SDK, plain stand-in).
package com.facebook.share.model;

public final class ShareOpenGraphContent {

    private final ShareOpenGraphAction action;

    public ShareOpenGraphContent(ShareOpenGraphAction action) {
        this.action = action;
    }

    public ShareOpenGraphAction getAction() {
        return action;
    }
}
