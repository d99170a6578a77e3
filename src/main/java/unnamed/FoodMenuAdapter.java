/*
 * Lists menu items grouped under header rows: an item whose id is -1 is drawn as a header with a
 * free-count label and a time range, and every other item as a dish row. Dish rows show the name,
 * a colour for veg or non-veg, an optional price and, when quantityEditable, a quantity button.
 * The button is bound with this adapter and the row position. onQuantityChanged looks the item up
 * again by that position and hands it to MenuItemCallback.
 */
package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.MenuItem;
import com.lormevan.consumer.ui.custom.FoodQuantityButton;
import com.lormevan.consumer.ui.view.IconView;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

public class FoodMenuAdapter extends BaseRecyclerAdapter<MenuItem>
        implements FoodQuantityButton.QuantityChangeListener {


    /**
     * May be null, in which case quantity changes are not reported.
     */
    private MenuItemCallback listener;
    /**
     * When true, prices are hidden on every dish row.
     */
    private final Boolean priceHidden;
    private final String currency;
    private final boolean quantityEditable;

    public FoodMenuAdapter(Context context,
                           Boolean priceHidden,
                           List<MenuItem> foodList,
                           MenuItemCallback listener,
                           String currency,
                           boolean quantityEditable) {
        super(context, foodList);
        this.listener = listener;
        this.priceHidden = priceHidden;
        this.currency = currency;
        this.quantityEditable = quantityEditable;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is a dish; anything else, which is 0 from getItemViewType, is a header.
        if (viewType == 1) {
            return createItemHolder(parent);
        }
        return createHeaderHolder(parent);
    }

    private RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.food_list_header_item, parent,
                        false);
        FoodHeaderHolder vh = new FoodHeaderHolder(v);
        return vh;
    }

    private RecyclerView.ViewHolder createItemHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.food_list_item, parent, false);
        FoodItemHolder vh = new FoodItemHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            bindHeader(holder, position);
        }
        else {
            bindItem(holder, position);
        }
    }

    private void bindItem(RecyclerView.ViewHolder holder, int position) {
        MenuItem foodItem = getItem(position);
        FoodItemHolder itemHolder = (FoodItemHolder) holder;
        itemHolder.itemName.setText(foodItem.name);
        if (quantityEditable) {
            // The adapter is passed as the change listener together with the position, so
            // onQuantityChanged can find the item.
            itemHolder.quantityButton.bind(foodItem, true, foodItem.quantity, this, position);
        }
        else {
            // INVISIBLE rather than GONE, so the row keeps the space the button would take.
            itemHolder.quantityButton.setVisibility(View.INVISIBLE);
        }
        // icon
        int iconColorRes =
                "Veg".equalsIgnoreCase(foodItem.foodType) ? R.color.selector_green :
                        R.color.red;
        // Any food type other than Veg, compared ignoring case and including null, is shown red.
        itemHolder.foodTypeIcon.setTextColor(
                ResourceUtils.getColor(context, iconColorRes));
        //setting up first item
        if (isFirstItem(position)) {
            itemHolder.topDivider.setVisibility(View.GONE);
        }
        else {
            itemHolder.topDivider.setVisibility(View.VISIBLE);
        }

        if (priceHidden) {
            itemHolder.itemPrice.setVisibility(View.GONE);
        }
        else {
            itemHolder.itemPrice.setVisibility(View.VISIBLE);
            itemHolder.itemPrice.setText(CurrencyFormatter.format(currency, foodItem.price));
        }

        // Name and price are shown disabled when quantities cannot be edited.
        itemHolder.itemPrice.setEnabled(quantityEditable);
        itemHolder.itemName.setEnabled(quantityEditable);
    }

    /**
     * No top divider on the first dish: position 0, or position 1 when row 0 is a header. A dish
     * after a later header, such as row 5 after a header at row 4, still gets a divider.
     */
    private boolean isFirstItem(int position) {
        return (position == 0 || (position == 1 && (getItemViewType(0) == 0)));
    }

    private void bindHeader(RecyclerView.ViewHolder holder, int position) {
        MenuItem foodItem = getItem(position);
        FoodHeaderHolder headerHolder = (FoodHeaderHolder) holder;
        // The header's quantity is the number of complimentary items; the plural resource uses it
        // both to pick the form and as the format argument, and zero or less hides the label.
        if (foodItem.quantity > 0) {
            headerHolder.freeCountLabel.setVisibility(View.VISIBLE);
            headerHolder.freeCountLabel.setText(context.getResources().getQuantityString(
                            R.plurals.breakfast_complimentary_text,
                            foodItem.quantity,
                            foodItem.quantity));
        }
        else {
            headerHolder.freeCountLabel.setVisibility(View.GONE);
        }
        // The header's name is shown as the time range and hidden when it is empty or null.
        if(!TextUtils.isEmpty(foodItem.name)){
            headerHolder.timeRange.setVisibility(View.VISIBLE);
            headerHolder.timeRange.setText(foodItem.name);
        }else{
            headerHolder.timeRange.setVisibility(View.GONE);
        }
    }

    /**
     * Called back from the quantity button with the position handed to it in bindItem.
     */
    @Override
    public void onQuantityChanged(int position) {
        if (listener != null) {
            MenuItem item = getItem(position);
            listener.onMenuItemSelected(item);
        }
    }


    /**
     * Read by onBindViewHolder and isFirstItem as well, so changing the header rule changes both
     * binding and dividers.
     */
    @Override
    public int getItemViewType(int position) {
        MenuItem item = getItem(position);
        return item.id == -1 ? 0 : 1;
    }

    /**
     * Views of a header row: the time range text and the complimentary count.
     */
    static class FoodHeaderHolder extends RecyclerView.ViewHolder {
        private OyoTextView timeRange;
        private OyoTextView freeCountLabel;

        public FoodHeaderHolder(View itemView) {
            super(itemView);
            timeRange = (OyoTextView) itemView.findViewById(R.id.header_time_range);
            freeCountLabel = (OyoTextView) itemView.findViewById(R.id.header_free_count_tv);
        }
    }

    static class FoodItemHolder extends RecyclerView.ViewHolder {
        private IconView foodTypeIcon;
        private OyoTextView itemName;
        private OyoTextView itemPrice;
        private FoodQuantityButton quantityButton;
        private View topDivider;

        public FoodItemHolder(View itemView) {
            super(itemView);
            foodTypeIcon = (IconView) itemView.findViewById(R.id.food_type);
            itemName = (OyoTextView) itemView.findViewById(R.id.item_name);
            itemPrice = (OyoTextView) itemView.findViewById(R.id.item_price);
            quantityButton = (FoodQuantityButton) itemView.findViewById(R.id.food_quantity_btn);
            topDivider = itemView.findViewById(R.id.item_top_divider);
        }
    }


}
