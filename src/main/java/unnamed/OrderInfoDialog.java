/*
 * Displays one food order: its items in a vertical list, its total and its status. The close
 * control and taps outside both dismiss the dialog. All content is bound once, in the constructor,
 * from the FoodOrder and currency symbol passed in.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.FoodOrder;
import com.lormevan.consumer.ui.view.OyoTextView;

public class OrderInfoDialog extends Dialog implements View.OnClickListener {

    private Context context;

    public OrderInfoDialog(final Context context, final FoodOrder foodOrder, final String currencySymbol) {
        super(context,R.style.Oyo_Dialog_Theme_No_Full);
        setup(context, foodOrder, currencySymbol);
    }

    private void setup(final Context context, final FoodOrder foodOrder, final String currencySymbol) {
        this.context = context;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_order_info);
        // Comparing from the literal means a null meal type counts as not breakfast instead of
        // throwing.
        boolean isBreakfast = "Breakfast".equalsIgnoreCase(foodOrder.mealType);
        RecyclerView rcFoodOrdersList = (RecyclerView) findViewById(R.id.food_orders_recycler_view);
        rcFoodOrdersList.setLayoutManager(new LinearLayoutManager(getContext()));
        rcFoodOrdersList.setAdapter(new FoodOrderAdapter(this.context, isBreakfast,
                foodOrder.foodOrderItems, currencySymbol));
        View orderClose = findViewById(R.id.order_info_close);
        orderClose.setOnClickListener(this);

        //Order Amount
        OyoTextView orderAmount = (OyoTextView) findViewById(R.id.order_info_amount);
        // A breakfast order with a zero or negative amount hides the total, and INVISIBLE keeps
        // its space so the layout does not shift. Any other order shows the formatted amount, even
        // when it is 0.
        if (isBreakfast && foodOrder.amount <= 0) {
            orderAmount.setVisibility(View.INVISIBLE);
        } else {
            orderAmount.setVisibility(View.VISIBLE);
            orderAmount.setText(getContext().getString(R.string.order_total_amount,
                    CurrencyFormatter.format(currencySymbol, foodOrder.amount)));
        }
        //Order Status
        OyoTextView orderStatus = (OyoTextView) findViewById(R.id.order_status);
        orderStatus.setText(foodOrder.status);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_info_close:
                dismiss();
                break;
        }
    }
}
