package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

/** A payment page row: binds one option config and hears the page's events while attached. */
public abstract class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public PaymentOptionViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
    }

    public abstract void bindItem(PaymentOptionItemConfig itemConfig, boolean showDivider);

    public void registerObservers() {
    }

    public void unregisterObservers() {
    }
}
