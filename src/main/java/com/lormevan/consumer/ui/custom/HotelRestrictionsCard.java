/*
 * Shows a hotel's upfront cancellation policy and its guest restriction notes, and lets the user
 * search for hotels without the restrictions currently filtered for. bind runs
 * bindCancellationPolicies first, because bindHotel reads hasCancellationPolicy to decide whether
 * to hide the whole card when there are no notes. bindHotel also works out which of three
 * categories (couple, local ID, foreigner) are restricted under the tag filters from
 * setTagFilters. Those flags preset the checklist dialog, whose search button hands the chosen
 * collection tags to the ListLoadCallback. A separate notes overlay slides in once per bind when
 * the parent scroll view nears its bottom.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import androidx.core.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CancellationPolicy;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.HotelRestriction;
import com.lormevan.consumer.api.model.IconInfo;
import com.lormevan.consumer.api.model.UrlInfo;
import com.lormevan.consumer.ui.view.LinearListView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.CancellableDialog;
import unnamed.CancellationPolicyDialog;
import unnamed.GaTrackingHelper;
import unnamed.ListLoadCallback;
import unnamed.RestrictionAdapter;

public class HotelRestrictionsCard extends OyoLinearLayout
        implements View.OnClickListener{

    private View cancellationPolicyInfo;
    private ViewGroup cancellationPolicyUpfront;
    private TextView cancellationPolicyText;
    private View hotelsWithoutRestrictionsButton;
    private LinearListView restrictionsList;
    private View notesLabelOverlay;

    /**
     * 0 until the overlay has animated since the last bind, then 1.
     */
    private int overlayState = 0;
    private List<String> includedTags, excludedTags;
    private LayoutInflater inflater;
    private CancellableDialog checklistDialog;
    private boolean coupleRestricted;
    private boolean localIdRestricted;
    private boolean foreignerRestricted;
    /**
     * Number of checked boxes in the open checklist dialog; the search view is enabled only while
     * this count is above 0.
     */
    private int checkedCount;
    private ListLoadCallback listener;
    private boolean hasCancellationPolicy;
    /**
     * Each checkbox carries the dialog's search view as its tag. A click adjusts checkedCount by
     * the box's new state; for example, starting at 2, unchecking two boxes brings the count to 0
     * and disables search.
     */
    private View.OnClickListener restrictionCheckListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() instanceof View) {
                        CheckBox cb = (CheckBox) v;
                        View searchView = (View) cb.getTag();
                        checkedCount =
                                cb.isChecked() ? ++checkedCount : --checkedCount;
                        searchView.setEnabled(checkedCount > 0);
                    }
                }
            };

    public HotelRestrictionsCard(Context context) {
        super(context);
        init();
    }

    public HotelRestrictionsCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HotelRestrictionsCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.hotel_restriction_card, this, true);
        hotelsWithoutRestrictionsButton = view.
                                    findViewById(R.id.see_hotels_without_restrictions);
        restrictionsList = (LinearListView) view.
                            findViewById(R.id.restrictions_list);

        cancellationPolicyUpfront = (ViewGroup) view
                .findViewById(R.id.cancellation_policy_upfront);
        cancellationPolicyText = (TextView) view.findViewById(R.id.cancellation_policy_text);
        cancellationPolicyInfo = view.findViewById(R.id.cancellation_policy_info);
        this.notesLabelOverlay = findViewById(R.id.notes_label_overlay);
        bindClicks();
    }

    public void setTagFilters(List<String> includedTags, List<String> excludedTags) {
        this.includedTags = includedTags;
        this.excludedTags = excludedTags;
    }

    private void bindClicks() {
        hotelsWithoutRestrictionsButton.setOnClickListener(this);
    }

    private void bindHotel(Hotel hotel) {
        // Only the "specific_restrictions" entry supplies notes. With none, all three flags are
        // cleared so the dialog cannot use stale values, and the card hides if no upfront policy
        // exists either.
        HotelRestriction restriction = hotel.getRestriction("specific_restrictions");
        List<String> notes = restriction != null ? restriction.notes : null;
        if (AppUtils.isCollectionEmpty(notes)) {
            coupleRestricted = false;
            localIdRestricted = false;
            foreignerRestricted = false;
            hotelsWithoutRestrictionsButton.setVisibility(GONE);
            restrictionsList.setVisibility(GONE);
            if(!hasCancellationPolicy){
                //Both restrictions header and upfront cancellation policy are not present
                setVisibility(GONE);
            }
        } else {
            List<UrlInfo> urls = buildUrlInfos(notes, restriction.icons);
            RestrictionAdapter adapter = new RestrictionAdapter(getContext(), urls, R.id.restriction);
            restrictionsList.setAdapter(adapter);
            restrictionsList.setVisibility(VISIBLE);

            // includedTags must have been set through setTagFilters before this runs, because
            // isRestrictionActive calls contains on it.
            coupleRestricted = isRestrictionActive(hotel, includedTags,
                    excludedTags, "no_unmarried_couples", "android-app-couple-collection");
            localIdRestricted = isRestrictionActive(hotel, includedTags,
                    excludedTags, "no_local_ids", "android-app-localite-collection");
            foreignerRestricted = isRestrictionActive(hotel, includedTags,
                    excludedTags, "no_foreign_guests", "android-app-international-collection");

            // The button that opens the checklist appears only if at least one category is
            // restricted under the current filters.
            if (coupleRestricted || localIdRestricted || foreignerRestricted) {
                hotelsWithoutRestrictionsButton.setVisibility(VISIBLE);
            } else {
                hotelsWithoutRestrictionsButton.setVisibility(GONE);
            }

            setVisibility(VISIBLE);
        }
    }

    /**
     * Scans every policy; if several are marked showUpfront, the last one's text is kept.
     * hasCancellationPolicy ends up true only when some policy is shown upfront.
     */
    private void bindCancellationPolicies(final List<CancellationPolicy> policies) {
        if(AppUtils.isCollectionEmpty(policies)) {
            cancellationPolicyUpfront.setVisibility(GONE);
            hasCancellationPolicy = false;
        } else {
            hasCancellationPolicy = true;
            cancellationPolicyInfo.setVisibility(VISIBLE);

            boolean policyGiven = false;
            if(policies != null) for (CancellationPolicy policy : policies) {
                if (policy.showUpfront) {
                    policyGiven = true;
                    cancellationPolicyText.setText(policy.upfront);
                }
            }

            if(!policyGiven) {
                cancellationPolicyUpfront.setVisibility(GONE);
                hasCancellationPolicy = false;
            } else {
                setVisibility(VISIBLE);
                cancellationPolicyInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null) {
                            GaTrackingHelper.trackEvent("Hotel Details Page", "Cancellation info viewed",
                                    "", listener.getFilterState());
                        }
                        // The dialog receives the full policy list, not only the upfront one.
                        new CancellationPolicyDialog(getContext()).showPolicies(policies);
                    }
                });
                cancellationPolicyUpfront.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Whether guests of this type are restricted in this hotel under the current tag filters.
     * @return True if the restriction applies.
     */
    public boolean isRestrictionActive(Hotel hotel, List<String> tagFilters,
                                       List<String> restrictionFilters, String restrictionKey,
                                       String tagKey) {
        // True only when the hotel has the restriction key, the included tags contain the tag key,
        // and the excluded tags are absent or lack it. Example: included
        // ["android-app-couple-collection"], excluded null, and a hotel with
        // "no_unmarried_couples" give true; adding that same tag to the excluded list gives false.
        return hotel.isRestrictionAvailable(restrictionKey) &&
                tagFilters.contains(tagKey)
                && (restrictionFilters == null || !restrictionFilters.contains(tagKey));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.see_hotels_without_restrictions:
                showRestrictionsDialog();
                break;
            case R.id.search_view:
                showRestrictionsDialog();
                break;
        }
    }

    private void showRestrictionsDialog() {
        // A new dialog is built only when none is showing, so repeated taps do not stack dialogs.
        // The search click handler captures the three checkboxes and reads their states only when
        // tapped.
        if(checklistDialog == null || !checklistDialog.isShowing()) {
            checklistDialog = new CancellableDialog(getContext());
            checklistDialog.setTitleText(getContext().getString(R.string.search_hotel_without_restictions));
            View dialogView = inflater.inflate(R.layout.restrictions_checklist_dialog, null);
            View searchView = dialogView.findViewById(R.id.search_view);

            CheckBox localIdCheckbox = (CheckBox) dialogView.findViewById(R.id.local_id_restriction);
            CheckBox coupleCheckbox = (CheckBox) dialogView.findViewById(R.id.couple_restriction);
            CheckBox foreignerBox = (CheckBox) dialogView.findViewById(R.id.foreigner_restriction);

            localIdCheckbox.setTag(searchView);
            coupleCheckbox.setTag(searchView);
            foreignerBox.setTag(searchView);

            setupCheckBoxes(localIdCheckbox, coupleCheckbox, foreignerBox);

            searchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    applyRestrictionFilter(coupleCheckbox.isChecked(),
                            localIdCheckbox.isChecked(), foreignerBox.isChecked());
                }
            });

            checklistDialog.setContent(dialogView);

            checklistDialog.show();
        }
    }

    /**
     * Boxes for unrestricted categories are hidden and left unchecked, while restricted ones start
     * checked. checkedCount therefore starts at the number of restricted categories: couple and
     * foreigner restricted gives 2.
     */
    private void setupCheckBoxes(CheckBox localIdCheckbox, CheckBox coupleCheckbox,
                                 CheckBox foreignerBox) {
        // Count only the boxes of this dialog
        checkedCount = 0;
        if (!coupleRestricted) {
            coupleCheckbox.setVisibility(GONE);
        } else {
            checkedCount++;
        }

        if (!localIdRestricted) {
            localIdCheckbox.setVisibility(GONE);
        } else {
            checkedCount++;
        }

        if (!foreignerRestricted) {
            foreignerBox.setVisibility(GONE);
        } else {
            checkedCount++;
        }

        localIdCheckbox
                .setChecked(localIdRestricted);
        coupleCheckbox
                .setChecked(coupleRestricted);
        foreignerBox
                .setChecked(foreignerRestricted);

        localIdCheckbox
                .setOnClickListener(restrictionCheckListener);
        coupleCheckbox
                .setOnClickListener(restrictionCheckListener);
        foreignerBox
                .setOnClickListener(restrictionCheckListener);
    }

    /**
     * Builds collection tags for the checked categories in a fixed order: couple, local, foreign.
     * The second argument is true only when the couple category was restricted and the user
     * unchecked it. Example: couple and local restricted, couple unchecked gives filters
     * ["android-app-localite-collection"] and true.
     */
    private void applyRestrictionFilter(boolean coupleChecked, boolean localIdChecked,
                                        boolean foreignerChecked) {
        ArrayList<String> filters = new ArrayList<>();
        if(coupleChecked) {
            filters.add("android-app-couple-collection");
        }
        if(localIdChecked) {
            filters.add("android-app-localite-collection");
        }
        if(foreignerChecked) {
            filters.add("android-app-international-collection");
        }

        if(listener != null) {
            listener.showItems(filters, ! coupleChecked && coupleRestricted);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismisses an open checklist dialog so it does not stay on screen after the card leaves
        // its window.
        if(checklistDialog != null && checklistDialog.isShowing()) {
            checklistDialog.dismiss();
        }
        super.onDetachedFromWindow();
    }

    public void bind(Hotel hotel, ListLoadCallback listener) {
        this.listener = listener;
        // Policies go first because bindHotel reads the hasCancellationPolicy flag they set.
        bindCancellationPolicies(hotel.cancellationPolicies);
        bindHotel(hotel);
        // Resets the overlay so it can animate again for the newly bound hotel.
        this.overlayState = 0;
        this.notesLabelOverlay.setVisibility(INVISIBLE);
    }

    /**
     * Fires the overlay once per bind when the visible bottom of the scroll view is within 10px of
     * the last child's bottom, with diff = lastChild.getBottom() - (height + scrollY). Example: a
     * bottom of 2000, height 800 and scrollY 1195 give 5, which triggers it.
     */
    public void onParentScrolled(NestedScrollView host) {
        if(getVisibility() ==  VISIBLE && overlayState == 0) {
            View lastChild =  host.getChildAt(host.getChildCount()-1);
            int diff = (lastChild.getBottom()-(host.getHeight()+host.getScrollY()));
            if(diff < 10) {
                overlayState = 1;
                animateNotesOverlay();
            }

        }
    }

    /**
     * Places the overlay one width to the left, then slides it to its resting position over 1200
     * ms.
     */
    private void animateNotesOverlay() {
        notesLabelOverlay.setVisibility(VISIBLE);
        notesLabelOverlay.setTranslationX(-notesLabelOverlay.getWidth());
        notesLabelOverlay.animate().translationX(0).setDuration(1200);
    }

    /**
     * Makes one UrlInfo per note text. Icon entries whose index falls inside the list attach their
     * url as the link and move that item forward, in icon-list order. Each moved item's slot is
     * set to null so it is not added twice, and out-of-range indices are ignored. Remaining items
     * follow in their original order. Example: notes A, B, C with icon indices 2 then 0 give C, A,
     * B. Returns null for an empty list and the plain list when there are no icons.
     */
    private List<UrlInfo> buildUrlInfos(List<String> list, List<IconInfo> iconInfos) {
        List<UrlInfo> result = null;
        if (!AppUtils.isCollectionEmpty(list)) {
            result = new ArrayList<>();
            List<UrlInfo> urls = new ArrayList<>();
            for (String text : list) {
                UrlInfo inf = new UrlInfo();
                inf.text = text;
                urls.add(inf);
            }
            if (iconInfos != null) {
                for (IconInfo iconInfo : iconInfos) {
                    int i = iconInfo.index;
                    if (i >= 0 && i < urls.size()) {
                        UrlInfo ui = urls.get(i);
                        ui.link = iconInfo.url;
                        result.add(ui);
                        urls.set(i, null);
                    }
                }
                for (UrlInfo ui : urls) {
                    if (ui != null) {
                        result.add(ui);
                    }
                }
            } else {
                result = urls;
            }
        }
        return result;
    }
}
