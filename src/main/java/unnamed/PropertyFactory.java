/*
 * Turns small get/set accessor objects into Android animation Property objects, so animators can
 * drive values such as a drawable's alpha. FloatAccessor and IntAccessor each supply a name plus a
 * get/set pair, and the create overloads wrap them in a FloatProperty or an IntProperty to match.
 * The remaining static methods are aliases of create or thin wrappers over platform animation
 * calls.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.transition.TransitionManager;
import android.util.FloatProperty;
import android.util.IntProperty;
import android.util.Property;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

/**
 * Builds animation {@link Property} objects from small accessors, plus a few animation shortcuts.
 */
public final class PropertyFactory {

    /** Alpha of a drawable as a float from 0 to 1. */
    public static final Property<Drawable, Float> DRAWABLE_ALPHA = create(new FloatAccessor<Drawable>("drawableAlpha") {
        @Override
        public void setValue(Drawable drawable, float value) {
            // Maps 0..1 onto 0..255 by truncation, so 0.5 gives 127 rather than 128.
            drawable.setAlpha((int) (value * 255));
        }

        @Override
        public float getValue(Drawable drawable) {
            // Reading back 127 gives about 0.498, so a set followed by a get need not return the
            // exact value that was set.
            return drawable.getAlpha() / 255f;
        }
    });

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private PropertyFactory() {
    }

    /**
     * The name becomes the Property's name; subclasses supply the float getter and setter for
     * their target type.
     */
    public abstract static class FloatAccessor<T> {
        final String name;

        public FloatAccessor(String name) {
            this.name = name;
        }

        public abstract void setValue(T object, float value);

        public abstract float getValue(T object);
    }

    /**
     * The int counterpart of FloatAccessor; its name is used the same way.
     */
    public abstract static class IntAccessor<T> {
        final String name;

        public IntAccessor(String name) {
            this.name = name;
        }

        public abstract void setValue(T object, int value);

        public abstract int getValue(T object);
    }

    /**
     * FloatProperty's setValue takes a primitive float, so animators avoid boxing on every frame;
     * only get boxes the value.
     */
    public static <T> Property<T, Float> create(final FloatAccessor<T> accessor) {
        return new FloatProperty<T>(accessor.name) {
            @Override
            public void setValue(T object, float value) {
                accessor.setValue(object, value);
            }

            @Override
            public Float get(T object) {
                return accessor.getValue(object);
            }
        };
    }

    /**
     * Int version of the wrapper above, built on IntProperty.
     */
    public static <T> Property<T, Integer> create(final IntAccessor<T> accessor) {
        return new IntProperty<T>(accessor.name) {
            @Override
            public void setValue(T object, int value) {
                accessor.setValue(object, value);
            }

            @Override
            public Integer get(T object) {
                return accessor.getValue(object);
            }
        };
    }

    /**
     * Same as create for a float accessor, as is ofFloat below.
     */
    public static <T> Property<T, Float> createFloatProperty(FloatAccessor<T> accessor) {
        return create(accessor);
    }

    public static <T> Property<T, Float> ofFloat(FloatAccessor<T> accessor) {
        return create(accessor);
    }

    /**
     * Same as create for an int accessor.
     */
    public static <T> Property<T, Integer> ofInt(IntAccessor<T> accessor) {
        return create(accessor);
    }

    public static Animator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
        return ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
    }

    /** Animates the next layout change of the given scene root. */
    public static void beginTransition(ViewGroup sceneRoot) {
        // A null root is ignored; otherwise, changes made to the hierarchy under the root before
        // the next frame are animated with the default transition.
        if (sceneRoot != null) {
            TransitionManager.beginDelayedTransition(sceneRoot);
        }
    }
}
