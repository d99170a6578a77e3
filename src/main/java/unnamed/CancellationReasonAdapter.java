/*
 * Lists cancellation reasons as radio buttons through ItemListHolder and tracks one selected
 * index. createView inflates a row and stores its holder as the tag. bindView relabels the row and
 * checks only the button whose index matches selectedPosition. setSelectedPosition notifies the
 * observer so the rows can be rebound.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CancellationReason;

import java.util.List;

public class CancellationReasonAdapter extends ItemListHolder<CancellationReason> {

    /**
     * -1 leaves every button unchecked.
     */
    private int selectedPosition = -1;

    public CancellationReasonAdapter(Context context, List<CancellationReason> reasons) {
        super(context, reasons);
    }

    @Override public View createView(int position) {
        View convertView = inflater.inflate(R.layout.cancellation_charges_item_layout, null);
        ReasonViewHolder reasonViewHolder = new ReasonViewHolder();
        reasonViewHolder.radioButton = (RadioButton) convertView.findViewById(
                R.id.cancellation_reason);
        convertView.setTag(reasonViewHolder);

        return convertView;
    }

    @Override public void bindView(View convertView, int index,
                                                 final CancellationReason cr) {
        ReasonViewHolder reasonViewHolder = (ReasonViewHolder) convertView.getTag();
        // The formatted text replaces cr.name on the model itself, so any later reader of this
        // reason sees the formatted value.
        cr.name = CurrencyFormatter.format(cr.name);
        reasonViewHolder.radioButton.setText(cr.name);
        reasonViewHolder.radioButton.setChecked(index == selectedPosition);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Passes 4 to the observer, distinct from the 3 that setItems sends.
        notifyChanged(4);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    static class ReasonViewHolder {
        private RadioButton radioButton;

        private ReasonViewHolder() {}
    }
}
