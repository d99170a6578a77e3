package unnamed;

import com.lormevan.consumer.search.landing.models.SearchListItem;

import java.util.List;

/** A landing page's list of rows, and the source name its events carry. */
public interface ResultsView {
    void showItems(List<SearchListItem> items);

    String getSource();
}
