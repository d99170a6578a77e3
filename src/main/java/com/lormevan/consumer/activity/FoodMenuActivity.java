/*
 * Shows the food menu for one booking. It reads the booking and meal details from the launching
 * intent, fetches the menu from the API, builds half-hour delivery slots from the categories'
 * serving windows, and shows one pager page per category. Fragments report quantity changes
 * through onMenuItemSelected into selectedItems, which drives the price display and the per-tab
 * indicators. Choosing another slot may, after a confirm dialog, clear selections in categories
 * not served then. The action button opens the review screen with request code 1015, whose result
 * either closes this screen or restores the returned selection.
 */
package com.lormevan.consumer.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.FoodCategory;
import com.lormevan.consumer.api.model.FoodMenuResponse;
import com.lormevan.consumer.api.model.MenuItem;
import com.lormevan.consumer.api.model.TimeSlot;
import com.lormevan.consumer.ui.custom.CustomDesignTabLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

import unnamed.AbstractRequestCallback;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.TwoButtonAlertDialog;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BookingUtils;
import unnamed.DateUtils;
import unnamed.ErrorHandler;
import unnamed.FoodItemsFragment;
import unnamed.MenuItemCallback;
import unnamed.SimplePageChangeListener;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import unnamed.ApiError;

/**
 * Works on fields it does not declare, such as foodCategories, selectedItems, complimentaryCounts,
 * bookingId and mealType, which it fills in onCreate, buildCategories and bindViews.
 */
public class FoodMenuActivity extends BaseFoodMenuActivity implements MenuItemCallback,
        View.OnClickListener {

    private ViewPager viewPager;
    private CustomDesignTabLayout tabLayout;
    private FoodPagerAdapter pagerAdapter;
    /**
     * Half-hour delivery windows made by computeTimeSlots. They stay null when the kitchen is
     * closed, and the slot picker then does nothing.
     */
    private TimeSlot[] timeSlots;
    private OyoTextView timeRangeText;
    /**
     * Defaults to the earliest slot. It decides which categories are available and is sent to the
     * review screen as start_time.
     */
    private TimeSlot selectedSlot;
    private View timeRangeContainer;
    private TwoButtonAlertDialog deliveryDialog;
    /**
     * Holds the slot chosen while the removal warning is open. The dialog is built only once, so
     * its listener reads this field rather than a captured slot.
     */
    private TimeSlot pendingSlot;
    /**
     * Earliest start and latest end, as "HH:mm", across all categories' serving windows.
     * buildCategories sets them, and they must be set before computeTimeSlots reads them.
     */
    private String startTime;
    private String endTime;
    /**
     * Set on the first drag of the breakfast pager. Until then, a tap on the action button while
     * on page 0 moves to page 1 instead of going to review.
     */
    private boolean pagerScrolled = false;
    OyoTextView orderNotPossibleView;
    /**
     * Cleared by showKitchenClosed, after which updateTimeRangeLabel no longer shows the slot row.
     */
    private boolean kitchenOpen = true;
    private Booking booking;

    @Override
    protected String getScreenName() {
        return "Food Menu";
    }

    private AbstractRequestCallback<FoodMenuResponse> menuCallback = new
            AbstractRequestCallback<FoodMenuResponse>() {
                @Override
                public void onResponse(FoodMenuResponse response) {
                    // Both handlers return early if the screen is finishing, because the views
                    // they would touch may already be gone.
                    if (FoodMenuActivity.this.isFinishingOrDestroyed()) {
                        return;
                    }
                    showMenu(response);
                }

                @Override
                public void onErrorResponse(ApiError error) {
                    if (FoodMenuActivity.this.isFinishingOrDestroyed()) {
                        return;
                    }
                    ErrorHandler.handleError(error);
                    setProgressVisibility(View.GONE);
                }
            };

    /**
     * Categories are built before bindViews because the adapter and the slot computation read
     * foodCategories, startTime and endTime.
     */
    private void showMenu(FoodMenuResponse response) {
        if (response != null) {
            this.foodCategories = buildCategories(response);
            bindViews();
        } else {
            setProgressVisibility(View.GONE);
            Toast.makeText(context, getString(R.string.error_occurred), Toast.LENGTH_SHORT).show();
        }
    }

    private void setProgressVisibility(int visibility) {
        findViewById(R.id.progress_bar_container).setVisibility(visibility);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_menu);
        bookingId = getIntent().getIntExtra("booking_id", 0);
        mealType = getIntent().getStringExtra("meal_type");
        roomNumber = getIntent().getStringExtra("room_number");
        booking = getIntent().getParcelableExtra("booking_object");
        // A booking id of 0, or an empty meal type or room number, closes the screen.
        if (bookingId == 0 || TextUtils.isEmpty(mealType) || TextUtils.isEmpty(roomNumber)) {
            finish();
        }
        deliveryLater = getIntent().getBooleanExtra("delivery_later", false);
        currencySymbol = getIntent().getStringExtra("currency_symbol");
        // The meal type is matched without regard to case and then rewritten to one spelling, so
        // the menu URL and the review extras always carry "Breakfast".
        isBreakfast = "Breakfast".equalsIgnoreCase(mealType);
        if (isBreakfast) {
            mealType = "Breakfast";
        }
        setToolbarTitle(isBreakfast ? R.string.breakfast : R.string.food_menu);
        requestMenu();
    }

    /**
     * For breakfast at or after the cutoff hour, asks for tomorrow's menu by sending the current
     * time plus one day in milliseconds. Otherwise the timestamp stays null. For example, with a
     * cutoff of 20, at 21:15 it sends tomorrow 21:15.
     */
    private void requestMenu() {
        String timestamp = null;
        if (isBreakfast) {
            Calendar calendar = Calendar.getInstance();
            if (calendar.get(Calendar.HOUR_OF_DAY) >= AppConfig.getCutoffHour()) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                timestamp = String.valueOf(calendar.getTimeInMillis());
            }
        }
        ApiRequester.getRequest(FoodMenuResponse.class,
                ApiUrls.getMenuListUrl(bookingId, mealType, timestamp),
                menuCallback, getRequestTag());
    }

    /**
     * Order matters here: computeTimeSlots sets selectedSlot before disableUnavailableCategories
     * and updateTimeRangeLabel read it, and the adapter is attached before the tabs are wired to
     * the pager.
     */
    @Override
    protected void bindViews() {
        super.bindViews();
        setProgressVisibility(View.GONE);
        selectedItems = new ArrayList<>();
        orderActionView.setIcons(null, null, getString(R.string.icon_next_circle), null);
        orderActionView.setText(isBreakfast ? R.string.next_caps : R.string.review_caps);
        orderActionView.setOnClickListener(this);
        pagerAdapter = new FoodPagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        tabLayout = (CustomDesignTabLayout) findViewById(R.id.tabs);
        timeRangeText = (OyoTextView) findViewById(R.id.time_range_tv);
        timeRangeContainer = findViewById(R.id.selected_time_range_container);
        timeRangeContainer.setOnClickListener(this);
        orderNotPossibleView = (OyoTextView) findViewById(R.id.order_not_possible_now);
        computeTimeSlots();
        disableUnavailableCategories();
        updateTimeRangeLabel();
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setupTabIndicators();
        if (isBreakfast) {
            viewPager.addOnPageChangeListener(new SimplePageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    // A scroll state above 0 means dragging or settling. The first one marks the
                    // pager as scrolled, and the listener then removes itself.
                    if (!pagerScrolled && state > 0) {
                        pagerScrolled = true;
                        viewPager.removeOnPageChangeListener(this);
                    }
                }
            });
        }
        updatePriceDisplay();
        // For a non-breakfast order to be delivered later, opens the slot picker at once by
        // simulating a tap on the time row.
        if (deliveryLater && !isBreakfast) {
            timeRangeContainer.performClick();
        }
        // The bottom action bar's height is known only after layout, so the padding is applied in
        // a one-time layout listener that removes itself.
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AppUtils.removeGlobalLayoutListener(viewPager, this);
                viewPager.setPadding(0, 0, 0, findViewById(R.id.order_action_items_container).getHeight());
            }
        });
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * All times are parsed with "HH:mm", so they share one base day and only the time of day is
     * compared. Breakfast after closing before the cutoff hour, or any other meal after closing,
     * shows the closed state. Breakfast after closing from the cutoff hour onward switches to
     * tomorrow's slots from opening time.
     */
    private void computeTimeSlots() {
        Date openTime = DateUtils.parseToDate(startTime, "HH:mm");
        Date closeTime = DateUtils.parseToDate(endTime, "HH:mm");
        Date now = Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        // Dropping the date from current time
        now = DateUtils.parseToDate(DateUtils.formatDateUs(now, "HH:mm"), "HH:mm");
        calendar.setTime(now);
        Date start;
        boolean todaySlots = true;
        if (isBreakfast) {
            if (now.after(closeTime)) {
                if (calendar.get(Calendar.HOUR_OF_DAY) < AppConfig.getCutoffHour()) {
                    showKitchenClosed();
                    return;
                }
                deliveryLater = true;
                todaySlots = false;
            }
        } else {
            if (now.after(closeTime)) {
                showKitchenClosed();
                return;
            }
        }
        // Start from now if it falls after the opening time
        if (!todaySlots || !now.after(openTime)) {
            start = openTime;
        } else {
            start = now;
        }
        // Determine the starting time
        calendar = Calendar.getInstance();
        calendar.setTime(start);
        // Rounds the start up to the next half hour: 10:00 stays, 10:17 becomes 10:30, and 10:45
        // becomes 11:00.
        int minutes = calendar.get(Calendar.MINUTE);
        if (minutes == 0) {
            // Already at proper value, do nothing
        } else if (minutes > 0 && minutes <= 30) {
            calendar.set(Calendar.MINUTE, 30);
        } else {
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            calendar.set(Calendar.MINUTE, 0);
        }
        // For meals other than breakfast, the close time is capped at six hours from now. If now
        // is 11:10 and close is 23:30, close becomes 17:30, since the minutes are kept. If adding
        // six hours wraps past midnight, as at 20:00, the hour check fails and no cap applies.
        if (!isBreakfast) {
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(now);
            int hourMin = currentCalendar.get(Calendar.HOUR_OF_DAY);
            currentCalendar.add(Calendar.HOUR_OF_DAY, 6);
            Calendar closeCalendar = Calendar.getInstance();
            closeCalendar.setTime(closeTime);
            if (hourMin < currentCalendar.get(Calendar.HOUR_OF_DAY) &&
                    closeCalendar.get(Calendar.HOUR_OF_DAY) > currentCalendar.get(Calendar.HOUR_OF_DAY)) {
                closeCalendar.set(Calendar.HOUR_OF_DAY, currentCalendar.get(Calendar.HOUR_OF_DAY));
                closeTime = closeCalendar.getTime();
            }
        }
        List<TimeSlot> slots = new ArrayList<>();
        TimeSlot timeSlot;
        // Build consecutive half-hour slots up to the closing time
        String previousEnd = null;
        String nextEnd;
        // Each slot starts where the previous one ended, and the loop runs while a slot's start is
        // at or before closing. With a start of 17:00 and a close of 18:00, it makes 17:00-17:30,
        // 17:30-18:00 and 18:00-18:30.
        while (calendar.getTime().compareTo(closeTime) <= 0) {
            timeSlot = new TimeSlot();
            if (TextUtils.isEmpty(previousEnd)) {
                previousEnd = DateUtils.formatDateUs(calendar.getTime(), "HH:mm");
            }
            timeSlot.start = previousEnd;
            calendar.add(Calendar.MINUTE, 30);
            nextEnd = DateUtils.formatDateUs(calendar.getTime(), "HH:mm");
            timeSlot.end = nextEnd;
            slots.add(timeSlot);
            previousEnd = nextEnd;
        }
        if (!AppUtils.isCollectionEmpty(slots)) {
            // Drop the last slot, which ends after the closing time
            if (slots.size() > 1) {
                slots.remove(slots.size() - 1);
            }
            timeSlots = new TimeSlot[slots.size()];
            timeSlots = slots.toArray(timeSlots);
            selectedSlot = timeSlots[0];
        } else {
            showKitchenClosed();
        }
    }

    /**
     * Works through the categories in response order. It stores each category's free count in
     * complimentaryCounts at the same index, tags every item with its category index, and merges
     * the serving windows into startTime and endTime. A placeholder item with id -1 goes at the
     * front of a category's item list when it carries a "Served between" label or, for breakfast,
     * a free quantity.
     */
    private List<FoodCategory> buildCategories(FoodMenuResponse foodMenuResponse) {
        if (foodMenuResponse == null) {
            return Collections.emptyList();
        }
        if (!AppUtils.isCollectionEmpty(foodMenuResponse.foodCategories)) {
            complimentaryCounts = new int[foodMenuResponse.foodCategories.size()];
            for (int i = 0; i < foodMenuResponse.foodCategories.size(); i++) {
                FoodCategory category = foodMenuResponse.foodCategories.get(i);
                complimentaryCounts[i] = category.availableFreeCount;
                if (!AppUtils.isCollectionEmpty(category.menuItems)) {
                    for (MenuItem item : category.menuItems) {
                        item.categoryPosition = i;
                    }
                }
                MenuItem menuItem = new MenuItem();
                menuItem.id = -1;
                if (isBreakfast && complimentaryCounts[i] > 0) {
                    menuItem.quantity = complimentaryCounts[i];
                }
                if (!AppUtils.isCollectionEmpty(category.timeSlots)) {
                    menuItem.name =  "Served between "
                            + TextUtils.join(", ", category.timeSlots);
                    // The overall window is seeded from the first category that has windows. Each
                    // later window then widens it to the earliest start and the latest end, as
                    // judged by compareStart and compareEnd.
                    if (startTime == null) {
                        startTime = category.timeSlots.get(0).start;
                        endTime = category.timeSlots.get(0).end;
                    }
                    for (TimeSlot slot : category.timeSlots) {
                        if (slot.compareStart(startTime) < 0) {
                            startTime = slot.start;
                        }
                        if (slot.compareEnd(endTime) > 0) {
                            endTime = slot.end;
                        }
                    }
                }
                // A category with no item list is given a new list, so the placeholder can be
                // inserted at index 0.
                if (!TextUtils.isEmpty(menuItem.name) || menuItem.quantity != 0) {
                    if (category.menuItems == null) {
                        category.menuItems = new ArrayList<>();
                    }
                    category.menuItems.add(0, menuItem);
                }
            }
        }
        return foodMenuResponse.foodCategories;
    }

    @Override
    public void onMenuItemSelected(MenuItem selectedItem) {
        // Updates the selection first, because the price and the tab indicator are both computed
        // from selectedItems.
        updateSelectedItem(selectedItem);
        updatePriceDisplay();
        refreshTab(selectedItem.categoryPosition);
    }

    /**
     * Turns the tab's indicator on if any selected item belongs to that category index.
     */
    private void refreshTab(int position) {
        boolean hasQuantity = false;
        for (MenuItem item : selectedItems) {
            if (item.categoryPosition == position) {
                hasQuantity = true;
                break;
            }
        }
        tabLayout.setTabIndicator(position, hasQuantity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selected_time_range_container:
                showTimeSlotPicker();
                break;
            case R.id.order_action_tv:
                proceedToReview();
                break;
        }
    }

    /**
     * Labels come from TimeSlot.toString in slot order, so the tapped index maps straight back to
     * timeSlots.
     */
    private void showTimeSlotPicker() {
        if (timeSlots == null || timeSlots.length == 0) {
            return;
        }
        CharSequence[] slotsCharSequence = new CharSequence[timeSlots.length];
        for (int i = 0; i < timeSlots.length; i++) {
            slotsCharSequence[i] = timeSlots[i].toString();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.select_delivery_time);
        builder.setItems(slotsCharSequence, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                selectTimeSlot(timeSlots[which]);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void proceedToReview() {
        // On breakfast, the first tap on the first page only moves to page 1, unless the user has
        // already scrolled the pager.
        if (isBreakfast && !pagerScrolled && viewPager.getCurrentItem() == 0) {
            viewPager.setCurrentItem(1);
            return;
        }
        if (AppUtils.isCollectionEmpty(selectedItems)) {
            Toast.makeText(context, R.string.no_items_added, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, ReviewFoodOrderActivity.class);
        // Passes a new list, so the review screen cannot change selectedItems through the extra.
        // Free counts are sent only for breakfast.
        intent.putParcelableArrayListExtra("selected_food_items_list", new ArrayList<>(selectedItems));
        intent.putExtra("booking_id", bookingId);
        intent.putExtra("booking_object", booking);
        if (isBreakfast) {
            intent.putExtra("complimentary_food_items_count", complimentaryCounts);
        }
        intent.putExtra("delivery_later", deliveryLater);
        intent.putExtra("meal_type", mealType);
        intent.putExtra("start_time", selectedSlot != null ? selectedSlot.start : null);
        intent.putExtra("room_number", roomNumber);
        // The request code 1015 is matched in onActivityResult.
        startActivityForResult(intent, 1015);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.anim_slide_out_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK from review closes this screen. A cancel brings back the review screen's
        // edited selection, which is then applied here.
        if (requestCode == 1015) {
            if (resultCode == RESULT_OK) {
                finish();
            } else if (resultCode == RESULT_CANCELED) {
                ArrayList<MenuItem> items =
                        data.getParcelableArrayListExtra("selected_food_items_list");
                restoreSelectedItems(items);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Each returned item's quantity is copied onto the first menu entry with the same id,
     * searching all categories. Only items that were found and have a positive quantity are added
     * back, as the returned objects themselves. Prices, tabs and pages are then refreshed.
     */
    private void restoreSelectedItems(ArrayList<MenuItem> items) {
        selectedItems.clear();
        for (MenuItem item : items) {
            boolean itemFound = false;
            for (FoodCategory category : foodCategories) {
                if (!AppUtils.isCollectionEmpty(category.menuItems)) {
                    for (MenuItem menuItem : category.menuItems) {
                        if (menuItem.id == item.id) {
                            menuItem.quantity = item.quantity;
                            itemFound = true;
                            break;
                        }
                    }
                }
                if (itemFound) {
                    break;
                }
            }
            if (itemFound && item.quantity > 0) {
                selectedItems.add(item);
            }
        }
        updatePriceDisplay();
        for (int i = 0; i < foodCategories.size(); i++) {
            refreshTab(i);
        }
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Matches by id. A quantity below 1 removes the entry and any other quantity replaces it,
     * while an id not yet selected is appended. The iterator allows removal and replacement during
     * the walk.
     */
    private void updateSelectedItem(MenuItem selectedItem) {
        ListIterator<MenuItem> iterator = selectedItems.listIterator();
        MenuItem menuItem;
        boolean itemFound = false;
        while (iterator.hasNext()) {
            menuItem = iterator.next();
            if (selectedItem.id != menuItem.id) {
                continue;
            }
            if (selectedItem.quantity < 1) {
                // Item is no longer selected, remove
                iterator.remove();
            } else {
                iterator.set(selectedItem);
            }
            itemFound = true;
            break;
        }
        if (!itemFound) {
            selectedItems.add(selectedItem);
        }
    }

    private void selectTimeSlot(TimeSlot changedSlot) {
        // Asks for confirmation only when the new slot would drop existing selections. Otherwise
        // the slot is applied at once.
        if (hasUnavailableItems(changedSlot)) {
            showRemovalWarning(changedSlot);
        } else {
            applyTimeSlot(changedSlot);
        }
    }

    /**
     * The dialog is created once and reused. Each call only updates pendingSlot before showing it.
     */
    private void showRemovalWarning(TimeSlot changedSlot) {
        pendingSlot = changedSlot;
        if (deliveryDialog == null) {
            deliveryDialog = new TwoButtonAlertDialog(context);
            deliveryDialog.setMessageText(getString(R.string.food_items_may_be_removed));
            deliveryDialog.setNegativeText(getString(android.R.string.cancel));
            deliveryDialog.setButtons(R.string.ok_caps, -1, new TwoButtonAlertDialog.AlertListener() {
                @Override
                public void onPositive() {
                    if (isFinishingOrDestroyed()) {
                        return;
                    }
                    applyTimeSlot(pendingSlot);
                }

                @Override
                public void onNegative() {
                    if (isFinishingOrDestroyed()) {
                        return;
                    }
                    deliveryDialog.dismiss();
                }
            });
        }
        deliveryDialog.show();
    }

    /**
     * Marks each category that has a selected item, using categoryPosition as the index. It
     * returns true once any marked category is not served in the new slot, and false when nothing
     * is selected.
     */
    private boolean hasUnavailableItems(TimeSlot changedSlot) {
        if (changedSlot == null || AppUtils.isCollectionEmpty(selectedItems)
                || AppUtils.isCollectionEmpty(foodCategories)) {
            return false;
        }
        boolean[] selectedCategories = new boolean[foodCategories.size()];
        for (MenuItem item : selectedItems) {
            selectedCategories[item.categoryPosition] = true;
        }
        for (int i = 0; i < selectedCategories.length; i++) {
            FoodCategory category = foodCategories.get(i);
            if (selectedCategories[i] && !category.isAvailableForTimeSlot(changedSlot)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null slot keeps the current one. Availability is recomputed first, since that may clear
     * selections, and then the label, price, tabs and pages are refreshed.
     */
    private void applyTimeSlot(TimeSlot changedSlot) {
        if (changedSlot != null) {
            selectedSlot = changedSlot;
        }
        disableUnavailableCategories();
        updateTimeRangeLabel();
        updatePriceDisplay();
        for (int i = 0; i < foodCategories.size(); i++) {
            refreshTab(i);
        }
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Set isAvailable flag for all the categories. Also update quantity for all
     * menu items to 0 in unavailable categories.
     */
    private void disableUnavailableCategories() {
        // selectedSlot is null when computeTimeSlots returned early or found no slots, and then
        // every category keeps its current flag.
        if (selectedSlot == null) {
            return;
        }
        for (int i = 0; i < foodCategories.size(); i++) {
            FoodCategory category = foodCategories.get(i);
            category.isAvailable = category.isAvailableForTimeSlot(selectedSlot);
            if (!category.isAvailable) {
                // Remove selected items in this category
                removeItemsInCategory(i);
                // Quantities are zeroed as well, so the rebuilt pages show nothing selected in an
                // unavailable category.
                if (!AppUtils.isCollectionEmpty(category.menuItems)) {
                    for (MenuItem item : category.menuItems) {
                        item.quantity = 0;
                    }
                }
            }
        }
    }

    /**
     * Removes every selected item whose category index matches, through the iterator so the list
     * can shrink safely mid-walk.
     */
    private void removeItemsInCategory(int categoryPosition) {
        if (!AppUtils.isCollectionEmpty(selectedItems)) {
            ListIterator<MenuItem> iterator = selectedItems.listIterator();
            while (iterator.hasNext()) {
                MenuItem item = iterator.next();
                if (item.categoryPosition == categoryPosition) {
                    iterator.remove();
                }
            }
        }
    }

    private void updateTimeRangeLabel() {
        if (kitchenOpen) {
            timeRangeContainer.setVisibility(View.VISIBLE);
            // Strips each ":00" from the compressed slot text to shorten whole hours, so "10:00"
            // becomes "10".
            String timeRangeTitle = selectedSlot != null ? selectedSlot.toCompressedString().replace(":00", "") : "";
            timeRangeText.setText(timeRangeTitle);
        }
    }

    private void showKitchenClosed() {
        orderNotPossibleView.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the action bar's layout space while hiding it. The breakfast message
        // includes the current hour label.
        findViewById(R.id.order_action_container).setVisibility(View.INVISIBLE);
        if (isBreakfast) {
            orderNotPossibleView.setText(getResources().
                    getString(R.string.breakfast_closed_for_day, BookingUtils.getCurrentHourLabel()));
        } else {
            orderNotPossibleView.setText(R.string.kitchen_closed_for_day);
        }
        kitchenOpen = false;
    }

    /**
     * One page per category, in foodCategories order, with titles taken from category names.
     */
    public class FoodPagerAdapter extends FragmentStatePagerAdapter {

        public FoodPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its index, the breakfast flag, the category and the currency symbol.
            return FoodItemsFragment.newInstance(position, isBreakfast, foodCategories.get(position), currencySymbol);
        }

        @Override
        public int getCount() {
            return foodCategories.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return foodCategories.get(position).name;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE, so pages are rebuilt on every data change
            return -2;
        }
    }

}
