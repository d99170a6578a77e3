/*
 * Shows ordered food items in a single-type list, one food_list_dialog_item row per FoodOrderItem.
 * Each row gets the name, a green or red colour from the food type, and either the price with its
 * quantity or the quantity alone, chosen by showQuantityOnly.
 */
package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.FoodOrderItem;
import com.lormevan.consumer.ui.view.IconView;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

public class FoodOrderAdapter extends BaseRecyclerAdapter<FoodOrderItem> {
    /**
     * When true, rows show only the quantity instead of price times quantity.
     */
    private final boolean showQuantityOnly;
    private final String currency;

    public FoodOrderAdapter(Context context,
                            boolean showQuantityOnly,
                            List<FoodOrderItem> foodList,
                            String currency) {
        super(context, foodList);
        this.showQuantityOnly = showQuantityOnly;
        this.currency = currency;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent);
    }


    private RecyclerView.ViewHolder createItemHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.food_list_dialog_item, parent, false);
        FoodOrderItemHolder vh = new FoodOrderItemHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    private void bindItem(RecyclerView.ViewHolder holder, int position) {
        FoodOrderItem foodItem = getItem(position);
        FoodOrderItemHolder itemHolder = (FoodOrderItemHolder) holder;
        itemHolder.itemName.setText(foodItem.name);

        // icon
        int iconColorRes =
                "Veg".equalsIgnoreCase(foodItem.foodType) ? R.color.selector_green :
                        R.color.red;
        itemHolder.foodTypeIcon.setTextColor(
                ResourceUtils.getColor(context, iconColorRes));
        //setting up first item
        if (position == 0) {
            // Only row 0 hides its top divider; this list has no header rows.
            itemHolder.topDivider.setVisibility(View.GONE);
        }
        else {
            itemHolder.topDivider.setVisibility(View.VISIBLE);
        }

        // Example: quantity 2 gives the formatted price followed by x 2.
        String priceText = (CurrencyFormatter.format(currency, foodItem.price) + " x " + foodItem
                .quantity);
        // The quantity-only text is the label Qty : followed by the result of
        // AppUtils.padTwoDigits for the quantity.
        String text = showQuantityOnly ? ("Qty : " + AppUtils.padTwoDigits(foodItem.quantity)) :
                priceText;
        itemHolder.itemPrice.setText(text);
    }

    static class FoodOrderItemHolder extends RecyclerView.ViewHolder {
        private IconView foodTypeIcon;
        private OyoTextView itemName;
        private OyoTextView itemPrice;
        private View topDivider;

        public FoodOrderItemHolder(View itemView) {
            super(itemView);
            foodTypeIcon = (IconView) itemView.findViewById(R.id.food_type);
            itemName = (OyoTextView) itemView.findViewById(R.id.item_name);
            itemPrice = (OyoTextView) itemView.findViewById(R.id.item_price);
            topDivider = itemView.findViewById(R.id.item_top_divider);
        }
    }
}
