package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PartialPaymentWidgetBinding extends ViewDataBinding {

    public final View lyContainerLayout;
    public final View offerDivider;
    public final View offerIcon;
    public final View offerProgressLoader;
    public final View pahTab;
    public final View partialTab;
    public final View payFullTab;
    public final View paymentTabs;
    public final View preferredPayment;
    public final View run;

    public PartialPaymentWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.lyContainerLayout = root.findViewById(R.id.ly_container_layout);
        this.offerDivider = root.findViewById(R.id.offer_divider);
        this.offerIcon = root.findViewById(R.id.offer_icon);
        this.offerProgressLoader = root.findViewById(R.id.offer_progress_loader);
        this.pahTab = root.findViewById(R.id.pah_tab);
        this.partialTab = root.findViewById(R.id.partial_tab);
        this.payFullTab = root.findViewById(R.id.pay_full_tab);
        this.paymentTabs = root.findViewById(R.id.payment_tabs);
        this.preferredPayment = root.findViewById(R.id.preferred_payment);
        this.run = root.findViewById(R.id.run);
    }

    public static PartialPaymentWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_partial_payment_widget, parent, attachToParent);
    }

    public static PartialPaymentWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PartialPaymentWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
