/*
 * Shows an issue action as a row with a title, a description and an icon. Tapping the icon sends
 * target to the callback's showIssueMessage. bindAction hides the row for a null or invalid
 * action. Otherwise it turns each part visible only when its text is non-empty, leaving the
 * layout's own visibility for empty ones.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CaptainIssueAction;

import unnamed.CaptainIssueCallback;
import unnamed.ResourceUtils;

public class CaptainIssueListActionButton extends LinearLayout {

  private TextView titleText;
  private TextView descriptionText;
  private IconView actionIcon;
  private CaptainIssueCallback listener;
  /**
   * Public and read at click time, so a later change alters what the icon sends.
   */
  public String target;

  public CaptainIssueListActionButton(final Context context) {
    super(context);
    initView();
  }

  public CaptainIssueListActionButton(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public CaptainIssueListActionButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public CaptainIssueListActionButton(final Context context, final AttributeSet attrs, final int defStyleAttr,
      final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  private void initView() {
    setOrientation(LinearLayout.HORIZONTAL);
    setClipToPadding(false);
    View headerView = LayoutInflater.from(getContext()).inflate(R.layout.plugin_captain_list_action_view, this, true);
    setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.captain_header_clr));
    titleText = (TextView) headerView.findViewById(R.id.captain_list_action_title_tv);
    descriptionText = (TextView) headerView.findViewById(R.id.captain_list_action_desc_tv);
    actionIcon = (IconView) headerView.findViewById(R.id.issue_list_bottom_action_btn);
    actionIcon.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(final View v) {
        listener.showIssueMessage(target);
      }
    });
  }

  /**
   * Stores the callback before the icon can show, since the icon's click handler calls it.
   */
  public void bindAction(final CaptainIssueAction action, final CaptainIssueCallback captainIssueCallback) {
    if (action == null || action.hasInvalidData()) {
      this.setVisibility(GONE);
    } else {
      this.listener = captainIssueCallback;
      this.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(action.label)) {
        titleText.setVisibility(VISIBLE);
        titleText.setText(action.label);
      }
      if (!TextUtils.isEmpty(action.description)) {
        descriptionText.setVisibility(VISIBLE);
        descriptionText.setText(action.description);
      }
      this.target = action.target;
      if (!TextUtils.isEmpty(this.target)) {
        actionIcon.setVisibility(VISIBLE);
      }
    }
  }
}
