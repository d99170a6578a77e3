package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

/** The status bar of the window a fragment shows in. */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Colours the status bar; drawsBackground lets the window draw behind it, and lightBar turns
     * its icons dark for a light colour. Nothing happens before the fragment has an activity.
     */
    public static void setStatusBarColor(Fragment fragment, int color, boolean drawsBackground, boolean lightBar) {
        if (fragment.getActivity() == null) {
            return;
        }
        Window window = fragment.getActivity().getWindow();
        if (drawsBackground) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(lightBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
