/*
 * Lists restriction entries as text. Entries that carry a link use a layout with an image, and the
 * link is loaded into that image.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.UrlInfo;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

public class RestrictionAdapter extends ItemListHolder<UrlInfo> {

    /**
     * Id of the text view, supplied by the caller; it must name a view present in both layouts.
     */
    int textId = 0;

    public RestrictionAdapter(Context context, List<UrlInfo> restrictions, int textId) {
        super(context, restrictions);
        this.textId = textId;
    }

    @Override
    public View createView(int position) {

        RestrictionHolder holder = new RestrictionHolder();
        boolean isImageAvailable = !TextUtils.isEmpty(getItem(position).link);
        // The layout is chosen per item, so a view made for an entry without a link has no image
        // view, and binding it skips the image.
        View view = inflater.inflate(isImageAvailable ? R.layout.restriction_view_with_img : R.layout.restriction_view, null);
        holder.text = (TextView) view.findViewById(this.textId);
        if (isImageAvailable) {
            holder.image = (UrlImageView) view.findViewById(R.id.restriction_iv);
        }

        view.setTag(holder);

        return view;
    }

    @Override
    public void bindView(View convertView, int position, UrlInfo restriction) {
        RestrictionHolder holder = (RestrictionHolder) convertView.getTag();

        holder.text.setText(restriction.text);
        if (holder.image != null && !TextUtils.isEmpty(restriction.link)) {
            holder.image.loadUrlSimple(restriction.link);
        }
    }

    public static class RestrictionHolder {
        TextView text;
        UrlImageView image;

        protected RestrictionHolder() {}
    }
}
