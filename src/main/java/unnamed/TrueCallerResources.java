/*
 * Holds fixed integer identifiers for a Truecaller button's styleable attribute, strings, layout,
 * view ids and dimensions, grouped into one nested class per resource kind. Nothing here computes
 * or checks them; callers read the constants directly.
 */
package unnamed;

public final class TrueCallerResources {
    public TrueCallerResources() {
    }

    /**
     * The array holds the styleable attribute set and the index constant picks an entry from it;
     * index 0 is its only element.
     */
    public static final class TrueButtonStyleable {
        public static final int com_truecaller_truebutton_truebutton_text = 0;
        /**
         * Unlike the int constants, this array is not a compile-time constant, so callers read it
         * at run time instead of having it inlined.
         */
        public static final int[] com_truecaller_truebutton = new int[]{2130772630};

        public TrueButtonStyleable() {
        }
    }

    public static final class TrueButtonStringRes {
        /**
         * Each text comes as a full and a short variant with consecutive values, in the order auto
         * fill, continue, register, sign in, sign up.
         */
        public static final int com_truecaller_truebutton_text_auto_fill = 2131296470;
        public static final int com_truecaller_truebutton_text_auto_fill_short = 2131296471;
        public static final int com_truecaller_truebutton_text_continue = 2131296472;
        public static final int com_truecaller_truebutton_text_continue_short = 2131296473;
        public static final int com_truecaller_truebutton_text_register = 2131296474;
        public static final int com_truecaller_truebutton_text_register_short = 2131296475;
        public static final int com_truecaller_truebutton_text_sign_in = 2131296476;
        public static final int com_truecaller_truebutton_text_sign_in_short = 2131296477;
        public static final int com_truecaller_truebutton_text_sign_up = 2131296478;
        public static final int com_truecaller_truebutton_text_sign_up_short = 2131296479;

        public TrueButtonStringRes() {
        }
    }

    public static final class TrueButtonLayoutRes {
        public static final int com_truecaller_truebutton = 2130903129;

        public TrueButtonLayoutRes() {
        }
    }

    public static final class TrueButtonIdRes {
        /**
         * The full and short ids for each label form consecutive pairs; the ids for the SDK button
         * and its text view lie outside that run.
         */
        public static final int autoFill = 2131755146;
        public static final int autoFillShort = 2131755147;
        public static final int com_truecaller_android_sdk_truebutton = 2131755015;
        public static final int com_truecaller_truebutton_text = 2131755434;
        public static final int cont = 2131755148;
        public static final int contShort = 2131755149;
        public static final int register = 2131755150;
        public static final int registerShort = 2131755151;
        public static final int signIn = 2131755152;
        public static final int signInShort = 2131755153;
        public static final int signUp = 2131755154;
        public static final int signUpShort = 2131755155;

        public TrueButtonIdRes() {
        }
    }

    public static final class TrueButtonDimenRes {
        /**
         * Elevation, height, margin, padding and the full and short widths, as consecutive values.
         */
        public static final int com_truecaller_truebutton_elevation = 2131361957;
        public static final int com_truecaller_truebutton_height = 2131361958;
        public static final int com_truecaller_truebutton_margin = 2131361959;
        public static final int com_truecaller_truebutton_padding = 2131361960;
        public static final int com_truecaller_truebutton_width = 2131361961;
        public static final int com_truecaller_truebutton_width_short = 2131361962;

        public TrueButtonDimenRes() {
        }
    }
}
