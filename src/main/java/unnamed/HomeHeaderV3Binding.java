/*
 * Holds the v3 home header's views without the data binding library. inflate builds the layout,
 * and the private constructor finds each child by id once, so the fields stay fixed for the life
 * of the binding. The search bar is wrapped in its own SearchBarViewBinding, so its inner views
 * are reached through that object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.ui.CitySectionContainer;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.SuperRecyclerView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** Binding of layout home_header_v3: the header's frame, logo, menu, search bar, city section and widget list. */
public final class HomeHeaderV3Binding {
    private final View root;
    public final HeaderLoadingLayout headerLayout;
    public final UrlImageView ivHetLogo;
    public final View btnHetNavigationMenu;
    public final OyoSmartIconImageView ivHetNavigationImage;
    public final SearchBarViewBinding searchBarView;
    public final CitySectionContainer citySectionContainer;
    public final SuperRecyclerView rvFhContent;

    private HomeHeaderV3Binding(View root) {
        this.root = root;
        headerLayout = root.findViewById(R.id.header_layout);
        ivHetLogo = root.findViewById(R.id.iv_het_logo);
        btnHetNavigationMenu = root.findViewById(R.id.btn_het_navigation_menu);
        ivHetNavigationImage = root.findViewById(R.id.iv_het_navigation_image);
        searchBarView = new SearchBarViewBinding(root.findViewById(R.id.search_bar_view));
        citySectionContainer = root.findViewById(R.id.city_section_container);
        rvFhContent = root.findViewById(R.id.rv_fh_content);
    }

    public View getRoot() {
        return root;
    }

    public static HomeHeaderV3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the header's own root, which is the view the
        // constructor must search; the parent still supplies layout params. Attaching is then done
        // by hand just below.
        View view = inflater.inflate(R.layout.home_header_v3, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new HomeHeaderV3Binding(view);
    }
}
