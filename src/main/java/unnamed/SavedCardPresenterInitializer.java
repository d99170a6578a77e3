/*
 * Zero-argument factory that builds a PaymentSavedCardPresenter from the listener and data source
 * captured at construction. StoredCardViewHolder wraps it in LazyKt.lazy, so the presenter is
 * built on the first getCardPresenter call.
 */
package unnamed;

import com.lormevan.consumer.payament.v2.viewmodel.PaymentSavedCardPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SavedCardPresenterInitializer extends Lambda<PaymentSavedCardPresenter> implements Function0<PaymentSavedCardPresenter> {
    private final PaymentDataSource dataSource;
    private final PaymentOptionsListener listener;

    public SavedCardPresenterInitializer(PaymentOptionsListener optionsListener, PaymentDataSource paymentDataSource) {
        super(0);
        this.listener = optionsListener;
        this.dataSource = paymentDataSource;
    }

    @Override
    public final PaymentSavedCardPresenter invoke() {
        return new PaymentSavedCardPresenter(this.listener, this.dataSource);
    }
}
