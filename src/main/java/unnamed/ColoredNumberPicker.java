/*
 * Recolors a NumberPicker's selector wheel and its input text through reflection on the private
 * paint field mSelectorWheelPaint. It scans the picker's children for an EditText. At the first
 * one, it sets the color on the paint and the text, redraws, and returns true. It returns false
 * when no EditText is found or each reflection attempt fails.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.crashlytics.android.Crashlytics;

import java.lang.reflect.Field;

public class ColoredNumberPicker extends NumberPicker {
    protected ColoredNumberPicker() {
        super(null);
    }

    /**
     * Stops at the first child that recolors successfully. A reflection failure on one EditText
     * lets the loop go on to later children.
     */
    public static boolean setSelectorColor(NumberPicker picker, int color) {
        final int count = picker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                try {
                    // getDeclaredField searches only the picker's runtime class itself, not its
                    // superclasses.
                    Field selectorWheelPaintField = picker.getClass()
                            .getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                    ((Paint) selectorWheelPaintField.get(picker)).setColor(color);
                    ((EditText) child).setTextColor(color);
                    // Redraws the picker so the changed paint takes effect.
                    picker.invalidate();
                    return true;
                } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
                    Crashlytics.logException(e);
                }
            }
        }
        return false;
    }
}
