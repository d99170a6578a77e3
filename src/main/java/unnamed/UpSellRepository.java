package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** Where the up-sell widget's links lead: opened from the widget's activity. */
public class UpSellRepository extends Navigator {

    public UpSellRepository(BaseActivity activity) {
        super(activity);
    }
}
