/*
 * Shows a list of captain issues, with an optional header row above them. For a non-empty list it
 * installs a vertical layout manager and a fresh CaptainIssueAdapter, then maps item clicks back
 * to issues for the callback. A null or empty list leaves the view as it was.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

import com.lormevan.consumer.api.model.CaptainIssueItem;

import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseRecyclerAdapter;
import unnamed.CaptainIssueAdapter;
import unnamed.CaptainIssueCallback;

public class CaptainIssueListView extends RecyclerView {

  private CaptainIssueAdapter adapter;

  public CaptainIssueListView(final Context context) {
    super(context);
  }

  public CaptainIssueListView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public CaptainIssueListView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setIssues(final List<CaptainIssueItem> issues, final CaptainIssueCallback captainIssueCallback,
      final CaptainHeaderView headerView) {
    if (!AppUtils.isCollectionEmpty(issues)) {
      this.setLayoutManager(new LinearLayoutManager(getContext()));
      adapter = new CaptainIssueAdapter(getContext(), issues);
      if (headerView != null) {
        adapter.setHeaderView(headerView);
      }
      this.setAdapter(adapter);
      adapter.setListener(new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(final int position) {
          // The header occupies position 0, so item positions shift by one. With a header, a click
          // at position 3 opens item 2; without one it opens item 3.
          int bindTo = adapter.hasHeader() ? position - 1 : position;
          final CaptainIssueItem issueItem = adapter.getItem(bindTo);
          captainIssueCallback.showIssue(issueItem);
        }
      });
    }
  }
}
