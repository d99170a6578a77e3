package com.lormevan.consumer.activity;

import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.FoodCategory;
import com.lormevan.consumer.api.model.MenuItem;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AmountFormatter;
import unnamed.Comparators;
import unnamed.ViewUtils;

public abstract class BaseFoodMenuActivity extends BaseActivity {
    protected IconTextView orderActionView;
    protected OyoTextView priceView;
    protected ArrayList<MenuItem> selectedItems;
    protected List<FoodCategory> foodCategories;
    protected int[] complimentaryCounts;
    protected boolean isBreakfast;
    protected int bookingId;
    protected String mealType;

    protected String currencySymbol;

    protected String roomNumber;
    protected boolean deliveryLater;

    /**
     * Sums price times quantity. With isBreakfast, each category's count covers that many
     * units at no charge, taken in the list's sorted order, and only units beyond it are charged.
     * For example, with quota 2 and sorted items of quantity 3 at 100 and quantity 1 at 50 in that
     * category, the total is 1×100 + 1×50 = 150. Returns 0 for an empty list.
     */
    protected int calculateTotal() {
        int total = 0;
        if (!ViewUtils.isCollectionEmpty(selectedItems)) {
            // Sorting a copy leaves the order of selectedItems untouched.
            List<MenuItem> list = new ArrayList<>(selectedItems);
            Collections.sort(list, Comparators.PRICE_COMPARATOR);
            if (isBreakfast) {
                int i;
                // The quota is copied so repeated calls start from the full counts.
                int[] categories = Arrays.copyOf(complimentaryCounts, complimentaryCounts.length);
                for (MenuItem item : list) {
                    if (item.quantity > 0) {
                        // categoryPosition must be a valid index into complimentaryCounts.
                        if (categories[item.categoryPosition] > 0) {
                            if (item.quantity > categories[item.categoryPosition]) {
                                int quantity = item.quantity - categories[item.categoryPosition];
                                i = item.price;
                                total += i * quantity;
                                categories[item.categoryPosition] = 0;
                            } else {
                                categories[item.categoryPosition] = categories[item.categoryPosition] - item.quantity;
                            }
                        } else {
                            i = item.price;
                            total += i * item.quantity;
                        }
                    }
                }
            } else {
                for (MenuItem item : list) {
                    int i = item.price;
                    total += i * item.quantity;
                }
            }
        }
        return total;
    }

    protected void bindViews() {
        this.orderActionView = (IconTextView) findViewById(R.id.order_action_tv);
        this.priceView = (OyoTextView) findViewById(R.id.order_price_tv);
    }

    protected void updatePriceDisplay() {
        int price = calculateTotal();
        priceView.setVisibility(View.VISIBLE);
        priceView.setText(AmountFormatter.format(currencySymbol, price));
    }
}
