package unnamed;

import android.content.Intent;

/** An intent that reached the home screen. */
public class IntentEvent {
    public final Intent intent;

    public IntentEvent(Intent intent) {
        this.intent = intent;
    }
}
