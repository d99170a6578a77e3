package unnamed;

import com.lormevan.consumer.referral.milestone.widgets.model.ReferralHeaderImageConfig;
import com.lormevan.consumer.referral.phonebook.ui.views.HeaderWidgetView;

/** Binds the phonebook referral page's header config to its header view. */
public class HeaderWidgetBinder {
    private final HeaderWidgetView view;

    public HeaderWidgetBinder(HeaderWidgetView view) {
        this.view = view;
    }

    public void bind(ReferralHeaderImageConfig config) {
        view.bind(config);
    }
}
