/*
 * Shows a list of strings through a BaseAdapter, inflating simple_list_item for each row; when
 * firstItemHighlighted is set, row 0 also shows a sunrise icon and a right arrow.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lormevan.consumer.R;

import java.util.List;

public class SimpleListAdapter extends BaseAdapter {
	public Context context;
	public boolean firstItemHighlighted;
	public List<String> items;

	public SimpleListAdapter(Context context, List<String> items, boolean firstItemHighlighted) {
		this.context = context;
		this.firstItemHighlighted = firstItemHighlighted;
		this.items = items;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Object getItem(int position) {
		// Returns null when no list is set; getCount then reports 0.
		return items == null ? null : items.get(position);
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is inflated on every call and convertView is not reused, so no row carries
		// over another row's icon visibility.
		View itemView = LayoutInflater.from(context).inflate(R.layout.simple_list_item, parent, false);
		View sunriseImgView = itemView.findViewById(R.id.sunrise_icon);
		View arrow_right = itemView.findViewById(R.id.arrow_right);
		TextView tv = (TextView) itemView.findViewById(R.id.simple_item1);
		tv.setText(items.get(position));
		// Both extras show only on row 0 with the flag on; every other row sets them to GONE.
		sunriseImgView.setVisibility((position == 0 && firstItemHighlighted) ? View.VISIBLE : View.GONE);
		arrow_right.setVisibility((position == 0 && firstItemHighlighted) ? View.VISIBLE : View.GONE);
		return itemView;
	}

}
