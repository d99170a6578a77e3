/*
 * Renders a recent-search config as an optional title over a vertical list and reports row taps to
 * the config's widget plugin. bind stores the plugin, sets the title according to the display
 * mode, and copies the config's items into both the local list and the adapter. The adapter's
 * click callback then uses the tapped position to read the matching item from the local list. The
 * two-argument bind sets the mode, and later binds keep it.
 */
package com.lormevan.consumer.search.landing.fragment.city.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetItem;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchItemWithIconConfig;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.SearchAdapter;
import unnamed.SearchAdapterItem;
import unnamed.SearchItemMapper;
import unnamed.StringUtils;
import unnamed.WidgetPlugin;
import unnamed.WidgetPluginListener;

public class VerticalRecentSearchWidgetView extends SearchPopularRecentBaseClass {
    /**
     * Kept in the same order as the adapter rows, so a click position indexes both.
     */
    public final ArrayList<RecentSearchWidgetItem> items = new ArrayList<>();
    public final SearchAdapter adapter = new SearchAdapter(new Function2<SearchAdapterItem, Integer, Unit>() {
        @Override
        public Unit invoke(SearchAdapterItem searchAdapterItem, Integer integer) {
            // Taps before the first bind, or with a config that has no plugin, are ignored.
            // Otherwise the plugin must be a WidgetPluginListener, or the cast throws.
            if (widgetPlugin == null) return Unit.INSTANCE;
            ((WidgetPluginListener) widgetPlugin).onRecentSearchClick(items.get(integer).getSearchLocation(), integer);
            return  Unit.INSTANCE;
        }
    });

    public OyoTextView titleView;
    public WidgetPlugin widgetPlugin;
    public int displayMode;

    public VerticalRecentSearchWidgetView(Context context) {
        this(context,null);
    }

    public VerticalRecentSearchWidgetView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public VerticalRecentSearchWidgetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void setRecyclerView(RecentSearchWidgetConfig config) {
        items.clear();
        items.addAll(config.getItemConfigs());
        List<SearchAdapterItem> dataList = SearchItemMapper.toListItems(items);
        adapter.setItems(dataList);
    }

    public final void initViews(){
        // Mode 1 shows the title. bind(data, payload) can switch to another mode.
        displayMode = 1;
        titleView = findViewById(R.id.commonTitle);
        ((RecyclerView) findViewById(R.id.commonRecyclerview)).setAdapter(adapter);
    }

    @Override
    public void bind(SearchItemWithIconConfig data) {
        RecentSearchWidgetConfig recentSearchWidgetConfig = (RecentSearchWidgetConfig) data;
        widgetPlugin = recentSearchWidgetConfig.getWidgetPlugin();
        // The plugin is stored even when the item list is empty, but in that case the title and
        // rows keep whatever the last bind showed.
        if(CommonUtils.isEmpty(recentSearchWidgetConfig.getItemConfigs())) return;

        if(displayMode == 1){
            // In mode 1 an empty title leaves the title's visibility as it was; any other mode
            // hides the title.
            if(!StringUtils.isEmpty(recentSearchWidgetConfig.getTitle())) {
                titleView.setVisibility(VISIBLE);
                titleView.setText(recentSearchWidgetConfig.getTitle());
            }
        } else {
            titleView.setVisibility(GONE);
        }
        setRecyclerView(recentSearchWidgetConfig);
    }

    @Override
    public void bind(SearchItemWithIconConfig data, Object o) {
        // The payload must be an Integer. The mode set here stays in effect for later one-argument
        // binds.
        displayMode = (int) o;
        bind(data);
    }
}
