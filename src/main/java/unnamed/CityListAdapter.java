package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.City;

import google.place.details.model.SearchLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows run in this order: an optional leading current-location row, then saved locations, then
 * cities. The leading row is absent when hideLeadingItem is set, and locations are hidden while a
 * city filter is active. With the leading row and 3 locations, position 4 is city index 0.
 * getItemAt, getItemCount, getCityPosition and getHeaderText must all follow this layout.
 */
public class CityListAdapter extends RecyclerView.Adapter
        implements StickyHeaderAdapter<RecyclerView.ViewHolder>, View.OnClickListener {

    private Context context;
    private ArrayList<City> cities;
    private ArrayList<City> filteredCities;
    protected CityListAdapter.CitySearchListener listener;

    private List<SearchLocation> locations;
    private final SearchLocation currentLocation;

    private String selectCityText;
    private String quickSearchText;
    private boolean showChevron = true;
    private boolean useOyoMarker;
    private boolean hideLeadingItem;


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int pos) {
        bindHeader((HeaderHolder) holder, pos);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createHeaderHolder(parent);
    }

    public CityListAdapter(Context context) {
        this.context = context;
        selectCityText = this.context.getResources()
                .getString(R.string.select_city);
        quickSearchText = this.context.getResources()
                .getString(R.string.quick_search);
        // Type 4 is neither 6 nor 7, so the leading row always uses the plain layout and never
        // goes through bindLocation.
        currentLocation =
                new SearchLocation(this.context.getString(R.string.current_location),
                        4,
                        false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = R.layout.search_list_item;
        // View type 1 comes from getItemViewType for locations of type 6 or 7. bindLocation fills
        // fields that are bound only from this layout.
        if (viewType == 1) {
            layout = R.layout.search_list_recent_item;
        }
        View v = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
        SearchItemViewHolder.SearchResultViewHolder vh = new SearchItemViewHolder.SearchResultViewHolder(v);

        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchItemViewHolder.SearchResultViewHolder resultViewHolder = (SearchItemViewHolder.SearchResultViewHolder) holder;
        // onClick reads this tag back to find the tapped item, so it must be set on every bind. A
        // recycled view takes its new position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        SearchLocation location = null;

        String name = null;
        String icon = null;
        String trailingIcon = null;

        int type = 0;
        int headerCount = getHeaderCount();
        if (headerCount > 0 && position == 0) {
            if (useOyoMarker) {
                trailingIcon = context.getResources()
                        .getString(R.string.icon_oyo_marker);
            }
            else {
                icon = context.getResources()
                        .getString(R.string.icon_near_me);
            }
            name = currentLocation.displayName;
        }
        else if (hasLocations() && position < (locations.size() + headerCount)) {
            location = locations.get(position - headerCount);
            name = location.displayName;

            switch (location.type) {
                case 5:
                    icon = context.getResources()
                            .getString(R.string.icon_bed);
                    break;
                case 6:
                case 7:
                    // This marks the row for bindLocation. It must stay in step with
                    // getItemViewType, which maps the same two types to the recent-item layout.
                    type = 1;
                    break;
                default:
                    icon = context.getResources()
                            .getString(R.string.icon_oyo_marker);
                    if (showChevron && location.hasPopularLocation) {
                        trailingIcon = context.getString(R.string.icon_chevron_right);
                    }
            }
        }
        else {
            int cityPosition = getCityPosition(position);
            City city = getActiveCities().get(cityPosition);
            // Hyphens in stored names show as spaces, so "a-b" becomes "a b".
            name = city.name.replace("-", " ");
            if (showChevron && city.hasLocalities()) {
                trailingIcon = context.getString(R.string.icon_chevron_right);
            }
        }

        if (type != 0 && location != null) {
            bindLocation(context, resultViewHolder, location);
        }
        else {
            resultViewHolder.title.setText(name);
            resultViewHolder.title.setIcons(icon, null, trailingIcon, null);
        }
    }

    public static void bindLocation(Context context,
                                    SearchItemViewHolder.SearchResultViewHolder resultViewHolder,
                                    SearchLocation location) {
        resultViewHolder.locationName.setText(location.displayName);


        String checkin = location.checkIn;
        String checkout = location.checkOut;

        String checkInText = DateUtils.getRelativeDayLabel(checkin,
                "dd-MMM-yyyy",
                "d MMM",
                false);
        String checkOutText = DateUtils.getRelativeDayLabel(checkout,
                "dd-MMM-yyyy",
                "d MMM",
                false);
        resultViewHolder.dateRange.setText(checkInText + " - " + checkOutText);

        // With no rooms config, the label falls back to one guest.
        int guestCount = (location.roomsConfig != null) ? location.roomsConfig.getGuestCount() :
                1;
        resultViewHolder.guests.setText(context.getResources()
                .getQuantityString(R.plurals.guest_count_cap, guestCount, guestCount));


        int filterCount = (location.filters != null)
                ? location.filters.getSelectedFilterCount()
                : 0;
        // Both branches set visibility because a recycled holder keeps whatever the previous row
        // left.
        if (filterCount > 0) {
            resultViewHolder.filters.setVisibility(View.VISIBLE);
            resultViewHolder.filters.setText(context.getResources()
                    .getQuantityString(R.plurals.filter_count, filterCount,
                            filterCount));
        }
        else {
            resultViewHolder.filters.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return (getActiveCities() == null ? 0 : getActiveCities().size()) + (hasLocations() ?
                locations.size() : 0) + getHeaderCount();
    }

    private int getCityPosition(int position) {
        // This subtracts the same amount getHeaderCount returns, plus the visible location count.
        // A negative result means the position is a location or the leading row, and getHeaderText
        // and getHeaderId rely on that sign.
        return position - (hideLeadingItem ? 0 : 1) - (hasLocations() ? locations.size()
                : 0);
    }

    public Object getItemAt(int position) {
        int headerCount = getHeaderCount();
        Object item;
        // The leading row maps to currentLocation, so a tap on it reaches onLocationClick like a
        // saved location.
        if (headerCount > 0 && position == 0) {
            item = currentLocation;
        }
        else if (hasLocations() && position < (locations.size() + headerCount)) {
            item = locations.get(position - headerCount);
        }
        else {
            item = (getActiveCities() != null ? getActiveCities().get(getCityPosition(position)) :
                    null);
        }
        return item;
    }

    private int getHeaderCount() {
        return hideLeadingItem ? 0 : 1;
    }

    /**
     * Appends the cities and drops any active filter so the full list shows. filterCities must be
     * called again to reapply a query.
     */
    public void addCities(List<City> cities) {
        if (this.cities == null) {
            this.cities = new ArrayList<>();
        }
        this.cities.addAll(cities);
        filteredCities = null;
        notifyDataSetChanged();
    }

    /**
     * Replaces the cities rather than appending. The first call just creates the list.
     */
    public void setCities(List<City> cities) {
        if (this.cities != null) {
            this.cities.clear();
        }
        addCities(cities);
    }

    public void setLocations(List<SearchLocation> locations,
                             boolean hideLeadingItem,
                             boolean useOyoMarkerOnFirstItem) {
        // Both flags change the row count and positions, so they are set before the refresh below.
        this.hideLeadingItem = hideLeadingItem;
        this.useOyoMarker = useOyoMarkerOnFirstItem;

        // Null removes the location section. Otherwise the entries are copied into the adapter's
        // own list, so later changes to the caller's list don't show until this is called again.
        if (locations == null) {
            this.locations = null;
        }
        else {
            if (this.locations == null) {
                this.locations = new ArrayList<>();
            }

            this.locations.clear();
            this.locations.addAll(locations);
        }
        notifyDataSetChanged();
    }


    public void setChevronEnabled(boolean enabled) {
        showChevron = enabled;
    }

    public void setListener(CityListAdapter.CitySearchListener listener) {
        this.listener = listener;
    }

    private boolean hasLocations() {
        // While filtering, locations are left out of the count and of every position calculation.
        return !AppUtils.isCollectionEmpty(locations) && !isFiltering();
    }

    public boolean isFiltering() {
        return filteredCities != null;
    }

    private List<City> getActiveCities() {
        return (isFiltering() ? filteredCities : cities);
    }

    public void filterCities(String query) {
        // An empty query ends filtering. If no filter was active, the refresh is skipped.
        if (TextUtils.isEmpty(query)) {
            if (filteredCities == null) {
                return;
            }
            filteredCities = null;
        }
        else {
            // The result replaces cities as the active list, and locations drop out while it is
            // non-null.
            filteredCities = CitySearch.filterByState(query, cities);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {

            Object tag = v.getTag();
            if (tag instanceof Integer) {
                int position = (int) tag;
                Object item = getItemAt(position);
                if (item != null) {
                    if (item instanceof City) {
                        listener.onCityClick((City) item);
                    }
                    else if (item instanceof SearchLocation) {
                        listener.onLocationClick((SearchLocation) item);
                    }
                }
            }
        }
    }

    public interface CitySearchListener {
        void onCityClick(City city);

        void onLocationClick(SearchLocation location);
    }

    /**
     * The leading row gets empty text, location rows get the quick-search label, and city rows get
     * the select-city label.
     */
    public String getHeaderText(int position) {
        if (position >= getHeaderCount()) {
            if (!hasLocations()) {
                return selectCityText;
            }
            else {
                int cityPosition = getCityPosition(position);
                return (cityPosition >= 0 ? selectCityText : quickSearchText);
            }
        }
        return "";
    }

    @Override
    public int getHeaderId(int position) {
        // The id is -1 for the leading row, 2 for locations and 1 for cities, so each group shares
        // one sticky header.
        if (position < getHeaderCount()) {
            return -1;
        }
        int cityPosition = getCityPosition(position);
        return (cityPosition >= 0 ? 1 : 2);
    }

    public HeaderHolder createHeaderHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.city_list_header_item, parent, false);
        return new HeaderHolder(v);
    }

    public void bindHeader(HeaderHolder headerHolder, int position) {
        headerHolder.label.setText(getHeaderText(position));
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public HeaderHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.city_list_header_text);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItemAt(position);
        if (object != null && object instanceof SearchLocation) {
            SearchLocation searchLocation = (SearchLocation) object;
            int type = searchLocation.type;
            if (type == 7 ||
                    type == 6) {
                return 1;
            }
        }
        return 0;
    }

    private List<com.lormevan.consumer.search.landing.models.SearchListItem> landingItems = new ArrayList<>();
    private android.util.SparseArray<String> icons;

    /** The landing's city page: on the V2 landing the leading current-location row is left out. */
    public CityListAdapter(Context context, boolean isV2Landing) {
        this(context);
        hideLeadingItem = isV2Landing;
    }

    public void setRecentSearchItems(List<City> cities) {
        setCities(cities);
    }

    public void setIcons(android.util.SparseArray<String> icons) {
        this.icons = icons;
        notifyDataSetChanged();
    }

    public void setItems(List<com.lormevan.consumer.search.landing.models.SearchListItem> items) {
        landingItems = items;
        notifyDataSetChanged();
    }
}
