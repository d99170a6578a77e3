/*
 * Builds a vertical list of invite rows from pages of contacts, with a "load more" button and a
 * progress view. setShareConfig starts the list over from page one, and bindShareData with reset
 * false adds a later page below the rows already shown. A load-more click sets wait, moves pageNo
 * on and routes the new page number through the EventRouter. Nothing in this class clears wait
 * again, so the host must call setWait(false) and hideLoading(binding.progressAnim) once it has
 * bound that page.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.referral.phonebook.domain.configs.InviteContactConfig;
import com.lormevan.consumer.referral.phonebook.domain.configs.InviteContactData;
import com.lormevan.consumer.referral.phonebook.domain.configs.PhonebookShareConfig;

import java.util.List;

import unnamed.EventRouter;
import unnamed.ReferralPhonebookShareBinding;

/**
 * The share sheet: the contacts to invite, one invite row each, page by page. "Show more" asks for
 * the next page (event code 15 with its number) while fewer than the total are shown and no page
 * is on its way.
 */
public class PhonebookShareWidgetView extends LinearLayout {
    public final ReferralPhonebookShareBinding binding;
    private EventRouter eventManager;
    private boolean paginationEnabled;
    private boolean wait;
    private int pageNo = 1;
    private int totalContacts;

    public PhonebookShareWidgetView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        binding = ReferralPhonebookShareBinding.inflate(LayoutInflater.from(context), this, true);
        binding.loadMore.setOnClickListener(v -> {
            // Returns early while a page is already requested or before setEventManager is called,
            // so repeated taps cannot ask for the same page twice.
            if (wait || eventManager == null) {
                return;
            }
            wait = true;
            // The number is raised before routing, so from the starting value of 1 the first click
            // asks for page 2.
            pageNo++;
            showLoading(binding.progressAnim, true);
            eventManager.route(15, pageNo);
        });
    }

    public void setEventManager(EventRouter eventManager) {
        this.eventManager = eventManager;
    }

    public boolean isPaginationEnabled() {
        return paginationEnabled;
    }

    public void setPaginationEnabled(boolean paginationEnabled) {
        this.paginationEnabled = paginationEnabled;
    }

    public boolean isWait() {
        return wait;
    }

    public void setWait(boolean wait) {
        this.wait = wait;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setTotalContacts(int totalContacts) {
        this.totalContacts = totalContacts;
    }

    /**
     * A null loader is ignored, so callers may pass a view that is absent from the layout.
     */
    public void showLoading(View loader, boolean show) {
        if (loader != null) {
            loader.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void hideLoading(View loader) {
        showLoading(loader, false);
    }

    /** The first page: starts the list afresh. */
    public void setShareConfig(PhonebookShareConfig config) {
        // config must not be null, since getData is called on it; resetting pageNo means the next
        // load-more asks for page 2 again.
        pageNo = 1;
        bindShareData(config.getData(), true);
    }

    /** Adds a page of contacts, after clearing the list when reset. */
    public void bindShareData(List<InviteContactData> contacts, boolean reset) {
        if (reset) {
            binding.shareContacts.removeAllViews();
        }
        if (contacts != null) {
            for (InviteContactData contact : contacts) {
                InviteContactWidgetView row = new InviteContactWidgetView(getContext(), null, 0);
                // Each row gets the router set at bind time, so rows bound before setEventManager
                // is called are given null.
                row.setCallback(eventManager);
                row.bind(new InviteContactConfig(contact));
                binding.shareContacts.addView(row);
            }
        }
        // Counts every row, earlier pages included; e.g. with paging on, totalContacts 45 and 20
        // rows the button shows, and at 45 rows it hides. totalContacts starts at 0, so the button
        // stays hidden until setTotalContacts is called.
        boolean more = paginationEnabled && binding.shareContacts.getChildCount() < totalContacts;
        binding.loadMore.setVisibility(more ? VISIBLE : GONE);
    }
}
