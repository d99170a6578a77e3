/*
 * Lists an amenity's content in a RecyclerView. An optional description text comes first, followed
 * by one row for each image URL. hasDescription is fixed in the constructor and shifts every image
 * index by one when set; getItemViewType, getItemCount and onBindViewHolder all rely on that
 * shift.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.SubAmenity;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

public class SubAmenityAdapter extends RecyclerView.Adapter {

    private SubAmenity amenity;
    private boolean hasDescription;
    private Context context;

    public SubAmenityAdapter(Context context, SubAmenity amenity) {
        this.amenity = amenity;
        // Computed only once, so later changes to amenity.description do not change the row
        // layout.
        hasDescription = this.amenity != null && !TextUtils.isEmpty(this.amenity.description);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 1 is the description, shown in a text view built in code with a line-spacing
        // multiplier of 1.42 instead of being inflated.
        if (viewType == 1) {
            OyoTextView tv = new OyoTextView(parent.getContext());
            tv.setLineSpacing(0.0f, 1.42f);
            viewHolder = new DescriptionViewHolder(tv);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(
                    R.layout.plugin_fade_in_network_image_hotel_page, parent, false);
            viewHolder = new ImageViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            ((DescriptionViewHolder) holder).descriptionView.setText(amenity.description);
        } else {
            // Takes away the description row to get the image index. Example: with a description,
            // position 3 loads images.get(2).
            int imgPosition = position - (hasDescription ? 1 : 0);
            ImageViewHolder imgHolder = (ImageViewHolder) holder;
            String imgStr = amenity.images.get(imgPosition);
            // Requests the "medium" variant of the image URL.
            imgHolder.imageView.loadUrl(imgStr, "medium", context);
            imgHolder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        int descriptionCount = hasDescription ? 1 : 0;
        // A null amenity gives an empty list even though hasDescription is false, and null images
        // leave only the description row, if there is one.
        if (amenity != null) {
            int imgCount = amenity.images == null ? 0 : amenity.images.size();
            return imgCount + descriptionCount;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only row 0, and only when a description exists, gets type 1; every other row is type 0.
        return hasDescription && position == 0 ? 1 : 0;
    }

    static class DescriptionViewHolder extends RecyclerView.ViewHolder {
        TextView descriptionView;

        public DescriptionViewHolder(View view) {
            super(view);
            Context context = view.getContext();
            int padding = (int) context.getResources().getDimension(R.dimen.margin_dp_24);
            descriptionView = (TextView) view;
            descriptionView.setTextColor(ContextCompat.getColor(context, R.color.white_with_opacity_66));
            descriptionView.setTypeface(descriptionView.getTypeface(), Typeface.BOLD);
            // The top padding is half the side and bottom padding. Example: a 24 dp padding value
            // gives 12 dp on top.
            descriptionView.setPadding(padding, padding / 2, padding, padding);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        UrlImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            imageView = (UrlImageView) view.findViewById(R.id.network_image_view);
            // Fixes the image view's size ratio at 0.67 for every image row.
            imageView.setSizeRatio(0.67f);
        }
    }
}
