package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconTextView;

/**
 * Row holders of the search lists.
 */
public class SearchListAdapter {

    /** A place row of layout search_list_item: its label, with an optional chevron icon. */
    public static class LocationHolder extends RecyclerView.ViewHolder {
        public IconTextView textView;

        public LocationHolder(View itemView) {
            super(itemView);
            textView = (IconTextView) itemView.findViewById(R.id.title);
        }
    }
}
