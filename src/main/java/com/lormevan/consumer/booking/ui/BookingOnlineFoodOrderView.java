/*
 * A vertical, horizontally centered card for ordering food online. Every constructor ends in
 * initView, which inflates the layout into this view, applies padding and decoration, finds the
 * child views, and gives the content area and image rounded backgrounds. bindOnlineFoodOrder fills
 * the texts, image and discount icon from the view model and makes this view the action button's
 * click listener. Clicks reach a FoodOrderListener that can be set before or after binding,
 * because onClick reads it at click time.
 */
package com.lormevan.consumer.booking.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.vm.OnlineFoodOrderVm;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.ResourceUtils;
import unnamed.ColorUtils;
import unnamed.GlideApp;
import unnamed.CommonUtils;
import unnamed.DrawableFactory;
import unnamed.ViewUtils;

public class BookingOnlineFoodOrderView extends OyoLinearLayout implements View.OnClickListener {
    public Context context;
    public OyoTextView headerText;
    public IconTextView discountView;
    public View contentContainer;
    public UrlImageView orderImage;
    public OyoTextView contentText;
    public OyoTextView actionButton;

    /**
     * When null, clicks on the action button are ignored.
     */
    public FoodOrderListener listener;

    public BookingOnlineFoodOrderView(Context context) {
        this(context, null);
    }

    public BookingOnlineFoodOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so initView runs exactly once per instance.
     */
    public BookingOnlineFoodOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        // With attachToRoot true the layout's children are added directly into this LinearLayout,
        // which lets findViewById below find them.
        LayoutInflater.from(context).inflate(R.layout.booking_online_food_order_layout, this, true);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);
        // 20 dp, converted to pixels, is used as padding on all four sides.
        int padding = CommonUtils.dpToPx(20.0F);
        setPadding(padding, padding, padding, padding);
        setClipToPadding(false);
        setClickable(true);
        setDecorationParams(true, ColorUtils.getColor(context, R.color.white), 8);
        headerText = findViewById(R.id.tv_online_food_order_header);
        discountView = findViewById(R.id.itv_online_food_order_discount);
        contentContainer = findViewById(R.id.rl_online_food_order_content);
        // The image and content text are looked up inside the content container.
        orderImage = contentContainer.findViewById(R.id.iv_online_food_order_image);
        contentText = contentContainer.findViewById(R.id.tv_online_food_order_content);
        actionButton = findViewById(R.id.tv_online_food_order_btn);

        int radius = CommonUtils.dpToPx(5.0F);
        int borderWidth = CommonUtils.dpToPx(1.0F);
        // The content area gets a grey fill, a 1 dp border and a 5 dp radius on all four corner
        // arguments.
        Drawable statesDrawable = DrawableFactory.createRoundedDrawable(ResourceUtils.getColor(R.color.background_grey), borderWidth, ResourceUtils.getColor(R.color.feedback_layout_line_color), radius, radius, radius, radius);
        ViewUtils.setBackgroundCompat(contentContainer, statesDrawable);
        // The image gets a white fill and border; only the first and last radius arguments are 5
        // dp, and the other two are 0.
        Drawable imageDrawable = DrawableFactory.createRoundedDrawable(ResourceUtils.getColor(R.color.white), borderWidth, ResourceUtils.getColor(R.color.white), radius, 0, 0, radius);
        ViewUtils.setBackgroundCompat(orderImage, imageDrawable);
    }

    public void bindOnlineFoodOrder(OnlineFoodOrderVm onlineFoodOrderVm) {
        headerText.setText(onlineFoodOrderVm.title);
        discountView.setText(onlineFoodOrderVm.subtitle);
        contentText.setText(onlineFoodOrderVm.content);
        actionButton.setText(onlineFoodOrderVm.btnText);
        GlideApp.with(context).load(Integer.valueOf(onlineFoodOrderVm.getImageResource())).into(orderImage);
        discountView.setOnlyLeftIcon(onlineFoodOrderVm.getIconResource());
        discountView.setIconColor(ResourceUtils.getColor(R.color.yellow_ofr));
        // The whole content area, image included, is GONE when isNullOrEmpty is true for the
        // content.
        contentContainer.setVisibility(CommonUtils.isNullOrEmpty(onlineFoodOrderVm.content) ? GONE : VISIBLE);
        // Registered again on every bind. Only the action button is wired to this listener, and
        // onClick checks its id.
        actionButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_online_food_order_btn) {
            if (listener != null) {
                listener.onFoodOrderClick();
            }
        }

    }

    public void setBookingOnlineOrderListener(FoodOrderListener listener) {
        this.listener = listener;
    }

    public interface FoodOrderListener {
        void onFoodOrderClick();
    }
}
