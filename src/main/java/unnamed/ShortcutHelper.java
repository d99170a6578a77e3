/*
 * Puts one launcher shortcut that opens the bookings list, or removes it again. Both methods first
 * fetch the system's ShortcutManager and do nothing when the system gives none.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BookingListActivity;

import java.util.Collections;

/** The launcher's app shortcut for signed-in users: their bookings list. */
public class ShortcutHelper {

    public void addShortcuts(Context context) {
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        if (manager == null) return;
        // ShortcutInfo requires an intent with an action, so ACTION_VIEW is set even though the
        // activity is named explicitly.
        Intent intent = new Intent(context, BookingListActivity.class).setAction(Intent.ACTION_VIEW);
        String label = context.getString(R.string.shortcut_my_bookings);
        // setDynamicShortcuts replaces every dynamic shortcut with this one-item list. Repeated
        // calls therefore still leave exactly one shortcut, with id "my_bookings".
        manager.setDynamicShortcuts(Collections.singletonList(new ShortcutInfo.Builder(context, "my_bookings")
                .setShortLabel(label).setIntent(intent).build()));
    }

    public void removeShortcuts(Context context) {
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        // Removes every dynamic shortcut the app published, not just "my_bookings"; shortcuts the
        // user pinned are not removed by this call.
        if (manager != null) manager.removeAllDynamicShortcuts();
    }
}
