package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Shares the text that the link's extras carry through the apps that take text. */
public class SharedTextLinkHandler {
    private final Context context;
    private final Bundle extras;

    public SharedTextLinkHandler(Context context, Bundle extras) {
        this.context = context;
        this.extras = extras;
    }

    public void handle() {
        String text = extras == null ? null : extras.getString("intent_data");
        if (text == null) return;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, null));
    }
}
