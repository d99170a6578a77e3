/*
 * List adapter showing one direction text per row beside a line view. createView inflates the row
 * and stores its child views in a holder on the row's tag. bindView reads that tag to set the text
 * without looking the views up again.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.CircleLineView;

import java.util.List;

// Location tips adapter class to fill data
public class LocationTipsAdapter extends BaseListAdapter<String> {

    public LocationTipsAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    protected View createView(int position, ViewGroup parent) {
        View view = inflater.inflate(R.layout.location_tips_item_layout, parent, false);
        LocationTipsViewHolder holder = new LocationTipsViewHolder();
        holder.directionView = (TextView) view.findViewById(R.id.location_direction);
        holder.lineView = (CircleLineView) view.findViewById(R.id.custom_line_view);
        view.setTag(holder);
        return view;
    }

    @Override
    protected void bindView(View view, int position, String item) {
        LocationTipsViewHolder holder = (LocationTipsViewHolder) view.getTag();

        // Every row's line view is activated, whatever its position.
        holder.lineView.setActivated(true);
        holder.directionView.setText(item);
    }

    static class LocationTipsViewHolder {
        private TextView directionView;
        private CircleLineView lineView;

        private LocationTipsViewHolder() {}
    }
}
