/*
 * Links the start of the heart animation to the dialog's layout transition. When playback begins,
 * it posts startLayoutAnimation on ratingContent, so the rating content returns shortly before the
 * animation ends.
 */
package com.lormevan.consumer.utils.app_store;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import unnamed.DialogBookingExpRatingBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RatingAnimationListener extends AnimatorListenerAdapter {
   public final DialogBookingExpRatingBinding binding;
   public final BookingExpRatingDialog dialog;


   public RatingAnimationListener(DialogBookingExpRatingBinding binding, BookingExpRatingDialog dialog) {
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public void onAnimationStart(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      // Run the layout change 750 ms before the animation ends, or at once if it is shorter
      Long remaining = Long.valueOf(this.binding.heartAnimation.getDuration() - Long.valueOf(750L).longValue());
      long delay = remaining.longValue();
      // Example: a 2000 ms animation gives a 1250 ms delay, while a 500 ms one gives −250, which
      // is dropped and replaced by 0.
      if(delay < 0L) {
         remaining = null;
      }

      if(remaining != null) {
         delay = remaining.longValue();
      } else {
         delay = 0L;
      }

      // Posting through the view runs the callback on the UI thread once the delay has passed.
      this.binding.ratingContent.postDelayed(() -> BookingExpRatingDialog.startLayoutAnimation(this.dialog), delay);
   }
}
