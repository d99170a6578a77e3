/*
 * Plays an animated introductory screen and hands off to sign-up. onCreate fades out one layer of
 * the window background and derives two scale factors from the screen height. It then builds five
 * icon rows, and applyInitialLayout sizes and hides the animated views. Once the logo has faded
 * in, its end listener calls startEntranceAnimations, which moves the logo up and staggers the
 * rows, the message and the button into view. The Get Started button opens SignUpActivity with
 * request code 1001, and an OK result for that code is passed back as this activity's own result
 * before it finishes.
 */
package com.lormevan.consumer.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.custom.InsetFrameLayout;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

import unnamed.AppConfig;
import unnamed.AppMetricsTracker;
import unnamed.AppUtils;
import unnamed.GaTrackingHelper;
import unnamed.PropertyFactory;
import unnamed.ResourceUtils;
import unnamed.SeparatorDrawable;
import unnamed.ViewAnimHelper;

public class OnBoardingActivity extends BaseActivity {

    /**
     * Converts 100dp to pixels; this is the distance below their final position from which the
     * button and every animateIn target slide up.
     */
    private static final int largeIconSize = AppUtils.dpToPx(100f);
    private static final int buttonHeight = AppUtils.dpToPx(56f);
    /**
     * Paired by index with onBoardingTexts; the loop in onCreate reads indices 0 to 4, so the
     * string array must hold at least five entries or it throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] iconResIds = new int[] {R.string.icon_wifi, R.string.icon_ac, R.string.icon_breakfast, R.string.icon_cash, R.string.icon_linen};

    /**
     * Resolved once, when the class loads, through the application singleton, so AppController's
     * instance must exist before this activity class is first used.
     */
    private static final String[] onBoardingTexts = AppController.getInstance().getResources().getStringArray(R.array.on_boarding_new);

    private InsetFrameLayout mainContent;
    private ViewGroup pointsContainer;
    private SimpleIconView logoView;
    private TextView messageText;
    private View getStartedButton;
    private SimpleIconView buttonIcon;
    private View topSpace;
    private View bottomSpace;
    /**
     * Both scales are assigned in onCreate before addIconItem and applyInitialLayout read them;
     * calling those earlier would use 0 and collapse every scaled size.
     */
    private float screenScale;
    private float contentScale;

    @Override
    protected String getScreenName() {
        return "on_boarding";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(ResourceUtils.getColor(this, R.color.black_with_opacity_10), true);

        setContentView(R.layout.new_onboarding);
        Drawable background = getWindow().getDecorView().getBackground();
        if (background != null && background instanceof LayerDrawable) {
            // Fades layer index 1 of the background from opaque to clear over 500ms, so the
            // layer-list must have at least two layers.
            Animator animator = ObjectAnimator.ofFloat(((LayerDrawable)background).getDrawable(1), PropertyFactory.DRAWABLE_ALPHA, new float[]{1f, 0f});
            animator.setInterpolator(ViewAnimHelper.decelerateInterpolator);
            animator.setDuration(500);
            animator.setStartDelay(100);
            animator.start();
        }

        float deviceDimen = getResources().getConfiguration().screenHeightDp;
        // Clamps the height ratio against a 640dp reference: 480dp gives 0.75, 320dp gives 0.5
        // raised to 0.6, and 900dp gives 1.41 capped at 1.25.
        screenScale = Math.max(0.6f, Math.min(1.25f, deviceDimen / 640f));
        // Moves halfway between screenScale and 1, so content shrinks or grows half as much: 0.75
        // gives 0.875, and 1.25 gives 1.125.
        contentScale = screenScale + (1 - screenScale) * 0.5f;

        mainContent = (InsetFrameLayout) findViewById(R.id.main_content);
        pointsContainer = (ViewGroup) findViewById(R.id.points_container);
        logoView = (SimpleIconView) findViewById(R.id.oyo_logo);
        messageText = (TextView) findViewById(R.id.message_text);
        getStartedButton = findViewById(R.id.get_started);
        buttonIcon = (SimpleIconView) findViewById(R.id.button_icon);
        topSpace = findViewById(R.id.top_space);
        bottomSpace = findViewById(R.id.bottom_space);

        //create the item views
        pointsContainer.removeAllViews();
        for (int i = 0; i < 5; i++) {
            // i < 4 gives the first four rows a separator background and leaves the last row
            // without one.
            addIconItem(onBoardingTexts[i], getString(iconResIds[i]), i < 4);
        }

        applyInitialLayout();
        // The logo is at alpha 0 after applyInitialLayout, so this fade is the first thing shown,
        // and the rest of the entrance starts only after its 300ms delay and 400ms run.
        logoView.animate().alpha(1f).setStartDelay(300).setDuration(400).setInterpolator(ViewAnimHelper.accelerateInterpolator).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startEntranceAnimations();
            }
        });

        findViewById(R.id.get_started).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SignUpActivity.class);
                // Request code 1001 is the only one that onActivityResult forwards.
                startActivityForResult(intent, 1001);
                GaTrackingHelper.trackEvent("First App Start", "Get Started Click", "New on boarding");
            }
        });

        String message = AppConfig.getInstance().getNewOnboardingMessage2();
        if (TextUtils.isEmpty(message)) {
            // INVISIBLE keeps the message's space in the layout, so nothing shifts, and the later
            // alpha animation on it stays hidden.
            messageText.setVisibility(View.INVISIBLE);
        } else {
            messageText.setText(message);
        }

        AppMetricsTracker.getInstance().addStepCompletions(new String[] {"app_load", "app_load_cold"}, "stage_get_started");
    }

    /**
     * Builds one white, centered row with its icon padded 24dp on each side. Its minimum height is
     * 52dp scaled by contentScale. The row is appended to pointsContainer, so calling order
     * decides row order.
     */
    private IconTextView addIconItem(String text, String iconText, boolean showSeparator) {

        int hPadding = AppUtils.dpToPx(24f);

        IconTextView itemView = new IconTextView(this);
        itemView.setIconAndTextColor(ResourceUtils.getColor(this, R.color.white));
        itemView.setTextSize(16f);
        itemView.setIconsWithSize(iconText, null, null, null, hPadding, 0f);
        itemView.setText(text);
        itemView.setMinHeight((int) (AppUtils.dpToPx(52f) * contentScale));
        itemView.setCompoundDrawablePadding(AppUtils.dpToPx(12f));
        itemView.setGravity(Gravity.CENTER);
        itemView.setPadding(hPadding, 0, hPadding, 0);

        // setLetterSpacing exists only from API 21, hence the guard.
        if (AppUtils.isLollipopOrAbove()) {
            itemView.setLetterSpacing(0.035f);
        }

        if (showSeparator) {
            SeparatorDrawable drawable = new SeparatorDrawable(Color.WHITE, false);
            // The separator's gradient runs from fully transparent white through the
            // white_with_opacity_30 color and back to transparent.
            drawable.setGradientColors(new int[] {0x00FFFFFF, ResourceUtils.getColor(this, R.color.white_with_opacity_30), 0x00FFFFFF}, null);
            AppUtils.setBackgroundCompat(itemView, drawable);
        }

        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pointsContainer.addView(itemView, p);
        return itemView;
    }

    /**
     * Scales the button, icon, spacers and logo, then sets every animated view to alpha 0 and
     * moves the button down by largeIconSize. For example, with a screenScale of 0.75 the top
     * spacer becomes 126dp and the logo 54dp.
     */
    private void applyInitialLayout() {
        getStartedButton.setMinimumHeight((int) (buttonHeight * contentScale));
        buttonIcon.setMinimumWidth((int) (buttonHeight * contentScale));
        buttonIcon.setIconSize(buttonIcon.getIconSize() * contentScale);

        topSpace.setMinimumHeight((int) (AppUtils.dpToPx(168f) * screenScale));
        bottomSpace.setMinimumHeight((int) (AppUtils.dpToPx(40f) * screenScale));
        logoView.setIconSize(AppUtils.dpToPx(72f) * screenScale);

        logoView.setAlpha(0);
        messageText.setAlpha(0f);
        getStartedButton.setAlpha(0f);
        getStartedButton.setTranslationY(largeIconSize);
        pointsContainer.setAlpha(0f);
    }

    /**
     * Staggers the rows 450ms apart starting at 900ms, followed by the message and then the
     * button. With five rows the delays are 900, 1350, 1800, 2250 and 2700ms, then 3150 for the
     * message and 3600 for the button, and each animation lasts 600ms.
     */
    private void startEntranceAnimations() {

        int startDelay;
        int childCount = pointsContainer.getChildCount();

        // The logo's final top is top plus translation, which works out to 60dp times screenScale
        // below the top inset.
        logoView.animate().setStartDelay(300).setInterpolator(ViewAnimHelper.customInterpolator)
                .translationY(-logoView.getTop() + AppUtils.dpToPx(60f) * screenScale + mainContent.getInsets().top).setDuration(750)
                .setListener(null); // reset the listener so that trigger in animate on end is only for the very first animation

        startDelay = 900;
        for (int i = 0; i < childCount; i++) {
            View v = pointsContainer.getChildAt(i);
            animateIn(v, startDelay);
            // Compound assignment narrows the float sum back to int implicitly.
            startDelay += 450f;
        }
        // This is safe to show at once because animateIn has already reset every child to alpha 0.
        pointsContainer.setAlpha(1f);

        animateIn(messageText, startDelay);
        startDelay += 450f;

        animateIn(getStartedButton, startDelay);

    }

    /**
     * Resets translation and alpha before animating, so the result does not depend on the view's
     * prior state.
     */
    private void animateIn(View v, int startDelay) {
        v.setTranslationY(largeIconSize);
        v.setAlpha(0f);
        v.animate().alpha(1f).translationY(0).setStartDelay(startDelay).setInterpolator(ViewAnimHelper.customInterpolator).setDuration(600);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result keeps the onboarding screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
