/*
 * Binds the design_currency_detail_activity layout and, in the constructor, looks up eleven views
 * by id once, keeping them in final fields for callers to use directly. The factories reach that
 * constructor through DataBindingUtil, by inflating the layout or by binding an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignCurrencyDetailActivityBinding extends ViewDataBinding {

    /**
     * Each of these is set once in the constructor and stays null if the layout has no view with
     * the matching id.
     */
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final View backButton;
    public final View balanceContainer;
    public final View contentContainer;
    public final View headerBackground;
    public final ImageView headerImage;
    public final View infoButton;
    public final View referralContainer;
    public final View toolbarContainer;
    public final TextView toolbarTitle;
    public final View transactionContainer;

    public DesignCurrencyDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, so the lookups below are the binding's only state.
        super(bindingComponent, root, 0);
        // findViewById searches the whole tree under root and returns the first match; the typed
        // fields (AppBarLayout, ImageView, TextView) throw ClassCastException if the view found
        // with that id is of another class.
        this.appBar = root.findViewById(R.id.app_bar);
        this.backButton = root.findViewById(R.id.back_button);
        this.balanceContainer = root.findViewById(R.id.balance_container);
        this.contentContainer = root.findViewById(R.id.content_container);
        this.headerBackground = root.findViewById(R.id.header_background);
        this.headerImage = root.findViewById(R.id.header_image);
        this.infoButton = root.findViewById(R.id.info_button);
        this.referralContainer = root.findViewById(R.id.referral_container);
        this.toolbarContainer = root.findViewById(R.id.toolbar_container);
        this.toolbarTitle = root.findViewById(R.id.toolbar_title);
        this.transactionContainer = root.findViewById(R.id.transaction_container);
    }

    public static DesignCurrencyDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating goes through DataBindingUtil so the root is tagged as a binding layout, which
        // later bind calls rely on.
        return DataBindingUtil.inflate(inflater, R.layout.design_currency_detail_activity, parent, attachToParent);
    }

    public static DesignCurrencyDetailActivityBinding inflate(LayoutInflater inflater) {
        // Null parent and false: the root comes back detached.
        return inflate(inflater, null, false);
    }

    public static DesignCurrencyDetailActivityBinding bind(View view) {
        // Returns the view's existing binding if one is attached, so the views are not looked up
        // again.
        return DataBindingUtil.bind(view);
    }
}
