/*
 * Wraps a GradientDrawable so ObjectAnimator can animate its fill color, stroke color and corner
 * radius through three static Property constants. Each constant is built by PropertyFactory under
 * a string name and forwards a set to the holder. The holder stores the stroke width and color
 * itself because setStroke takes both at once, so changing one re-applies the other stored value.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.util.Property;

public class GradientDrawableHolder {

    public static final Property<GradientDrawableHolder, Integer> FILL_COLOR = PropertyFactory.create(new PropertyFactory.IntAccessor<GradientDrawableHolder>("gd_color") {

        @Override
        public int getValue(
                final GradientDrawableHolder holder) {
            return 0;
        }

        @Override
        public void setValue(
                final GradientDrawableHolder holder,
                final int updatedColor) {
            holder.setFillColor(updatedColor);
        }

    });
    /**
     * Unlike the other two constants, this getter returns the stored value, here the stroke color.
     */
    public static final Property<GradientDrawableHolder, Integer> STROKE_COLOR = PropertyFactory.create(new PropertyFactory.IntAccessor<GradientDrawableHolder>("gd_stroke_color") {

        @Override
        public void setValue(GradientDrawableHolder holder, int updatedColor) {
            holder.setStrokeColor(updatedColor);
        }

        @Override
        public int getValue(GradientDrawableHolder holder) {
            return holder.getStrokeColor();
        }
    });


    public static final Property<GradientDrawableHolder, Float> CORNER_RADIUS = PropertyFactory.create(new PropertyFactory.FloatAccessor<GradientDrawableHolder>("gd_corner_radius") {


        @Override
        public void setValue(GradientDrawableHolder holder, float value) {
            holder.setCornerRadius(value);
        }

        @Override
        public float getValue(GradientDrawableHolder holder) {
            return 0;
        }
    });


    private GradientDrawable drawable;
    /**
     * Both start at 0, so a stroke color set before any width is drawn with width 0.
     */
    private int strokeWidth, strokeColor;

    public GradientDrawableHolder(GradientDrawable drawable){
        this.drawable = drawable;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        // Re-applies the stored color, since setStroke replaces the width and the color together.
        drawable.setStroke(strokeWidth, getStrokeColor());
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        drawable.setStroke(getStrokeWidth(), strokeColor);
    }

    public GradientDrawable getDrawable(){
        return drawable;
    }

    private void setFillColor(int updatedColor) {
        drawable.setColor(updatedColor);
    }

    private void setCornerRadius(float updatedValue) {
        drawable.setCornerRadius(updatedValue);
    }
}
