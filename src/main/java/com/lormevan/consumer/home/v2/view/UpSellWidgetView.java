/*
 * Shows a titled list of upsell cards, with a presenter deciding what is shown. bind hands the
 * config to an UpSellPresenter. The view exposes setTitleText and setItems through
 * UpSellWidgetContract so it can be updated. The same presenter is installed as the click listener
 * on every card the adapter creates. ItemAdapter keeps its own copy of the items and turns each
 * new list into insert, remove and change notifications computed by DiffHelper.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.v2.model.UpSellItem;
import com.lormevan.consumer.home.v2.model.configs.UpSellConfig;
import com.lormevan.consumer.home.v2.presenters.UpSellPresenter;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigurableWidgetView;
import unnamed.DiffHelper;
import unnamed.DiffOperation;
import unnamed.DiffResult;
import unnamed.DrawableUtils;
import unnamed.UpSellRepository;
import unnamed.UpSellWidgetContract;
import unnamed.WidgetTracker;

public class UpSellWidgetView extends OyoLinearLayout implements ConfigurableWidgetView<UpSellConfig>,
        UpSellWidgetContract {

    /**
     * Built in the constructor with this view as its contract. Every card holds a reference to it
     * as its ActionListener.
     */
    public final UpSellPresenter presenter;

    public ItemAdapter adapter;
    public OyoTextView titleText;

    public UpSellWidgetView(Context context) {
        this(context, null);
    }

    public UpSellWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpSellWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_upsell_widget, this, true);
        setOrientation(LinearLayout.VERTICAL);
        setClipToPadding(false);
        setClipChildren(false);
        RecyclerView recyclerView = findViewById(R.id.uwv_data_list);
        titleText = findViewById(R.id.uwv_title);
        // The cast and getOrientation require the inflated RecyclerView to already have a
        // LinearLayoutManager from its layout. The divider then follows that orientation.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(),
                layoutManager.getOrientation());
        // A transparent 12-unit spacing drawable makes the divider show as a gap between cards
        // rather than as a visible line.
        decoration.setDrawable(DrawableUtils.createSpacingDrawable(getContext(), 12, R.color.transparent));
        recyclerView.addItemDecoration(decoration);
        adapter = new ItemAdapter();
        recyclerView.setAdapter(adapter);

        // The context is cast to BaseActivity, so this view can only be built with such an
        // activity as its context; any other context throws a ClassCastException.
        UpSellRepository repository = new UpSellRepository((BaseActivity) context);
        WidgetTracker tracker = new WidgetTracker();
        presenter = new UpSellPresenter(repository, tracker, this);
    }

    @Override
    public void bind(UpSellConfig config) {
        presenter.applyConfig(config);
    }

    @Override
    public void bind(UpSellConfig config, Object extras) {
        // extras is ignored, so both bind overloads behave the same.
        bind(config);
    }

    @Override
    public void setItems(List<UpSellItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        public final List<UpSellItem> items = new ArrayList<>();
        public final DiffHelper diffHelper = new DiffHelper();

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Cards are built in code, not inflated from XML. Each gets the presenter as its
            // listener once, at creation, and keeps it when the holder is recycled.
            UpSellItemView view = new UpSellItemView(parent.getContext());
            view.setActionListener(presenter);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // The index is set before binding so that click callbacks report this card's current
            // adapter position.
            holder.itemView.setItemIndex(position);
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final void applyDiff(List<UpSellItem> newItems) {
            // The diff runs from the adapter's current list to the new one. The operations are
            // then applied in the order returned, and each one both changes items and sends the
            // matching notification.
            DiffResult<?> result = diffHelper.calculateDiff(items, newItems);
            // With no operations, nothing is changed or notified. Operation types other than the
            // three handled are skipped by the switch.
            if (result.getOperations().size() > 0) {
                for (DiffOperation op : result.getOperations()) {
                    // operation types: 1 insert, 2 remove, 3 change
                    switch (op.getOperationType()) {
                        case 1:
                            // Each position is applied to the list as already changed by the
                            // operations before it in this loop.
                            items.add(op.getPosition(), (UpSellItem) op.getItem());
                            notifyItemInserted(op.getPosition());
                            break;
                        case 2:
                            items.remove(op.getPosition());
                            notifyItemRemoved(op.getPosition());
                            break;
                        case 3:
                            items.set(op.getPosition(), (UpSellItem) op.getItem());
                            notifyItemChanged(op.getPosition());
                            break;
                    }
                }
            }
        }

        public void setItems(List<UpSellItem> items) {
            // A null list is ignored, and a list equal to the current one changes nothing. The
            // backing list is replaced after applyDiff runs.
            if (items != null && !this.items.equals(items)) {
                applyDiff(items);
                // clear and addAll copy the elements into the adapter's own list, so the caller's
                // list object itself is not kept.
                this.items.clear();
                this.items.addAll(items);
            }
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public UpSellItemView itemView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (UpSellItemView) itemView;
            // The card is created with no parent, so it gets list layout params here: full width,
            // with height wrapping its content.
            this.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public void bind(UpSellItem item) {
            itemView.bind(item);
        }
    }
}
