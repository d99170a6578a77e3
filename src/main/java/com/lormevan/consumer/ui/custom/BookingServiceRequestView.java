/*
 * Offers service requests for a booking, shown only to the booking's own guest and only when the
 * booking carries the mobile_service_request tag. bindBooking picks one of two layouts. The
 * flagship layout has room service, breakfast, food ordering and a collapsible list of food
 * orders. The standard layout has tea/coffee and room service. setFoodOrders fills the flagship
 * order list through a FoodOrderStatusAdapter, and onClick maps each tapped id to a
 * BookingActionCallback call. A flagship inflation resets the recycler and adapter so they get
 * rebuilt against the new views.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.FoodOrder;
import com.lormevan.consumer.ui.view.IconTextView;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.FoodOrderStatusAdapter;
import unnamed.BookingActionCallback;
import unnamed.UserSession;
import unnamed.ViewUtils;

public class BookingServiceRequestView extends LinearLayout implements View.OnClickListener {

    private BookingActionCallback listener;
    private Booking booking;
    private RecyclerView foodOrdersRecyclerView;
    private IconTextView requestStatusButton;
    private FoodOrderStatusAdapter foodOrderAdapter;
    private boolean flagshipMode;
    private List<FoodOrder> foodOrders;

    public BookingServiceRequestView(Context context) {
        super(context);
        initView(context);
    }

    public BookingServiceRequestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BookingServiceRequestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BookingServiceRequestView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Only the orientation is set here. No layout is inflated until bindBooking decides which one
     * applies, so the view starts empty.
     */
    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setListener(BookingActionCallback listener) {
        this.listener = listener;
    }

    /**
     * Hides the whole view and returns when the tag list is null, lacks the tag, or the signed-in
     * user id differs from guestId, for example user 42 viewing a booking with guestId 7.
     * Otherwise the view becomes visible and rebuilds its children, so each call replaces the
     * previous layout.
     */
    public void bindBooking(Booking booking) {
        this.booking = booking;
        int userId = UserSession.getInstance().getUserId();
        if (this.booking.tagsList == null
                || this.booking.tagsList.contains("mobile_service_request") == false
                || userId != this.booking.guestId) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (this.booking.isFlagshipProperty()) {
            flagshipMode = true;
            inflateFlagshipLayout();
        } else {
            flagshipMode = false;
            inflateStandardLayout();
        }
    }

    /**
     * removeAllViews drops the old children. The recycler and adapter are set to null because they
     * pointed at those removed views, and setFoodOrders recreates them on the next non-empty list.
     */
    private void inflateFlagshipLayout() {
        removeAllViews();
        foodOrdersRecyclerView = null;
        foodOrderAdapter = null;
        LayoutInflater.from(getContext()).inflate(R.layout.guest_request_plugin_flagship, BookingServiceRequestView.this, true);
        requestStatusButton = (IconTextView) findViewById(R.id.request_status_flagship);
        requestStatusButton.setOnClickListener(this);
        findViewById(R.id.room_service_flagship).setOnClickListener(this);
        findViewById(R.id.complimentary_breakfast_flagship).setOnClickListener(this);
        findViewById(R.id.order_food_container).setOnClickListener(this);
        findViewById(R.id.order_food_later).setOnClickListener(this);
    }

    /**
     * Only the tea/coffee and room service entries are wired in this layout.
     */
    private void inflateStandardLayout() {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.guest_request_plugin, BookingServiceRequestView.this, true);
        findViewById(R.id.rl_tea_coffee).setOnClickListener(this);
        findViewById(R.id.rl_room_service).setOnClickListener(this);
    }

    public boolean isFlagshipMode() {
        return flagshipMode;
    }

    /**
     * A null or empty list hides the order list if it is showing, hides the status button, and
     * returns before any adapter work.
     */
    public void setFoodOrders(List<FoodOrder> foodOrders) {
        this.foodOrders = foodOrders;
        if (ViewUtils.isCollectionEmpty(this.foodOrders)) {
            if (foodOrdersRecyclerView != null && foodOrdersRecyclerView.getVisibility() == VISIBLE) {
                foodOrdersRecyclerView.setVisibility(GONE);
            }
            if (requestStatusButton != null)
                requestStatusButton.setVisibility(GONE);
            return;
        }
        // The recycler and adapter are created on the first non-empty list after each flagship
        // inflation. Later calls only replace the items.
        if (foodOrderAdapter == null) {
            foodOrdersRecyclerView = (RecyclerView) findViewById(R.id.food_orders_recyler_view);
            LinearLayoutManager foodOrdersLayoutManger = new LinearLayoutManager(getContext());
            foodOrdersRecyclerView.setLayoutManager(foodOrdersLayoutManger);
            foodOrderAdapter = new FoodOrderStatusAdapter(getContext());
            foodOrdersRecyclerView.setAdapter(foodOrderAdapter);
        }
        if (requestStatusButton != null)
            requestStatusButton.setVisibility(VISIBLE);
        // The items and the click listener are set again on every call. The click handler reads
        // the foodOrders field when the tap happens and ignores positions at or beyond its size.
        foodOrderAdapter.setItems(foodOrders);
        foodOrderAdapter.setListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (BookingServiceRequestView.this.foodOrders != null && position < BookingServiceRequestView.this.foodOrders.size())
                    listener.showFoodOrder(BookingServiceRequestView.this.foodOrders.get(position));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Room service from either layout goes to listener.hideTicket(). Breakfast and both
        // food-order entries go to showStatus with a category and a flag that is true only for
        // order_food_later.
        switch (v.getId()) {
            case R.id.rl_tea_coffee:
                listener.setVisible(false);
                break;
            case R.id.rl_room_service:
            case R.id.room_service_flagship:
                listener.hideTicket();
                break;
            case R.id.complimentary_breakfast_flagship:
                listener.showStatus("Breakfast", false);
                break;
            case R.id.order_food_container:
                listener.showStatus("Others", false);
                break;
            case R.id.order_food_later:
                listener.showStatus("Others", true);
                break;
            case R.id.request_status_flagship:
                toggleFoodOrders();
                break;
        }
    }

    /**
     * Does nothing before the recycler exists. Expanding shows the list scrolled to its top with
     * an up arrow, and collapsing hides it with a down arrow. An empty order list keeps the list
     * hidden and leaves the icon unchanged.
     */
    private void toggleFoodOrders() {
        if (foodOrdersRecyclerView == null) {
            return;
        }
        if (foodOrdersRecyclerView.getVisibility() == VISIBLE) {
            foodOrdersRecyclerView.setVisibility(GONE);
            if (requestStatusButton != null)
                requestStatusButton.setIcons(null, null, AppController.getAppContext().getString(R.string.icon_down_arrow), null);
        } else {
            if (ViewUtils.isCollectionEmpty(foodOrders)) {
                foodOrdersRecyclerView.setVisibility(GONE);
                return;
            }
            foodOrdersRecyclerView.setVisibility(VISIBLE);
            foodOrdersRecyclerView.smoothScrollToPosition(0);
            if (requestStatusButton != null)
                requestStatusButton.setIcons(null, null, AppController.getAppContext().getString(R.string.icon_up_arrow), null);

        }
    }
}
