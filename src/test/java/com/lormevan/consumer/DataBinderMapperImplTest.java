/*
 * Checks the generated data binding mapper. A layout inflated through a binding class gives the
 * binding for that layout variant, and binding its root again gives the same class. One binding
 * class can serve two layouts. A root whose tag names another layout makes the mapper throw, a
 * layout the mapper does not know gives null, and a tag maps back to its layout id.
 */
package com.lormevan.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.IconTitleSubtitleBinding;
import unnamed.SpDealCityBinding;
import unnamed.ViewSp1DealCityBinding;

/** The mapper: a layout id and the tag of its inflated root give that layout's binding. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * The inflater is themed with AppTheme so that AppCompat layouts can inflate outside an
     * activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void layoutIdAndTagGiveItsBinding() {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // Passing true attaches the root to parent, which the next checks depend on.
        SpDealCityBinding binding = SpDealCityBinding.inflate(inflater, parent, true);

        // The static inflate of the general class returns the class made for the view_sp1 layout
        // variant.
        assertTrue(binding instanceof ViewSp1DealCityBinding);
        assertSame(parent.getChildAt(0), binding.getRoot());
        // The generated field is the same view object that the id lookup finds, not a copy.
        assertSame(binding.getRoot().findViewById(R.id.city_list), binding.cityList);
        // The root already carries its binding, so binding it again gives a binding of the same
        // variant class.
        assertTrue(DataBindingUtil.bind(binding.getRoot()) instanceof ViewSp1DealCityBinding);
        // two layouts share one binding class
        ViewDataBinding other = DataBindingUtil.inflate(inflater, R.layout.view_icon_title_subtitle, null, false);
        assertTrue(other instanceof IconTitleSubtitleBinding);
    }

    @Test
    public void wrongTagThrowsAndUnknownLayoutGivesNone() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = inflater.inflate(R.layout.search_filter_footer, null);
        // The footer's root is given the header's tag, so its tag no longer matches the layout
        // being asked for.
        view.setTag("layout/search_filter_header_0");
        try {
            // Both the single-view and the view-array overloads check the tag and put the layout
            // name and the tag they received into the message.
            mapper.getDataBinder(null, view, R.layout.search_filter_footer);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for search_filter_footer is invalid. Received: layout/search_filter_header_0", e.getMessage());
        }
        try {
            mapper.getDataBinder(null, new View[] {view}, R.layout.view_sp1_deal_city);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for view_sp1_deal_city is invalid. Received: layout/search_filter_header_0", e.getMessage());
        }
        // The footer layout has no binding, so the mapper gives null instead of throwing.
        assertNull(mapper.getDataBinder(null, view, R.layout.footer));
        // The tag's name, without the "layout/" prefix and the "_0" suffix, names the layout.
        assertEquals(R.layout.search_filter_footer, mapper.getLayoutId("layout/search_filter_footer_0"));
    }
}
