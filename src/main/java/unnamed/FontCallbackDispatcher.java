/*
 * Sends font request results to a FontRequestLoader.Callback by posting each call through the
 * handler, so the callback runs on that handler's thread and not on the caller's. onResult chooses
 * the branch: success forwards the typeface, and failure forwards the status code.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

public class FontCallbackDispatcher {
    public final FontRequestLoader.Callback callback;
    public final Handler handler;

    public FontCallbackDispatcher(FontRequestLoader.Callback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public final void notifyFailure(int i) {
        // Each notification is queued as its own message, so callbacks run in the order they were
        // posted.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(i);
            }
        });
    }

    public final void notifySuccess(final Typeface typeface) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(typeface);
            }
        });
    }

    public void onResult(FontRequestResult fontRequestResult) {
        if (fontRequestResult.isSuccess()) {
            notifySuccess(fontRequestResult.typeface);
        } else {
            notifyFailure(fontRequestResult.statusCode);
        }
    }
}
