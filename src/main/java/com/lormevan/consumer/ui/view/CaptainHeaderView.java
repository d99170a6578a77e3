/*
 * Shows a horizontal header row with an image, a title and a description, inflated by every
 * constructor with a flat background colour. bindHeader hides the whole row for a null or invalid
 * item. Otherwise it can swap the flat colour for a left-to-right two-colour gradient with white
 * text, loads the image only when the item has a captain, and shows each text only when it is
 * non-empty.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OyoCaptainHeaderItem;

import unnamed.AppUtils;
import unnamed.ResourceUtils;

public class CaptainHeaderView extends LinearLayout {

  private UrlImageView captainImage;
  private TextView titleText;
  private TextView descriptionText;

  public CaptainHeaderView(final Context context) {
    super(context);
    initLayout();
  }

  public CaptainHeaderView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    initLayout();
  }

  public CaptainHeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initLayout();
  }

  public CaptainHeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr,
      final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initLayout();
  }

  private void initLayout() {
    setOrientation(HORIZONTAL);
    // Sets a minimum height of 80 dp, converted to pixels for the current screen density.
    setMinimumHeight(AppUtils.dpToPx(80.0f));
    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    View headerView = LayoutInflater.from(getContext()).inflate(R.layout.plugin_captain_header_view, this, true);
    setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.captain_header_clr));
    titleText = (TextView) headerView.findViewById(R.id.captain_header_title_tv);
    descriptionText = (TextView) headerView.findViewById(R.id.captain_header_desc_tv);
    captainImage = (UrlImageView) headerView.findViewById(R.id.oyo_captain_image);
  }

  /**
   * Loads the image from imageUrl when hasCaptain is true and hides the image view otherwise. This
   * method itself never makes the image visible again.
   */
  public void setCaptainImage(final boolean hasCaptain, String imageUrl) {
    if (hasCaptain) {
      captainImage.loadUrl(imageUrl, null, getContext());
    } else {
      captainImage.setVisibility(View.GONE);
    }
  }

  public void bindHeader(final OyoCaptainHeaderItem headerItem, boolean hasGradientDrawable) {
    if (headerItem == null || headerItem.hasInvalidData()) {
      setVisibility(GONE);
    } else {
      setVisibility(VISIBLE);
      // Without a gradient, the flat colour from initLayout and the layout's text colours stay as
      // they are.
      if (hasGradientDrawable) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{ResourceUtils.getColor(getContext(), R.color.captain_header_start_clr),
                ResourceUtils.getColor(getContext(), R.color.captain_header_end_clr)});
        AppUtils.setBackgroundCompat(this, drawable);
        titleText.setTextColor(ResourceUtils.getColor(getContext(), R.color.white));
        descriptionText.setTextColor(ResourceUtils.getColor(getContext(), R.color.white));
      }
      setCaptainImage(headerItem.hasCaptain(), headerItem.imageUrl);
      if (TextUtils.isEmpty(headerItem.label)) {
        titleText.setVisibility(GONE);
      } else {
        titleText.setVisibility(VISIBLE);
        titleText.setText(headerItem.label);
      }
      if (TextUtils.isEmpty(headerItem.description)) {
        descriptionText.setVisibility(GONE);
      } else {
        descriptionText.setVisibility(VISIBLE);
        descriptionText.setText(headerItem.description);
      }
    }
  }
}
