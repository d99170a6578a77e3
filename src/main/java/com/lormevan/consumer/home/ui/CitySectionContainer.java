/*
 * Lays out, in code, a title TextView above a horizontal RecyclerView of city names, and acts as
 * the CityWidgetView that CityWidgetPresenter reports to. bind hands the config to the presenter,
 * which pushes the result back through setTitle and setCities. The presenter exists only after
 * setMode, so setMode must come before bind for the cities to load. The cities list is shared
 * between setCities, which fills it, and the inline adapter, which reads it.
 */
package com.lormevan.consumer.home.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.presenter.CityWidgetPresenter;
import com.lormevan.consumer.home.v2.model.configs.CitySectionV2Config;
import com.lormevan.consumer.home.v2.model.configs.CityWidgetConfig;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AsyncTaskFactory;
import unnamed.CityWidgetNavigator;
import unnamed.CityWidgetView;
import unnamed.ConnectionChecker;

/** The header's city section: the section's title and a row of its cities, loaded by CityWidgetPresenter. */
public class CitySectionContainer extends LinearLayout implements CityWidgetView {
    private final TextView title;
    private final RecyclerView list;
    /**
     * One list instance for the whole lifetime; the adapter reads it directly, so it is refilled
     * in place rather than replaced.
     */
    private final List<CityWidgetConfig> cities = new ArrayList<>();
    private CityWidgetPresenter presenter;
    private int mode;

    public CitySectionContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView city = new TextView(parent.getContext());
                // These are raw pixels, not dp, so the spacing changes with screen density.
                city.setPadding(24, 16, 24, 16);
                // The empty body is there because RecyclerView.ViewHolder is abstract and can't be
                // made directly.
                return new RecyclerView.ViewHolder(city) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(cities.get(position).getTitle());
            }

            @Override
            public int getItemCount() {
                return cities.size();
            }
        });
        addView(title);
        addView(list);
    }

    public void setRecyclerViewPadding(int left, int top, int right, int bottom) {
        list.setPadding(left, top, right, bottom);
    }

    /** The tile mode, and the activity whose navigator opens a city (none: the cities don't open). */
    public void setMode(int mode, BaseActivity activity) {
        this.mode = mode;
        // The presenter is made only on the first call; later calls change just the mode and, if
        // given, the navigator.
        if (presenter == null) {
            presenter = new CityWidgetPresenter(this, new ConnectionChecker(), new AsyncTaskFactory(), AppConfig.getInstance());
        }
        // A null activity leaves any navigator that an earlier call set in place.
        if (activity != null) {
            presenter.setNavigator(new CityWidgetNavigator(activity));
        }
    }

    public void bind(CitySectionV2Config config) {
        // Before any setMode call there is no presenter, so only the title shows and the row stays
        // empty.
        if (presenter != null) {
            presenter.loadSection(config);
        } else {
            setTitle(config.title);
        }
    }

    public void setVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden section takes up no space.
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCities(List<CityWidgetConfig> cities) {
        // Clear first so each call replaces the row instead of appending; for example, 3 cities
        // followed by 2 leaves 2.
        this.cities.clear();
        this.cities.addAll(cities);
        // Redraws the whole row, because the adapter gets no finer change information.
        list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public int getWidgetMode() {
        // The mode from the last setMode call, 0 before any call.
        return mode;
    }
}
