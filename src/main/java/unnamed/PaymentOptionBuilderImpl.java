/*
 * Turns a server payment mode and the page's policies into an option view model, and makes the
 * catch-all row that leads to the remaining modes; each call returns a new PaymentOptionVM.
 */
package unnamed;

import com.lormevan.consumer.payament.model.PaymentMode;
import com.lormevan.consumer.payament.model.PoliciesListModel;
import com.lormevan.consumer.payament.viewmodel.PaymentOptionVM;

public class PaymentOptionBuilderImpl implements PaymentOptionBuilder {
    @Override
    public PaymentOptionVM build(PaymentMode mode, PoliciesListModel policies) {
        PaymentOptionVM vm = new PaymentOptionVM();
        vm.code = mode.mode;
        // Prefers the mode's title and falls back to its display name, which may itself be null.
        vm.title = mode.title != null ? mode.title : mode.displayName;
        vm.description = mode.description;
        vm.image = mode.image;
        vm.offerDescription = mode.offerDescription;
        vm.policies = policies;
        return vm;
    }

    /** The row (code "Others") that opens the other modes, titled by the page. */
    @Override
    public PaymentOptionVM buildOthersOption(String name, String title, int index, boolean hasOffer) {
        PaymentOptionVM vm = new PaymentOptionVM();
        vm.code = "Others";
        // A null page title falls back to the given name, so ("UPI", null) gives the title "UPI".
        vm.title = title != null ? title : name;
        vm.index = index;
        vm.canShowBottomOffer = hasOffer;
        return vm;
    }
}
