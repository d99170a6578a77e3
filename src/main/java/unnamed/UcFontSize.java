/*
 * Immutable set of four text sizes with value equality, built from a base size by
 * Companion.forBaseSize.
 */
package unnamed;

public final class UcFontSize {
    public final float body;
    public final float small;
    public final float tiny;
    public final float title;
    public static final Companion Companion = new Companion(null);

    public UcFontSize(float title, float body, float small, float tiny) {
        this.title = title;
        this.body = body;
        this.small = small;
        this.tiny = tiny;
    }

    public final float getBody() {
        return this.body;
    }

    public final float getSmall() {
        return this.small;
    }

    public final float getTiny() {
        return this.tiny;
    }

    public final float getTitle() {
        return this.title;
    }

    /**
     * Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches hashCode's use
     * of floatToIntBits.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UcFontSize)) {
            return false;
        }
        UcFontSize ucFontSize = (UcFontSize) obj;
        if (Float.compare(this.title, ucFontSize.title) != 0) {
            return false;
        }
        if (Float.compare(this.body, ucFontSize.body) != 0) {
            return false;
        }
        if (Float.compare(this.small, ucFontSize.small) != 0) {
            return false;
        }
        return Float.compare(this.tiny, ucFontSize.tiny) == 0;
    }

    public int hashCode() {
        // Folds the four fields in the order title, body, small, tiny with a multiplier of 31.
        return (((((Float.floatToIntBits(this.title) * 31) + Float.floatToIntBits(this.body)) * 31) + Float.floatToIntBits(this.small)) * 31) + Float.floatToIntBits(this.tiny);
    }

    public String toString() {
        return "UCFontSize(title=" + this.title + ", body=" + this.body + ", small=" + this.small + ", tiny=" + this.tiny + ')';
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Title is two above the base, small two below and tiny four below, so base 14 gives 16,
         * 14, 12 and 10. No lower bound is applied, so a base under 4 yields a negative tiny size.
         */
        public final UcFontSize forBaseSize(float baseSize) {
            float step = 2;
            return new UcFontSize(baseSize + step, baseSize, baseSize - step, baseSize - 4);
        }

        public Companion() {
        }
    }
}
