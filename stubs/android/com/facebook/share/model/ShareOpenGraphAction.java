// Stand-in for the Facebook SDK's ShareOpenGraphAction (share SDK, plain stand-in).
package com.facebook.share.model;

public final class ShareOpenGraphAction {

    private final String actionType;

    public ShareOpenGraphAction(String actionType) {
        this.actionType = actionType;
    }

    public String getActionType() {
        return actionType;
    }
}
