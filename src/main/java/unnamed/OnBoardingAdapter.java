/*
 * Shows each onboarding field as a recycled row with a title and an editable value, and feeds user
 * edits back to the view model by row position. Binding copies the item's title, value and error
 * into the row. The row's text watcher reports each edit to the view model, and losing focus sends
 * an analytics event tagged with the item. Because the positions the adapter reports are used by
 * the view model to index its own list, the two lists must stay in the same order.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.accountdetail.profile.modal.EditViewType;

import java.util.List;

/** The onboarding form's fields: a label and an input each, its error under it. */
public class OnBoardingAdapter extends RecyclerView.Adapter<OnBoardingAdapter.FieldHolder> {
    /**
     * Rows are read by index from this list, and the same index is handed to the view model and to
     * analytics.
     */
    private final List<EditViewType> items;
    private final OnBoardingViewModel viewModel;
    private final LifecycleCoroutineScope scope;
    private final CamAnalytics camAnalytics;

    public OnBoardingAdapter(List<EditViewType> items, OnBoardingViewModel viewModel,
                             LifecycleCoroutineScope scope, CamAnalytics camAnalytics) {
        this.items = items;
        this.viewModel = viewModel;
        this.scope = scope;
        this.camAnalytics = camAnalytics;
    }

    /**
     * Rebinds every row, which re-reads each item's value and error, for example after the list is
     * refilled or validated.
     */
    public void refreshItems() {
        notifyDataSetChanged();
    }

    /**
     * Rebinds one row, so only that field's text and error are refreshed.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public FieldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FieldHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.onboarding_field_row, parent, false));
    }

    @Override
    public void onBindViewHolder(FieldHolder holder, int position) {
        EditViewType item = items.get(position);
        holder.title.setText(item.title);
        // The watcher comes off before setText, so filling the field from the item is not reported
        // as a user edit; such a report would go to onValueChanged and wipe the item's error
        // before it is shown.
        holder.value.removeTextChangedListener(holder.watcher);
        holder.value.setText(item.value);
        // A null error clears any error left on a recycled row by the item it showed before.
        holder.value.setError(item.error);
        // Removing the watcher first and then adding it back keeps exactly one watcher on the
        // field, however many times the row is rebound.
        holder.value.addTextChangedListener(holder.watcher);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class FieldHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final EditText value;
        /**
         * Each holder has one watcher, created with the holder and reused across every bind.
         */
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is looked up when the edit happens, not captured at bind time, so a
                // recycled row reports its current item; it is NO_POSITION while the row is not
                // bound to an adapter item.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    viewModel.onValueChanged(position, s.toString());
                }
            }
        };

        FieldHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.field_title);
            value = itemView.findViewById(R.id.field_value);
            // Every focus loss counts as a finished edit and is tracked with the item's tag, even
            // when the text did not change.
            value.setOnFocusChangeListener((v, hasFocus) -> {
                int position = getBindingAdapterPosition();
                if (!hasFocus && position != RecyclerView.NO_POSITION) {
                    camAnalytics.trackFieldEdited(items.get(position).tag);
                }
            });
        }
    }
}
