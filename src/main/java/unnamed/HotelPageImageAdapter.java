/*
 * Shows a hotel's image URLs as image cards, loading each at medium size through the image loader
 * passed in. Only position 0 gets the thumbnail set by setThumbImage, and every other position
 * gets null. The adapter also records the furthest position bound so far and reports card clicks
 * by adapter position.
 */
package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CachedThumbImage;
import com.lormevan.consumer.ui.view.UrlImageView;

import java.util.List;

/**
 * This class is responsible for image cards layout of hotel page.
 */
public class HotelPageImageAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Highest position bound so far. It starts at 0 and never decreases.
     */
    private int maxPosition;
    private CachedThumbImage thumbImage;
    private ImageLoadListener<Object, ImageResource> imageLoader;

    public HotelPageImageAdapter(Context context, List<String> items, ImageLoadListener<Object, ImageResource> imageLoader) {
        super(context, items);
        this.imageLoader = imageLoader;
    }

    public void setThumbImage(CachedThumbImage image) {
        thumbImage = image;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotelPageImageViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.plugin_fade_in_network_image_hotel_page, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotelPageImageViewHolder pageImageViewHolder = (HotelPageImageViewHolder) holder;
        pageImageViewHolder.imageView.loadThumb(position == 0 ? thumbImage : null, items.get(position), "medium", context, imageLoader);
        // Reassigned on each bind so a recycled holder uses the adapter's current listener.
        pageImageViewHolder.setListener(listener);
        if (position > maxPosition) {
            maxPosition = position;
        }
    }

    public int getMaxPosition() {
        return maxPosition;
    }

    static class HotelPageImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener listener;
        UrlImageView imageView;

        public HotelPageImageViewHolder(View itemView) {
            super(itemView);
            imageView = (UrlImageView) itemView.findViewById(R.id.network_image_view);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION when the holder is no longer
                // bound to an item.
                listener.onItemClick(getAdapterPosition());
            }
        }

        public void setListener(OnItemClickListener listener) {
            this.listener = listener;
        }
    }
}
