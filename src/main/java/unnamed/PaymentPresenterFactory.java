package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.payament.interactors.PaymentInteractor;
import com.lormevan.consumer.payament.v2.viewmodel.AttachablePaymentPresenterV2;
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter;

/** Builds the attached payment presenter of a screen: the page's interactor, the screen's payment navigator, background tasks. */
public class PaymentPresenterFactory {
    public static IAttachablePaymentPresenter create(BaseActivity activity) {
        return create(activity, false, false);
    }

    public static IAttachablePaymentPresenter create(BaseActivity activity, boolean unusedA, boolean unusedB) {
        return new AttachablePaymentPresenterV2(new PaymentInteractor(), new PaymentDialogNavigator(activity), BackgroundTasks.getInstance());
    }
}
