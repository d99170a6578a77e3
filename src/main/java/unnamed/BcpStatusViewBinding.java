package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BcpStatusViewBinding extends ViewDataBinding {

    public final TextView amountText;
    public final View contentContainer;
    public final TextView datesText;
    public final TextView guestsText;
    public final Toolbar headerLayout;
    public final View statusLayout;
    public final TextView titleText;

    public BcpStatusViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.amountText = root.findViewById(R.id.amount_text);
        this.contentContainer = root.findViewById(R.id.content_container);
        this.datesText = root.findViewById(R.id.dates_text);
        this.guestsText = root.findViewById(R.id.guests_text);
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.statusLayout = root.findViewById(R.id.status_layout);
        this.titleText = root.findViewById(R.id.title_text);
    }

    public static BcpStatusViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bcp_status_view, parent, attachToParent);
    }

    public static BcpStatusViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BcpStatusViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
