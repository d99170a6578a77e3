package unnamed;

import com.lormevan.consumer.payament.model.PaymentMode;
import com.lormevan.consumer.payament.model.PoliciesListModel;
import com.lormevan.consumer.payament.viewmodel.PaymentOptionVM;

/** Builds the payment page's option rows from its modes. */
public interface PaymentOptionBuilder {
    PaymentOptionVM build(PaymentMode mode, PoliciesListModel policies);

    PaymentOptionVM buildOthersOption(String name, String title, int index, boolean hasOffer);
}
