/*
 * Runs a two-step booking-experience rating dialog. After the view is created, setupTexts offers
 * two buttons. The positive one leads to showRatePrompt, which plays a happy heart animation and
 * then offers rate or later. The other leads to showFeedbackStep, which plays a sad heart
 * animation, shows tappable reason chips and then offers submit. Each animation attaches a
 * RatingAnimationListener that later calls animateLayout to bring the rating content back with new
 * constraints. All UI methods read the binding set in onCreateView, chip taps collect in
 * selectedReasons until submit, and outcomes go to an optional Listener.
 */
package com.lormevan.consumer.utils.app_store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseDialogFragment;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import unnamed.AppConfig;
import unnamed.BackgroundExecutor;
import unnamed.DialogBookingExpRatingBinding;
import unnamed.CollectionUtils;
import unnamed.CommonUtils;
import unnamed.DebugLog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FeatureFlags;
import unnamed.InAppReviewCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.ResourceUtils;
import unnamed.ValueUtils;

public final class BookingExpRatingDialog extends BaseDialogFragment implements InAppReviewCallback {

   /**
    * create stores the reasons before returning the dialog; a dialog whose reasons stay null skips
    * the chips and submits an empty list from the feedback step.
    */
   public static final Factory FACTORY = new Factory((DefaultConstructorMarker)null);
   public static final int $stable = 8;
   /**
    * Assigned in onCreateView; every method that reads it throws
    * UninitializedPropertyAccessException while it is still null, so none of them may run before
    * the view exists.
    */
   public DialogBookingExpRatingBinding binding;
   /**
    * Optional receiver of outcomes; each call site checks for null, so without it the buttons
    * still dismiss or change the dialog but report nothing.
    */
   public BookingExpRatingDialog.Listener listener;
   /**
    * Options shown as chips in the feedback step; null or empty makes that step dismiss at once
    * and submit an empty list.
    */
   public List<String> reasons;
   /**
    * Maps each tapped reason to its current selection; entries are never removed, so a reason
    * tapped twice stays as false and onSubmitClick must filter on the value, not just the keys.
    */
   public final HashMap<String, Boolean> selectedReasons;
   public final String screenName = "Booking Exp Rating Dialog";


   public BookingExpRatingDialog() {
      this.selectedReasons = new HashMap<>();
   }

   /**
    * Inflates one chip per reason into reasonContainer without clearing what is already there,
    * wires each chip to onReasonClick, then makes the container visible; an inflated view that is
    * not an OyoTextView is skipped and never added.
    */
   public final void addReasonChips(List<String> reasonList) {
      DialogBookingExpRatingBinding binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      for(String reason : reasonList) {
         // attachToRoot is false, so the chip gets the container's layout params but is only added
         // below, once its type has been checked.
         View chip = this.getLayoutInflater().inflate(R.layout.view_bcp_chip, binding.reasonContainer, false);
         OyoTextView reasonView;
         if(chip instanceof OyoTextView) {
            reasonView = (OyoTextView)chip;
         } else {
            reasonView = null;
         }

         if(reasonView != null) {
            reasonView.setText((CharSequence)reason);
            OyoTextView chipView = reasonView;
            reasonView.setOnClickListener(view -> onReasonClick(this, reason, chipView, view));
            binding.reasonContainer.addView((View)reasonView);
         }
      }

      // 0 is View.VISIBLE; the container is shown only after all chips are in it.
      binding.reasonContainer.setVisibility(0);
   }

   // Toggles the reason's selection and recolours its chip to match
   public static final void onReasonClick(BookingExpRatingDialog dialog, String reason, OyoTextView reasonView, View view) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      Intrinsics.checkNotNullParameter(reason, "$it");
      Intrinsics.checkNotNullParameter(reasonView, "$reasonView");
      boolean selected;
      // The new state is the opposite of the stored flag, so taps alternate between select and
      // deselect.
      if(!ValueUtils.isTrue(dialog.selectedReasons.get(reason))) {
         selected = true;
      } else {
         selected = false;
      }

      HashMap<String, Boolean> selections = dialog.selectedReasons;
      Boolean selectedValue = Boolean.valueOf(selected);
      selections.put(reason, selectedValue);
      reasonView.setTextColor(ResourceUtils.getColor(reasonView.getContext(), selected?R.color.filter_selected_text:R.color.text_dark));
      reasonView.setSheetColor(ResourceUtils.getColor(reasonView.getContext(), selected?R.color.filter_selected_bg:R.color.filter_deselect_bg));
   }

   /**
    * Moves from the animation view back to the rating content: the current constraints of
    * contentLayout are cloned, ratingContent gets a 72 dp top margin (side 3 is
    * ConstraintSet.TOP), animationText goes GONE (8) and ratingContent goes VISIBLE (0).
    */
   public final void animateLayout() {
      DialogBookingExpRatingBinding binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      ConstraintSet constraintSet = new ConstraintSet();
      constraintSet.clone(binding.contentLayout);
      constraintSet.setMargin(binding.ratingContent.getId(), 3, CommonUtils.dpToPx(72.0F));
      constraintSet.setVisibility(binding.animationText.getId(), 8);
      constraintSet.setVisibility(binding.ratingContent.getId(), 0);
      TransitionSet transition = new AutoTransition();
      transition.setDuration(250L);
      // beginDelayedTransition must come before applyTo so it captures the old layout and animates
      // to the new one over 250 ms; in the reverse order the change would jump.
      TransitionManager.beginDelayedTransition(binding.rootLayout, transition);
      constraintSet.applyTo(binding.contentLayout);
   }

   /**
    * Persists that the review prompt was shown; onRatePlayStoreClick runs it on the background
    * executor so the write stays off the main thread.
    */
   public static final void markReviewPrompted() {
      FeatureFlags.setReviewPrompted(true);
   }

   public static final void onCouldBeBetterClick(BookingExpRatingDialog dialog, View view) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      dialog.showFeedbackStep();
   }

   /**
    * Dismisses before notifying, so the listener is called after the dialog has already been asked
    * to close.
    */
   public static final void onLaterClick(BookingExpRatingDialog dialog, View view) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      dialog.dismissAllowingStateLoss();
      BookingExpRatingDialog.Listener listener = dialog.listener;
      if(listener != null) {
         listener.onLater();
      }

   }

   public static final void onRateOptionClick(BookingExpRatingDialog dialog, View view) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      dialog.showRatePrompt();
   }

   /**
    * Handles the rate button of the happy branch: it records the prompt in the background and
    * tells the listener. It then either starts the in-app review with this dialog as its callback
    * or, when that is disabled, takes the failure path directly.
    */
   public static final void onRatePlayStoreClick(BookingExpRatingDialog dialog, View view) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      BackgroundExecutor.getInstance().execute(() -> markReviewPrompted());
      BookingExpRatingDialog.Listener listener = dialog.listener;
      if(listener != null) {
         listener.onRatePlayStore();
      }

      // The in-app review reports back through onReviewCompleted / onReviewFailed
      if(AppConfig.getInstance().isInAppReviewEnabled()) {
         CommonUtils.launchInAppReview(dialog.getActivity(), dialog);
      } else {
         // Passing null reuses onReviewFailed as the fallback, which opens the store page and
         // dismisses the dialog.
         dialog.onReviewFailed((Exception)null);
      }
   }

   /**
    * Dismisses, then reports the reasons whose stored flag is true; the list follows HashMap
    * iteration order, not the order the chips were shown.
    */
   public static final void onSubmitClick(BookingExpRatingDialog dialog, View view) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      dialog.dismissAllowingStateLoss();
      BookingExpRatingDialog.Listener listener = dialog.listener;
      if(listener != null) {
         Set<String> keys = dialog.selectedReasons.keySet();
         Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
         Iterable<String> keyList = CollectionsKt.toList(keys);
         Collection<String> selected = new ArrayList<>();

         for(String key : keyList) {
            if(ValueUtils.isTrue(dialog.selectedReasons.get(key))) {
               selected.add(key);
            }
         }

         listener.onSubmit((List<String>)selected);
      }

   }

   /**
    * Sets up the first step; the two buttons branch into showRatePrompt or showFeedbackStep, and
    * each branch later replaces these click listeners.
    */
   public final void setupTexts() {
      DialogBookingExpRatingBinding binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.titleText.setText((CharSequence)this.getString(R.string.thank_you_for_choosing_oyo));
      binding.subtitleText.setText((CharSequence)this.getString(R.string.how_was_your_booking_experience));
      binding.primaryButton.setText((CharSequence)this.getString(R.string.rateBookingExpereice_satisfied));
      binding.secondaryButton.setText((CharSequence)this.getString(R.string.could_be_better));
      binding.primaryButton.setOnClickListener(view -> onRateOptionClick(this, view));
      binding.secondaryButton.setOnClickListener(view -> onCouldBeBetterClick(this, view));
   }

   /**
    * Static setter used by Factory.create; it overwrites any earlier reasons.
    */
   public static final void setReasons(BookingExpRatingDialog dialog, List<String> reasons) {
      dialog.reasons = reasons;
   }

   /**
    * Second step of the negative branch: it plays the sad animation, asks what to improve and adds
    * the reason chips. It then turns primaryButton into submit by replacing its click listener and
    * removes secondaryButton (8 is View.GONE).
    */
   public final void showFeedbackStep() {
      Collection<String> currentReasons = this.reasons;
      // Without reasons to pick from, submit an empty selection right away
      if(currentReasons == null || currentReasons.isEmpty()) {
         this.dismissAllowingStateLoss();
         BookingExpRatingDialog.Listener listener = this.listener;
         if(listener != null) {
            listener.onSubmit(CollectionUtils.emptyList());
         }
         return;
      }

      DialogBookingExpRatingBinding binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // The animation hides ratingContent, so the chips added below are only seen once
      // animateLayout shows it again.
      this.showHeartAnimation(false);
      binding.subtitleText.setText((CharSequence)this.getString(R.string.what_should_we_improve));
      List<String> reasonList = this.reasons;
      if(reasonList != null) {
         this.addReasonChips(reasonList);
      }

      binding.primaryButton.setText((CharSequence)this.getString(R.string.submit));
      binding.primaryButton.setOnClickListener(view -> onSubmitClick(this, view));
      binding.secondaryButton.setVisibility(8);
   }

   /**
    * Shows the happy or sad heart animation with its caption while hiding ratingContent and the
    * title, then attaches a RatingAnimationListener and starts playback; that listener is what
    * brings the rating content back.
    */
   public final void showHeartAnimation(boolean happy) {
      DialogBookingExpRatingBinding binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      int animationRes;
      if(happy) {
         animationRes = R.raw.happy_heart_anim;
      } else {
         animationRes = R.raw.sad_heart_anim;
      }

      binding.heartAnimation.setAnimation(animationRes);
      binding.animationText.setText((CharSequence)this.getString(happy?R.string.woohoo:R.string.sorry_to_hear_that));
      binding.ratingContent.setVisibility(8);
      binding.titleText.setVisibility(8);
      binding.heartAnimation.setVisibility(0);
      binding.animationText.setVisibility(0);
      binding.heartAnimation.addAnimatorListener(new RatingAnimationListener(binding, this));
      binding.heartAnimation.playAnimation();
   }

   /**
    * Static hook that RatingAnimationListener posts to, so it can trigger animateLayout on the
    * dialog.
    */
   public static final void startLayoutAnimation(BookingExpRatingDialog dialog) {
      dialog.animateLayout();
   }

   /**
    * Positive branch: plays the happy animation, then rebinds both buttons to rate through
    * onRatePlayStoreClick or postpone through onLaterClick.
    */
   public final void showRatePrompt() {
      DialogBookingExpRatingBinding binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      this.showHeartAnimation(true);
      binding.subtitleText.setText((CharSequence)this.getString(R.string.rate_on_playstore));
      binding.primaryButton.setText((CharSequence)this.getString(R.string.rate_on_playstore_button_text));
      binding.primaryButton.setOnClickListener(view -> onRatePlayStoreClick(this, view));
      binding.secondaryButton.setText((CharSequence)this.getString(R.string.later_button_text));
      binding.secondaryButton.setOnClickListener(view -> onLaterClick(this, view));
   }

   @Override
   public String getScreenName() {
      return this.screenName;
   }

   @Override
   public int getTheme() {
      return R.style.Oyo_Dialog_Theme;
   }

   /**
    * Called by the in-app review flow on failure, and directly with null when that flow is
    * disabled; either way the store page opens and the dialog closes, with no further listener
    * call.
    */
   @Override
   public void onReviewFailed(Exception exception) {
      DebugLog.logException(exception);
      CommonUtils.openPlayStore(this.getActivity());
      this.dismissAllowingStateLoss();
   }

   /**
    * Inflates the layout without attaching it, since the fragment attaches the returned root
    * itself, and stores the binding that all other UI methods read.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      DialogBookingExpRatingBinding inflated = DialogBookingExpRatingBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      if(inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         inflated = null;
      }

      return inflated.getRoot();
   }

   /**
    * Informs the listener before the superclass tears the fragment down.
    */
   @Override
   public void onDestroy() {
      BookingExpRatingDialog.Listener listener = this.listener;
      if(listener != null) {
         listener.onDestroy();
      }

      super.onDestroy();
   }

   /**
    * Runs after onCreateView, so binding is already set when setupTexts reads it.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.setupTexts();
   }

   /**
    * A non-null listener is required; a later call replaces the earlier one.
    */
   public final void setListener(BookingExpRatingDialog.Listener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
   }

   /**
    * Success path of the in-app review: it notifies first and then dismisses, the reverse of
    * onLaterClick and onSubmitClick.
    */
   @Override
   public void onReviewCompleted() {
      BookingExpRatingDialog.Listener listener = this.listener;
      if(listener != null) {
         listener.onReviewFinished();
      }

      this.dismissAllowingStateLoss();
   }

   @Override
   public boolean shouldSendScreenView() {
      return true;
   }

   /**
    * Stateless builder; every create call returns a new dialog holding the given reasons.
    */
   public static final class Factory {

      public Factory() {}

      /**
       * Delegates to the no-argument constructor; FACTORY passes null for the marker.
       */
      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      public final BookingExpRatingDialog create(List<String> reasons) {
         BookingExpRatingDialog dialog = new BookingExpRatingDialog();
         BookingExpRatingDialog.setReasons(dialog, reasons);
         return dialog;
      }
   }

   /**
    * Outcomes of the dialog; onSubmit receives the selected reasons, or an empty list when no
    * reasons were configured, and onDestroy mirrors the fragment's own destroy.
    */
   public interface Listener {
      void onLater();

      void onSubmit(List<String> selectedReasons);

      void onRatePlayStore();

      void onDestroy();

      void onReviewFinished();

      /**
       * Holds a static onLater with an empty body that implementations can delegate to.
       */
      public static final class DefaultImpls {
         public static void onLater(BookingExpRatingDialog.Listener listener) {}
      }
   }
}
