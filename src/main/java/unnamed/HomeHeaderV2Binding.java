/*
 * Binds the v2 home header layout through the data binding library. The constructor looks up the
 * navigation menu button, the logo and the two icon views once and keeps them as public final
 * fields. The static inflate and bind methods leave creation to DataBindingUtil and return its
 * result typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.UrlImageView;

public class HomeHeaderV2Binding extends ViewDataBinding {

    public final View btnHetNavigationMenu;
    public final UrlImageView ivHetLogo;
    public final OyoSmartIconImageView ivHetNavigationImage;
    public final OyoSmartIconImageView ivHetRightIcon;

    public HomeHeaderV2Binding(DataBindingComponent bindingComponent, View root) {
        // The 0 says there are no observable local fields, so nothing in this binding is re-run
        // when data changes.
        super(bindingComponent, root, 0);
        this.btnHetNavigationMenu = root.findViewById(R.id.btn_het_navigation_menu);
        this.ivHetLogo = root.findViewById(R.id.iv_het_logo);
        this.ivHetNavigationImage = root.findViewById(R.id.iv_het_navigation_image);
        this.ivHetRightIcon = root.findViewById(R.id.iv_het_right_icon);
    }

    public static HomeHeaderV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.home_header_v2, parent, attachToParent);
    }

    public static HomeHeaderV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeHeaderV2Binding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
