/*
 * Resolves the dialog_booking_exp_rating layout's root and nine id-marked views into typed public
 * fields once, during construction, by one mapBindings call that reads the id-to-slot table in
 * viewsWithIds. The three-argument inflate lets DataBindingUtil inflate the layout and construct
 * this class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.lormevan.consumer.R;

/**
 * Binding of layout dialog_booking_exp_rating: the booking experience rating dialog's heart
 * animation, texts, reason chips and two buttons.
 */
public class DialogBookingExpRatingBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slots 1 to 9 are listed
     * here, slot 0 holds the root, and every slot must stay below the 10 passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.content_layout, 1);
        viewsWithIds.put(R.id.heart_animation, 2);
        viewsWithIds.put(R.id.animation_text, 3);
        viewsWithIds.put(R.id.rating_content, 4);
        viewsWithIds.put(R.id.title_text, 5);
        viewsWithIds.put(R.id.subtitle_text, 6);
        viewsWithIds.put(R.id.reason_container, 7);
        viewsWithIds.put(R.id.primary_button, 8);
        viewsWithIds.put(R.id.secondary_button, 9);
    }

    public final FrameLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final LottieAnimationView heartAnimation;
    public final TextView animationText;
    public final View ratingContent;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FlexboxLayout reasonContainer;
    public final Button primaryButton;
    public final Button secondaryButton;

    public DialogBookingExpRatingBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // The array has 10 slots, the root plus nine mapped views; each cast below must match that
        // view's type in the layout or ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent, view, 10, null, viewsWithIds);
        rootLayout = (FrameLayout) bindings[0];
        contentLayout = (ConstraintLayout) bindings[1];
        heartAnimation = (LottieAnimationView) bindings[2];
        animationText = (TextView) bindings[3];
        ratingContent = (View) bindings[4];
        titleText = (TextView) bindings[5];
        subtitleText = (TextView) bindings[6];
        reasonContainer = (FlexboxLayout) bindings[7];
        primaryButton = (Button) bindings[8];
        secondaryButton = (Button) bindings[9];
        // Clears the root's tag; setRootTag then records this binding on the root view so
        // DataBindingUtil can return it for that view later.
        rootLayout.setTag(null);
        setRootTag(view);
        // Called last, after every final field is assigned.
        invalidateAll();
    }

    public static DialogBookingExpRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_booking_exp_rating, root, attachToRoot);
    }
}
