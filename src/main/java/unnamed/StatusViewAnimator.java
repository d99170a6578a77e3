package unnamed;

import android.view.View;

/** Slides the booking status view in from the top and out again. */
public final class StatusViewAnimator {
    private StatusViewAnimator() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
        view.setTranslationY(-view.getHeight());
        view.animate().translationY(0).setDuration(200).start();
    }

    public static void hide(View view) {
        view.animate().translationY(-view.getHeight()).setDuration(200).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}
