/*
 * Lays out a referral milestone widget from a config: two headings bound through a
 * MilestoneBinder, a description view, a row of milestone states, and boundary decorations. bind
 * wires clicks on milestones and on the description's actions to a settable EventRouter. It posts
 * the sizing and filling of the milestone row to run later on the UI thread, using whatever width
 * setWidth has stored by then. A null config, or a config without data, hides only the milestone
 * row; the rest of the widget keeps its visibility.
 */
package com.lormevan.consumer.referral.phonebook.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormevan.consumer.referral.milestone.view.custom.ReferralDescriptionView;
import com.lormevan.consumer.referral.milestone.view.custom.ReferralMilestoneStateView;
import com.lormevan.consumer.referral.milestone.view.custom.ReferralMilestonesView;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralMilestoneWidgetConfig;
import com.lormevan.consumer.referral.milestone.widgets.view.ReferralMilestoneWidgetView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.CollectionUtils;
import unnamed.ConfigurableWidgetView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EventRouter;
import unnamed.MilestoneBinder;
import unnamed.PhoneBookReferralMilestoneWidgetViewBinding;
import kotlin.Unit;

public final class PhoneBookReferralMilestoneWidgetView extends OyoLinearLayout implements ConfigurableWidgetView<ReferralMilestoneWidgetConfig> {
    /**
     * Created in initViews during construction; bind checks it for null before each use, and a
     * null value also makes bind end by hiding the milestone row.
     */
    public MilestoneBinder milestoneBinder;
    /**
     * Inner width for the milestone row; it is zero until setWidth is called.
     */
    public int width;
    public final PhoneBookReferralMilestoneWidgetViewBinding binding;

    public EventRouter callback;

    public final EventRouter getCallback() {
        return this.callback;
    }

    public final void setCallback(EventRouter callback) {
        this.callback = callback;
    }

    public final void setWidth(int width) {
        // Subtracts 16 dp of padding on each side. For example, if dpToPx(16.0F) returns 48, a
        // width of 1080 is stored as 1080 - 96 = 984.
        this.width = (width) - CollectionUtils.dpToPx(16.0F) * 2;
    }

    public PhoneBookReferralMilestoneWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        PhoneBookReferralMilestoneWidgetViewBinding binding = PhoneBookReferralMilestoneWidgetViewBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
        this.initViews();
    }

    // Default-arguments constructor: bits 2 and 4 of the mask mark attrs and defStyleAttr as omitted.
    public PhoneBookReferralMilestoneWidgetView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask,
                                                DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        this.milestoneBinder = new MilestoneBinder();
    }

    @Override
    public void bind(ReferralMilestoneWidgetConfig widgetConfig) {
        if ((widgetConfig) != null && (widgetConfig.getData()) != null) {
            ReferralMilestoneWidgetConfig config = widgetConfig;
            ViewGroup milestoneviewMilestonewidgetStates = this.binding.milestoneStates;
            milestoneviewMilestonewidgetStates.setVisibility(View.VISIBLE);
            MilestoneBinder binder = this.milestoneBinder;
            if ((binder) != null) {
                binder.bind(config.getHeadingData(), this.binding.headingView);
            }

            binder = this.milestoneBinder;
            if ((binder) != null) {
                binder.bind(config.getData().getReferralHeadingData(), this.binding.referralHeadingView);
            }

            // Listeners are replaced on every bind, and each reads the callback only when fired,
            // so setCallback may come before or after bind.
            this.binding.milestoneStates
                    .setMilestoneClickedListener(new ReferralMilestoneStateView.MilestoneClickedListener() {
                        @Override
                        public void onMilestoneClicked(String code) {
                            EventRouter callback;
                            if ((callback = getCallback()) != null) {
                                // Event code 11 carries the clicked milestone's code string.
                                callback.route(11, code);
                            }
                        }
                    });
            ReferralDescriptionView descriptionView = this.binding.descriptionView;
            descriptionView.bind(config.getData().getDescription(), config.getGaExtraData());
            this.binding.descriptionView.setDesciptionClickListener(new ReferralMilestoneWidgetView.DescriptionClickListener() {
                @Override
                public void onReferralClicked(String deepLink, String gaData) {
                    EventRouter callback;
                    if ((callback = getCallback()) != null) {
                        // Both description actions ignore their own arguments and send the whole
                        // config, with event codes 13 and 14.
                        callback.route(13, config);
                    }
                }

                @Override
                public void spendCoinsClicked(String action, String gaData, String deeplink) {
                    EventRouter callback;
                    if ((callback = getCallback()) != null) {
                        callback.route(14, config);
                    }

                }

            });
            // post delays this until the UI thread's message queue reaches it, so the width read
            // inside is the value setWidth last stored by then, not the one at bind time.
            this.binding.milestoneStates.post((new Runnable() {
                @Override
                public final void run() {
                    ReferralMilestonesView milestoneviewMilestonewidgetStates = binding.milestoneStates;
                    ReferralMilestonesView statesView = milestoneviewMilestonewidgetStates;
                    int availableWidth = PhoneBookReferralMilestoneWidgetView.this.width;
                    statesView.setWidth(availableWidth);
                    statesView = binding.milestoneStates;
                    statesView.setMilestones(config.getData().getData());
                }
            }));
            MilestoneBinder boundaryBinder = this.milestoneBinder;
            Unit unit;
            if ((boundaryBinder) != null) {
                // Boundary roundness is applied through the binder to the container and its top
                // and bottom views.
                boundaryBinder.bindBoundary(this.binding.boundaryContainer, config.getData().getBoundaryRoundVisibility(), this.binding.boundaryTop, this.binding.boundaryBottom);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }

            if (unit != null) {
                return;
            }
        }

        // Only the milestone row is hidden here, not the whole widget or the headings bound
        // earlier.
        ViewGroup milestoneviewMilestonewidgetStates = this.binding.milestoneStates;
        milestoneviewMilestonewidgetStates.setVisibility(View.GONE);
    }

    @Override
    public void bind(ReferralMilestoneWidgetConfig config, Object payload) {
        // Payload is ignored.
        this.bind(config);
    }
}
