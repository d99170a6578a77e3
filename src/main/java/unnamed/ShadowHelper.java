package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

/** The shadow a view casts: its blur as the view's elevation, its offset as translation, its colour as the outline shadow colours. */
public class ShadowHelper {
    private final View view;

    public ShadowHelper(View view) {
        this.view = view;
    }

    public void setShadowRadius(float radius) {
        view.setElevation(radius);
    }

    public void setShadowOffset(float dx, float dy) {
        view.setTranslationZ(dy);
    }

    public void setShadowColor(ColorStateList color) {
        view.setOutlineAmbientShadowColor(color.getDefaultColor());
        view.setOutlineSpotShadowColor(color.getDefaultColor());
    }
}
