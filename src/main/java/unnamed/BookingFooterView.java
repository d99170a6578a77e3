/*
 * Red footer bar inflated from its own layout; tapping anywhere on it calls showNoNetwork on the
 * listener, so a listener must be set before the first tap.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;

public class BookingFooterView extends LinearLayout {

  /**
   * A public field that can also be assigned directly; the click handler reads it at tap time, not
   * at construction.
   */
  public BookingActionCallback listener;

  public BookingFooterView(Context context) {
    super(context);
    initView(context);
  }

  private void initView(Context context) {
    setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.red));
    LayoutInflater.from(context).inflate(R.layout.plugin_booking_footer_layout, this, true);
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.showNoNetwork();
      }
    });
  }

  public void setListener(BookingActionCallback listener) {
    this.listener = listener;
  }
}
