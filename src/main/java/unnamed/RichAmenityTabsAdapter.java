/*
 * Builds a two-level pager: each outer page is one rich amenity holding an inner ViewPager of its
 * sub-amenities, with a title strip bound to that inner pager. Each inner page is a vertical list
 * of one sub-amenity's entries, separated by a divider decoration that skips the last item. Both
 * levels use the page's own view as its key and add or remove that view from the container
 * themselves.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.RichAmenity;
import com.lormevan.consumer.api.model.SubAmenity;
import com.lormevan.consumer.ui.view.SuperRecyclerView;
import com.lormevan.consumer.ui.view.tabs.IndependentPagerTitleStrip;

import java.util.ArrayList;

public class RichAmenityTabsAdapter extends BasePagerAdapter {

    private ArrayList<RichAmenity> amenities;
    /**
     * Cached top margin for the title strip, in pixels; -1 means it has not been read yet.
     */
    private int tabSize = -1;

    public RichAmenityTabsAdapter(ArrayList<RichAmenity> amenities) {
        this.amenities = amenities;
    }

    @Override public int getCount() {
        return amenities == null ? 0 : amenities.size();
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        Context ctx = container.getContext();
        // Reads the dimension on the first page and reuses it for every later page.
        tabSize = tabSize == -1 ? (int) ctx.getResources()
                .getDimension(R.dimen.rich_amenity_tab_size) : tabSize;

        View view = LayoutInflater.from(ctx).inflate(R.layout.plugin_sub_amenity_pager, container,
                false);
        ViewPager pager = (ViewPager) view.findViewById(R.id.pager_type);
        pager.setPageMargin((int) ctx.getResources().getDimension(R.dimen.margin_dp_4));
        // Each outer page gets a fresh inner adapter built from that amenity's sub-amenities every
        // time the page is instantiated.
        pager.setAdapter(new SubAmenityPagerAdapter(amenities.get(position).subAmenities));
        IndependentPagerTitleStrip titleStrip =
                (IndependentPagerTitleStrip) view.findViewById(R.id.tabs_type);
        // The strip takes its labels from the inner adapter's getPageTitle, so sub-amenity names
        // appear upper-cased.
        titleStrip.setViewPager(pager);
        titleStrip.setLetterSpacing(0.15F);
        titleStrip.setTextColor(
                ResourceUtils.getColor(ctx, R.color.tabs_yellow));
        titleStrip.setTextColorSecondary(ResourceUtils.getColor(ctx, R.color.white_with_opacity_54));

        ((ViewGroup.MarginLayoutParams) titleStrip.getLayoutParams()).topMargin = tabSize;

        //Add in ViewPager
        container.addView(view);
        return view;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        View v = (View) object;
        container.removeView(v);
    }

    @Override public CharSequence getPageTitle(int position) {
        return amenities.get(position).name.toUpperCase();
    }

    /**
     * Inner pager adapter whose pages each show one sub-amenity as a list.
     */
    public static class SubAmenityPagerAdapter extends BasePagerAdapter {
        private ArrayList<SubAmenity> subAmenities;

        public SubAmenityPagerAdapter(ArrayList<SubAmenity> subAmenities) {
            this.subAmenities = subAmenities;
        }

        @Override public int getCount() {
            return subAmenities == null ? 0 : subAmenities.size();
        }

        @Override public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override public Object instantiateItem(ViewGroup container, int position) {
            Context ctx = container.getContext();
            SubAmenity subAmenity = subAmenities.get(position);

            View v = LayoutInflater.from(ctx)
                    .inflate(R.layout.plugin_rich_amenity_adapter_item, container, false);
            SuperRecyclerView recyclerView = (SuperRecyclerView) v.findViewById(R.id.recycler_view);
            // LinearLayoutManager defaults to vertical, and the divider decoration takes that same
            // orientation.
            LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
            recyclerView.setLayoutManager(layoutManager);
            SkipLastDividerItemDecoration dividerItemDecoration =
                    new SkipLastDividerItemDecoration(recyclerView.getContext(),
                            layoutManager.getOrientation());
            GradientDrawable dividerDrawable = new GradientDrawable();
            dividerDrawable.setShape(GradientDrawable.RECTANGLE);
            // Sized to 1dp by 4dp, converted to pixels with dpToPx, and filled with the background
            // colour so the divider reads as a gap between entries.
            dividerDrawable.setSize(AppUtils.dpToPx(1.0F), AppUtils.dpToPx(4.0F));
            dividerDrawable.setColor(ResourceUtils.getColor(ctx, R.color.bg_color));
            dividerItemDecoration.setDrawable(dividerDrawable);
            recyclerView.addItemDecoration(dividerItemDecoration);
            // The list adapter receives the whole sub-amenity.
            recyclerView.setAdapter(new SubAmenityAdapter(ctx, subAmenity));
            container.addView(v);

            return v;
        }

        @Override public void destroyItem(ViewGroup container, int position, Object object) {
            View v = (View) object;
            container.removeView(v);
        }

        @Override public CharSequence getPageTitle(int position) {
            return subAmenities.get(position).name.toUpperCase();
        }
    }
}
