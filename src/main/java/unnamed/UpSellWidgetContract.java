package unnamed;

import com.lormevan.consumer.home.v2.model.UpSellItem;

import java.util.List;

/** What UpSellPresenter shows on the up-sell widget. */
public interface UpSellWidgetContract {
    void setItems(List<UpSellItem> items);

    void setTitleText(String title);
}
