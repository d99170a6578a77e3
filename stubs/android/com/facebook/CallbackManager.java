// Stand-in for the Facebook SDK's CallbackManager (sign-in/share SDK, plain stand-in): no Facebook
// dialog runs here, so no activity result is one of its own.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
