/*
 * Turns the phonebook referral widget configs into RecyclerView rows. getItemViewType maps a
 * config's class to a type code. onCreateViewHolder builds that widget view in code, wires in the
 * shared event router and sets its size. onBindViewHolder then hands the config at the position to
 * the view's bind. The list comes in through setData and is read live by every later lookup.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralFullImageConfig;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralHeaderImageConfig;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralImgTextCtaConfig;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralMilestoneWidgetConfig;
import com.lormevan.consumer.referral.phonebook.domain.configs.InviteContactConfig;
import com.lormevan.consumer.referral.phonebook.ui.views.HeaderWidgetView;
import com.lormevan.consumer.referral.phonebook.ui.views.ImageTextCtaWidgetView;
import com.lormevan.consumer.referral.phonebook.ui.views.InviteContactWidgetView;
import com.lormevan.consumer.referral.phonebook.ui.views.PhoneBookReferralMilestoneWidgetView;
import com.lormevan.consumer.referral.phonebook.ui.views.PhonebookReferralFullImageWidgetView;

import java.util.ArrayList;
import java.util.List;

/**
 * The phonebook referral page's widget list: one widget view for each config, by its kind, each
 * sending its actions to the page's event router.
 */
public class PhonebookAdapter extends RecyclerView.Adapter<PhonebookAdapter.WidgetHolder> {
    /**
     * Type codes; getItemViewType and onCreateViewHolder must agree, so a new widget kind needs a
     * case in both.
     */
    private static final int INVITE = 1, IMG_TEXT_CTA = 2, FULL_IMAGE = 3, MILESTONE = 4, HEADER = 5;

    private final Context context;
    private final EventRouter eventManager;
    private List<OyoWidgetConfig> data = new ArrayList<>();

    public PhonebookAdapter(Context context, EventRouter eventManager) {
        this.context = context;
        this.eventManager = eventManager;
    }

    /**
     * Returns the held list itself, so a caller's changes show in the adapter.
     */
    public List<OyoWidgetConfig> getData() {
        return data;
    }

    public void setData(List<OyoWidgetConfig> data) {
        // Null becomes an empty list so getItemCount never sees null. The list is kept as given,
        // and no refresh is signalled here.
        this.data = data != null ? data : new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        OyoWidgetConfig config = data.get(position);
        if (config instanceof InviteContactConfig) return INVITE;
        if (config instanceof ReferralImgTextCtaConfig) return IMG_TEXT_CTA;
        if (config instanceof ReferralFullImageConfig) return FULL_IMAGE;
        if (config instanceof ReferralMilestoneWidgetConfig) return MILESTONE;
        // Any other config, null included, falls through to the header type.
        return HEADER;
    }

    @Override
    public WidgetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case INVITE:
                InviteContactWidgetView invite = new InviteContactWidgetView(context, null, 0);
                invite.setCallback(eventManager);
                view = invite;
                break;
            case IMG_TEXT_CTA:
                ImageTextCtaWidgetView row = new ImageTextCtaWidgetView(context, null, 0);
                row.setCallback(eventManager);
                view = row;
                break;
            case FULL_IMAGE:
                PhonebookReferralFullImageWidgetView image = new PhonebookReferralFullImageWidgetView(context, null, 0);
                image.setCallback(eventManager);
                view = image;
                break;
            case MILESTONE:
                PhoneBookReferralMilestoneWidgetView milestones = new PhoneBookReferralMilestoneWidgetView(context, null, 0);
                milestones.setCallback(eventManager);
                // The milestone view takes the parent's width at creation; before the parent is
                // laid out, that width is 0.
                milestones.setWidth(parent.getWidth());
                view = milestones;
                break;
            default:
                // The header view gets no callback, so it sends no events.
                view = new HeaderWidgetView(context, null, 0);
        }
        // Full width, with height from content; set here because the views are built without a
        // parent.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new WidgetHolder(view);
    }

    /**
     * Every view built above is taken to be a ConfigurableWidgetView, and the config at the
     * position goes to its bind.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(WidgetHolder holder, int position) {
        ((ConfigurableWidgetView<OyoWidgetConfig>) holder.itemView).bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Adds nothing to ViewHolder; the widget view itself is the item view.
     */
    static class WidgetHolder extends RecyclerView.ViewHolder {
        WidgetHolder(View itemView) {
            super(itemView);
        }
    }
}
