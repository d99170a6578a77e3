/*
 * Builds a fresh HotelItemView in map mode with compact layout for each ViewPager page, binding it
 * with the stored star options and search params. Each page is tagged with its position, and
 * onClick looks the hotel up in the current list. Because getItemPosition returns POSITION_NONE,
 * setHotels makes the pager rebuild every page.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;

import java.util.List;

// pager adapter binding hotels to hotel item views.
public class HotelPagerAdapter extends BasePagerAdapter implements View.OnClickListener {

    private Context context;
    /**
     * Integer.MAX_VALUE is passed to bind until setStarOptions sets a limit.
     */
    private int starLimit = Integer.MAX_VALUE;

    private List<Hotel> hotels;
    HotelListAdapter.HotelListItemsListener listener;
    private boolean showStars;
    private SearchParams searchParams;

    public HotelPagerAdapter(Context context, List<Hotel> hotels) {
        this.context = context;
        this.hotels = hotels;
    }

    @Override
    public int getCount() {
        return hotels == null ? 0 : hotels.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // setHotels may store null params, so an empty SearchParams replaces them before binding.
        if (searchParams == null) {
            searchParams = new SearchParams();
        }

        Hotel hotel = hotels.get(position);
        HotelItemView view = new HotelItemView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setMapMode();
        view.bind(hotel, starLimit, showStars, searchParams, null);
        view.setCompactLayout();
        // The page position is what onClick reads to find the hotel.
        view.setTag(position);
        view.setOnClickListener(this);
        view.setListener(listener);
        container.addView(view);
        if (listener != null) {
            listener.onHotelBound(hotel, view, position);
        }
        return view;
    }

    public void setHotels(List<Hotel> hotels, SearchParams searchParams) {
        this.searchParams = searchParams;
        this.hotels = hotels;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is the match.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE. It marks every existing page stale, so
        // notifyDataSetChanged destroys and re-instantiates all of them.
        return -2;
    }

    public void setStarOptions(int limit, boolean showStars) {
        this.starLimit = limit;
        this.showStars = showStars;
    }

    public void setListener(HotelListAdapter.HotelListItemsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null && v.getTag() instanceof Integer) {
            // Pages are rebuilt on every setHotels, so the tagged index refers to the current
            // list.
            int index = (Integer) v.getTag();
            if (listener != null) {
                listener.onHotelPositionClicked(hotels.get(index), index);
            }
        }
    }
}
