/*
 * Shows a list of food orders, one row each. A row gives a one-line item summary and the status,
 * plus a scheduled delivery time for orders in the Ordered state. Each row stores its position in
 * the view tag and uses this adapter as its click listener. onClick turns a tap back into that
 * position for the listener held by the base adapter.
 */
package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.FoodOrder;
import com.lormevan.consumer.api.model.FoodOrderItem;

import java.util.Calendar;

public class FoodOrderStatusAdapter extends BaseRecyclerAdapter<FoodOrder> implements
        View.OnClickListener {


    public FoodOrderStatusAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = inflater.inflate(R.layout.item_order_status, viewGroup, false);
        return new OrderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        FoodOrder item = getItem(position);

        holder.summary.setText(summarizeItems(item));
        holder.status.setText(item.status);
        // Only the status "Ordered", in any letter case, shows the delivery time; INVISIBLE rather
        // than GONE keeps the row's layout space the same for other statuses.
        if ("Ordered".equalsIgnoreCase(item.status)) {
            holder.statusSeparator.setVisibility(View.VISIBLE);
            holder.deliveryTime.setVisibility(View.VISIBLE);
            holder.deliveryTime.setText(formatScheduledTime(item.scheduledDeliveryTimeEpoch));
        } else {
            holder.statusSeparator.setVisibility(View.INVISIBLE);
            holder.deliveryTime.setVisibility(View.INVISIBLE);
        }
        // The first row drops its item separator, and every later row shows it.
        holder.itemSeparator.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        // Position is stored as a boxed Integer, which onClick checks for before reading.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * A null epoch gives "". Days are matched by YEAR and DAY_OF_YEAR in the default calendar. Example
     * result: "Scheduled for Tomorrow, 07:30 PM".
     */
    private String formatScheduledTime(Long scheduledDeliveryTimeEpoch) {
        if (scheduledDeliveryTimeEpoch == null) {
            return "";
        }
        Calendar today = Calendar.getInstance();
        // Tomorrow is a copy of today advanced by one day, so year changes are handled: on the
        // last day of a year the copy rolls into day 1 of the next year and still matches by YEAR
        // and DAY_OF_YEAR.
        Calendar tomorrow = (Calendar) today.clone();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        Calendar scheduled = Calendar.getInstance();
        scheduled.setTimeInMillis(scheduledDeliveryTimeEpoch);

        // Days other than today and tomorrow keep this day-and-month form.
        String date = DateUtils.formatDate(scheduled, "dd MMM");

        if (isSameDay(today, scheduled)) {
            date = "Today";
        } else if (isSameDay(tomorrow, scheduled)) {
            date = "Tomorrow";
        }
        String time = DateUtils.formatDate(scheduled, "hh:mm aa");
        return "Scheduled for " + date + ", " + time;
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private String summarizeItems(FoodOrder item) {
        if (item == null) {
            return "";
        }

        StringBuilder summary = new StringBuilder("");
        // A null item or an empty item list gives an empty summary.
        if (!AppUtils.isCollectionEmpty(item.foodOrderItems)) {
            FoodOrderItem firstItem = item.foodOrderItems.get(0);
            // Only the first item is named, with its quantity in front when it is above 1.
            if (firstItem.quantity > 1) {
                summary.append(firstItem.quantity).append(" ").append(firstItem.name);
            } else {
                summary.append(firstItem.name);
            }

            // Example: items 2 x Pizza, Coke and Fries give "2 Pizza and 2 Others". Pizza and Coke
            // alone give "2 Pizza and 1 Other". A single item with quantity 1 shows just its name.
            if (item.foodOrderItems.size() > 1) {
                int other = item.foodOrderItems.size() - 1;
                summary.append(" and ").append(other).append(" Other");
                if (other > 1) {
                    summary.append("s");
                }
            }
        }
        return summary.toString();
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while no listener is set.
        if (listener != null) {
            Object position = v.getTag();
            if (position instanceof Integer) {
                listener.onItemClick((Integer) position);
            }
        }
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView summary;
        public TextView status;
        public TextView deliveryTime;
        public View itemSeparator;
        public View statusSeparator;

        public OrderViewHolder(View itemView) {
            super(itemView);
            summary = (TextView) itemView.findViewById(R.id.order_summary);
            status = (TextView) itemView.findViewById(R.id.order_status);
            deliveryTime = (TextView) itemView.findViewById(R.id.order_delivery_time);
            itemSeparator = itemView.findViewById(R.id.item_separator);
            statusSeparator = itemView.findViewById(R.id.order_status_separator);
        }
    }
}
