/*
 * Horizontal row of cab options. setCabs inflates the container layout into this view and adds one
 * entry per cab, with vertical dividers between them. Entries with a negative ETA are dimmed and
 * get no click handler. Other entries carry the cab id as their tag, which one shared click
 * handler passes to selectionListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OlaCarInfo;
import com.lormevan.consumer.ui.view.IconView;

import java.util.List;

public class CabInfoListView extends LinearLayout {

    private LayoutInflater inflater;
    private LinearLayout cabContainer;
    private List<OlaCarInfo> cabs;
    public CabSelectionListener selectionListener;
    /**
     * One handler serves every entry and reads the cab id from the tapped view's tag. It does
     * nothing when no selection listener is set.
     */
    private final OnClickListener cabClickHandler = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (selectionListener != null)
                selectionListener.onCabSelected((String) v.getTag());
        }
    };

    public CabInfoListView(Context context) {
        super(context);
    }

    /**
     * inflater and cabContainer are assigned only here, so renderCabs has no container to fill
     * until setCabs has run.
     */
    public void setCabs(List<OlaCarInfo> cabs) {
        this.cabs = cabs;
        inflater = LayoutInflater.from(getContext());
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.book_ola_view, this, true);
        cabContainer = (LinearLayout) view.findViewById(R.id.cab_container_layout);
        renderCabs();
    }

    private void bindCabView(LinearLayout cabLayout, OlaCarInfo cabInfo) {
        TextView cabType = (TextView) cabLayout.findViewById(R.id.cab_type);
        IconView cabIcon = (IconView) cabLayout.findViewById(R.id.cab_icon);
        TextView cabEta = (TextView) cabLayout.findViewById(R.id.cab_eta);
        cabType.setText(cabInfo.display_name);
        cabIcon.setText(cabInfo.getCarIcon());
        // An ETA below zero means no cab is available: the entry is at half alpha, shows the
        // no-cabs text, and gets no tag or listener, so taps do nothing.
        if (cabInfo.eta < 0) {
            cabLayout.setAlpha(0.5f);
            cabEta.setText(R.string.no_cabs);
        } else {
            cabLayout.setAlpha(1.0f);
            cabLayout.setTag(cabInfo.id);
            cabLayout.setOnClickListener(cabClickHandler);
            cabEta.setText(getResources().getString(R.string.eta_min, cabInfo.eta));
            TextView cabPrice = (TextView) cabLayout.findViewById(R.id.cab_price_range);
            // A price range shows only when there is an estimate whose minimum and maximum are
            // both nonzero; otherwise the price text stays as inflated.
            if (cabInfo.rideEstimate != null && cabInfo.rideEstimate.amountMin != 0
                    && cabInfo.rideEstimate.amountMax != 0)
                cabPrice.setText(getResources()
                        .getString(R.string.price_rage, cabInfo.rideEstimate.amountMin,
                                cabInfo.rideEstimate.amountMax));
        }
    }

    public void renderCabs() {
        // The weight sum equals the number of cabs, for example 3 for three cabs.
        cabContainer.setWeightSum(cabs.size());
        for (int i = 0; i < cabs.size(); ++i) {
            addCabRow(cabs.get(i), i == 0);
        }
    }

    private void addCabRow(OlaCarInfo cabInfo, boolean isFirst) {
        LinearLayout cabLayout =
                (LinearLayout) inflater.inflate(R.layout.plugin_cab_info_layout, cabContainer,
                        false);
        // A divider is inflated for every entry but added only before entries after the first, so
        // n cabs give n-1 dividers.
        View divider = inflater.inflate(R.layout.plugin_verical_line, cabContainer, false);
        if (!isFirst) {
            cabContainer.addView(divider);
        }
        cabContainer.addView(cabLayout);
        // The entry is attached before binding; binding then sets the tag and listener on the
        // entry itself.
        bindCabView(cabLayout, cabInfo);
    }

    public interface CabSelectionListener {
        void onCabSelected(String cabId);
    }
}
