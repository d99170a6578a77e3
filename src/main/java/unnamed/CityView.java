package unnamed;

import android.util.SparseArray;

import com.lormevan.consumer.search.landing.models.SearchListItem;

import java.util.List;

/** The landing's city page as its presenter fills it. */
public interface CityView {
    void setIcons(SparseArray<String> icons);

    void showItems(List<SearchListItem> items);
}
