/*
 * Shows a single issue action as a button. bindAction stores the action and callback and shows the
 * label. Call actions also get a phone icon, the activated state and optionally an offline label.
 * A tap sends a call action's target to showIssueMessage and any other action to showIssueError(0,
 * null); nothing happens before an action is bound.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CaptainIssueAction;

import unnamed.CaptainIssueCallback;

public class CaptainIssueActionButton extends LinearLayout {

  private OyoFrameLayout actionContainer;
  private IconTextView buttonText;
  private CaptainIssueAction issueAction;
  private CaptainIssueCallback actionListener;

  public CaptainIssueActionButton(final Context context) {
    super(context);
    initView();
  }

  public CaptainIssueActionButton(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public CaptainIssueActionButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public CaptainIssueActionButton(final Context context, final AttributeSet attrs, final int defStyleAttr,
      final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  private void initView() {
    setOrientation(LinearLayout.VERTICAL);
    LayoutInflater.from(getContext()).inflate(R.layout.plugin_issue_action_button, this, true);
    buttonText = (IconTextView) this.findViewById(R.id.issue_btn_text);
    actionContainer = (OyoFrameLayout) this.findViewById(R.id.action_btn_container);
    actionContainer.setClickable(true);
    actionContainer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        if (issueAction != null) {
          if (issueAction.isCall()) {
            actionListener.showIssueMessage(issueAction.target);
          } else {
            actionListener.showIssueError(0, null);
          }
        }
      }
    });
  }

  /**
   * A null or invalid action hides the button and leaves any earlier action and callback stored.
   * The offline label is only made visible here and never hidden again.
   */
  public void bindAction(final CaptainIssueAction action, boolean showCallOfflineText,
      final CaptainIssueCallback issueCallback) {
    if (action == null || action.hasInvalidData()) {
      this.setVisibility(GONE);
    } else {
      actionListener = issueCallback;
      issueAction = action;
      buttonText.setText(action.label);
      if (isCallAction()) {
        if (showCallOfflineText) {
          findViewById(R.id.captain_offline_lbl).setVisibility(VISIBLE);
        }
        actionContainer.setActivated(true);
        buttonText.setIcons(getContext().getString(R.string.icon_phone), null, null, null);
      }
    }
  }

  private boolean isCallAction() {
    return issueAction != null && issueAction.isCall();
  }

  /**
   * Call actions keep their enabled state, so only non-call buttons react to the outcome passed
   * in.
   */
  public void setActionEnabled(final boolean isActionSuccessful) {
    if (!isCallAction()) {
      actionContainer.setEnabled(isActionSuccessful);
    }
  }
}
