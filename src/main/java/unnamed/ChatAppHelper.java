package unnamed;

import android.content.pm.PackageManager;

import com.lormevan.consumer.auth.model.ChatAppLoginOption;

/** Whether a chat app option can be used: its app must be installed. */
public final class ChatAppHelper {
    private ChatAppHelper() {
    }

    /** The installed chat app's package, or null when the app is missing. */
    public static String getChatAppConfig(ChatAppLoginOption option) {
        if (option.packageName == null) {
            return null;
        }
        try {
            ContextProvider.INSTANCE.getContext().getPackageManager().getPackageInfo(option.packageName, 0);
            return option.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
