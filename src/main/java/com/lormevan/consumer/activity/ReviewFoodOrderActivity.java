/*
 * Shows the chosen food items for review and posts them as one food order for a booking. onCreate
 * reads the order details and selected items from the intent into fields shared with
 * BaseFoodMenuActivity. bindViews then sets up the list, the price display and the place-order
 * button. Item edits arrive through onMenuItemSelected and replace entries in selectedItems.
 * placeOrder turns that list into the request, and both back paths hand the list to the caller
 * with RESULT_CANCELED so the caller can keep the edits; a successful post returns RESULT_OK and
 * closes the screen.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.FoodOrder;
import com.lormevan.consumer.api.model.FoodOrderApiModel;
import com.lormevan.consumer.api.model.FoodOrderItem;
import com.lormevan.consumer.api.model.MenuItem;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AppUtils;
import com.google.gson.JsonObject;
import unnamed.DateUtils;
import unnamed.EcommerceDimensions;
import unnamed.ErrorHandler;
import unnamed.FoodMenuAdapter;
import unnamed.GaTrackingHelper;
import unnamed.MenuItemCallback;

/**
 * Activity to display selected menu items and allow user to place order.
 */
public class ReviewFoodOrderActivity extends BaseFoodMenuActivity implements MenuItemCallback, View.OnClickListener {

    /**
     * requested delivery time, as HH:mm
     */
    private String startTime;

    /**
     * instructions for order processing
     */
    private OyoEditText instructionsField;

    /**
     * boolean to maintain instance of ongoing order request
     */
    private boolean orderInProgress;

    /**
     * delivery time label for analytics
     */
    private String deliveryTimeLabel;

    /**
     * Passed to EcommerceDimensions.fromBooking when a successful order is tracked.
     */
    private Booking booking;

    @Override
    protected String getScreenName() {
        return "ReviewOrder";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_food_order);

        // retrieve data from intent
        complimentaryCounts = getIntent().getIntArrayExtra("complimentary_food_items_count");
        mealType = getIntent().getStringExtra("meal_type");
        roomNumber = getIntent().getStringExtra("room_number");
        // The breakfast check ignores case; the result is passed to the adapter and decides the
        // next-day delivery rule.
        isBreakfast = "Breakfast".equalsIgnoreCase(mealType);
        currencySymbol = getIntent().getStringExtra("currency_symbol");
        bookingId = getIntent().getIntExtra("booking_id", 0);
        deliveryLater = getIntent().getBooleanExtra("delivery_later", false);
        startTime = getIntent().getStringExtra("start_time");
        selectedItems = getIntent().getParcelableArrayListExtra("selected_food_items_list");
        booking = getIntent().getParcelableExtra("booking_object");

        // cancel if valid order details are not available
        if (AppUtils.isCollectionEmpty(selectedItems) || bookingId == 0 ||
                TextUtils.isEmpty(roomNumber)) {
            finish();
        }

        bindViews();
    }

    @Override
    public void onMenuItemSelected(MenuItem menuItem) {
        // The price is recomputed after each replacement so it reflects the edited quantities.
        replaceMenuItem(menuItem);
        updatePriceDisplay();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_action_tv:
                placeOrder();
                break;
        }
    }

    /**
     * place current order request to backend
     */
    private void placeOrder() {
        // validate pre-requisites
        if (AppUtils.isCollectionEmpty(selectedItems) || orderInProgress) {
            // The orderInProgress flag turns repeat taps into no-ops until the request fails or
            // the order turns out to be empty.
            return;
        }

        orderInProgress = true;
        // remove unused items before placing an order
        List<FoodOrderItem> items = new ArrayList<>();
        // Only items with a quantity above zero are sent, copied into a FoodOrderItem with just
        // the id and quantity; for example, quantities 2, 0 and 1 send two items.
        for (MenuItem item : selectedItems) {
            if (item.quantity > 0) {
                FoodOrderItem foodOrderItem = new FoodOrderItem();
                foodOrderItem.id = item.id;
                foodOrderItem.quantity = item.quantity;
                items.add(foodOrderItem);
            }
        }

        // When every quantity is zero, the user sees a toast and the flag is cleared so a later
        // tap can try again.
        if (AppUtils.isCollectionEmpty(items)) {
            Toast.makeText(context, R.string.no_items_added, Toast.LENGTH_SHORT).show();
            orderInProgress = false;
            return;
        }

        // post food order
        FoodOrderApiModel oyoFood = new FoodOrderApiModel();
        FoodOrder foodOrder = new FoodOrder();
        foodOrder.bookingId = bookingId;
        foodOrder.mealType = mealType;
        foodOrder.foodOrderItems = items;
        foodOrder.roomNumber = String.valueOf(roomNumber);

        // set delivery time
        Date deliveryTime = DateUtils.parseDateUs(startTime, "HH:mm");
        if (deliveryTime != null) {
            Calendar currentDate = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();

            Calendar deliveryTimeCal = Calendar.getInstance();
            deliveryTimeCal.setTime(deliveryTime);
            calendar.set(Calendar.HOUR_OF_DAY, deliveryTimeCal.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, deliveryTimeCal.get(Calendar.MINUTE));

            // move breakfast orders for later delivery to the next day
            if (deliveryLater && isBreakfast) {
                // For example, a later breakfast at 08:00 chosen at 22:00 becomes 08:00 tomorrow.
                // Other meal types stay on today's date even when the time has already passed.
                calendar.add(Calendar.DATE, 1);
            }

            // Sent as epoch milliseconds in string form.
            foodOrder.scheduledDeliveryTime = String.valueOf(calendar.getTimeInMillis());
            deliveryTimeLabel = formatDeliveryTime(calendar, currentDate);
        }

        // include instructions
        String foodInstructions = instructionsField.getText().toString().trim();
        if (!TextUtils.isEmpty(foodInstructions)) {
            foodOrder.notes = foodInstructions;
        }

        oyoFood.order = foodOrder;

        ApiRequester.postRequest(JsonObject.class, ApiUrls.getFoodOrdersUrl(),
                new AbstractRequestCallback() {
                    @Override
                    public void onResponse(Object response) {
                        handleOrderPlaced((JsonObject) response);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        // Clearing the flag after an error allows another attempt; on success it
                        // stays set because the screen finishes.
                        if (!isDestroyedOrFinishing()) {
                            ErrorHandler.showGenericError();
                            orderInProgress = false;
                        }
                    }

                    public void handleOrderPlaced(JsonObject bookingResponse) {
                        if (!isDestroyedOrFinishing()) {
                            Toast.makeText(context, R.string.order_placed_successfully, Toast.LENGTH_SHORT).show();
                            setResult(RESULT_OK);
                            GaTrackingHelper.trackEvent("Current Stay Page",
                                    isBreakfast ? "Breakfast Ordered" : "Food Ordered",
                                    deliveryTimeLabel, EcommerceDimensions.fromBooking(booking));
                            finish();
                        }
                    }
                }, oyoFood, getRequestTag());
    }

    /**
     * returns formatted delivery time
     *
     * @param orderDeliveryTime order delivery time
     * @param currentTime       current timestamp
     */
    private String formatDeliveryTime(Calendar orderDeliveryTime, Calendar currentTime) {
        // Counts whole half-hour slots between now and delivery using integer division, then
        // prints them as hours. For example, 75 minutes ahead gives 2 slots, and 2 * 0.5 = 1.0
        // prints as Now + 1 once .0 is stripped; 45 minutes ahead gives Now + 0.5, and anything
        // under 30 minutes gives Now.
        String deliveryTimeSlot;
        if (orderDeliveryTime == null || currentTime == null) {
            deliveryTimeSlot = "";
        } else {
            long longDeliveryTimeSlot = (orderDeliveryTime.getTimeInMillis() -
                    currentTime.getTimeInMillis()) / (30 * 60 * 1000);
            deliveryTimeSlot = longDeliveryTimeSlot == 0 ? "Now" :
                    "Now + " + (float) (longDeliveryTimeSlot * 0.5);
            // Removes the .0 that float-to-string conversion adds for whole hours.
            deliveryTimeSlot = deliveryTimeSlot.replace(".0", "");
        }
        return deliveryTimeSlot;
    }

    /**
     * handler for back action
     */
    @Override
    public void navigationButtonClickHandler(View v) {
        setCancelResult();
        super.navigationButtonClickHandler(v);
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    /**
     * set cancel result to navigate back to food main activity
     */
    private void setCancelResult() {
        // The intent carries the current selectedItems, including edits made on this screen, back
        // to the caller with RESULT_CANCELED.
        Intent intent = new Intent(this, ReviewFoodOrderActivity.class);
        intent.putParcelableArrayListExtra("selected_food_items_list", selectedItems);
        setResult(RESULT_CANCELED, intent);
    }

    /**
     * handler for hardware back button
     */
    @Override
    public void onBackPressed() {
        setCancelResult();
        super.onBackPressed();
    }

    /**
     * replaces a menu item in the list to be displayed
     *
     * @param menuItem replacement menu item
     */
    private void replaceMenuItem(MenuItem menuItem) {
        // Replaces the first entry whose id equals the given item's id; an unknown id leaves the
        // list unchanged.
        ListIterator<MenuItem> iterator = selectedItems.listIterator();
        while (iterator.hasNext()) {
            MenuItem current = iterator.next();
            if (menuItem.id == current.id) {
                iterator.set(menuItem);
                break;
            }
        }
    }

    /**
     * bind fields with layout
     */
    @Override
    protected void bindViews() {
        super.bindViews();
        orderActionView.setIcons(null, null, getString(R.string.icon_done_circle), null);
        orderActionView.setText(R.string.place_order_info);
        orderActionView.setOnClickListener(this);
        instructionsField = (OyoEditText) findViewById(R.id.food_instructions_et);
        updatePriceDisplay();

        SuperRecyclerView menuItemsList = (SuperRecyclerView) findViewById(R.id.foodItemsList);
        menuItemsList.setLayoutManager(new LinearLayoutManager(context));
        menuItemsList.setAdapter(new FoodMenuAdapter(context, isBreakfast,
                selectedItems, this, currencySymbol, true));

        // include instruction view with recycler view
        View instructionsContainer = findViewById(R.id.order_instruction_container);
        // measure(0, 0) uses unspecified size specs, so the container reports its natural height,
        // which becomes the list's bottom margin to leave room for the instructions.
        instructionsContainer.measure(0, 0);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) menuItemsList.getLayoutParams();
        params.bottomMargin = instructionsContainer.getMeasuredHeight();
        menuItemsList.setLayoutParams(params);
    }
}
