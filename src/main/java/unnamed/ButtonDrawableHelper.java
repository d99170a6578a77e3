package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * Holds a compound button's drawable with its tint, and hands each new or re-tinted drawable to
 * onDrawableUpdated, where the view places it.
 */
public abstract class ButtonDrawableHelper {
    private Drawable drawable;
    private ColorStateList tint;

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        applyTint();
    }

    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        if (drawable != null) {
            applyTint();
        }
    }

    private void applyTint() {
        if (drawable != null && tint != null) {
            drawable = drawable.mutate();
            drawable.setTintList(tint);
        }
        onDrawableUpdated(drawable);
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public abstract void onDrawableUpdated(Drawable drawable);
}
