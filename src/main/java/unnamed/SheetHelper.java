package unnamed;

import android.view.View;

/**
 * A sheet over the content beneath it (a list over a map): hiding slides the sheet down out of
 * sight and leaves the content; showing slides it back.
 */
public class SheetHelper {
    private final View sheet;
    private final View content;

    public SheetHelper(View sheet, View content) {
        this.sheet = sheet;
        this.content = content;
    }

    /** Starts with the sheet shown over the content. */
    public void bind() {
        content.setVisibility(View.VISIBLE);
        sheet.setVisibility(View.VISIBLE);
        sheet.setTranslationY(0);
    }

    public void hideSheet(boolean animate) {
        sheet.animate().cancel();
        if (animate) {
            sheet.animate().translationY(sheet.getHeight()).withEndAction(() -> sheet.setVisibility(View.GONE)).start();
        } else {
            sheet.setTranslationY(sheet.getHeight());
            sheet.setVisibility(View.GONE);
        }
    }

    public void showSheet(boolean animate) {
        sheet.animate().cancel();
        sheet.setVisibility(View.VISIBLE);
        if (animate) {
            sheet.animate().translationY(0).start();
        } else {
            sheet.setTranslationY(0);
        }
    }
}
