/*
 * Implementers render a NavigationWizardConfig and close the drawer on request.
 */
package unnamed;

import com.lormevan.consumer.home.v2.model.configs.NavigationWizardConfig;

/** The drawer's membership block. */
public interface WizardDrawerView {
    void displayConfig(NavigationWizardConfig config);

    void hideDrawer();
}
