/*
 * The adapter keeps its own list, so the caller's later edits to the list it passed only show
 * after setData runs again. Each row shows the title and date as given. The amount gets a sign and
 * a colour from isCredit alone.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.oyocash.model.OyoCashTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of wallet transactions: title, date, and the amount with + for cash added, - for spent.
 */
public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.Holder> {

    private final Context context;
    private final List<OyoCashTransaction> items = new ArrayList<>();

    public TransactionsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<OyoCashTransaction> list) {
        // Clearing comes first, so passing null leaves an empty list, and every row is redrawn.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only so the row's layout params resolve against it; RecyclerView
        // attaches the view itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_oyocash_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OyoCashTransaction item = items.get(position);
        holder.title.setText(item.title);
        holder.date.setText(item.date);
        // If formatAmount returns "250", a credit shows "+250" and anything else shows "-250".
        holder.amount.setText((item.isCredit() ? "+" : "-") + CurrencyFormatter.formatAmount(item.amount));
        // The colour follows the same isCredit test as the sign: green for "+", red for "-".
        holder.amount.setTextColor(ResourceUtils.getColor(item.isCredit() ? R.color.green : R.color.red));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title, date, amount;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_transaction_title);
            date = view.findViewById(R.id.tv_transaction_date);
            amount = view.findViewById(R.id.tv_transaction_amount);
        }
    }
}
