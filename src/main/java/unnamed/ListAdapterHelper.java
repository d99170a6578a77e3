/*
 * Each attachViewModel call adds another observer on the saving state.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** Shows the progress dialog while the form's view model saves. */
public class ListAdapterHelper {
    private final DialogHelper dialogHelper;

    public ListAdapterHelper(DialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    public void attachViewModel(LifecycleOwner owner, OnBoardingViewModel viewModel) {
        // Observation stops when owner is destroyed; a null or false value hides the loader.
        viewModel.getSaving().observe(owner, saving -> {
            if (Boolean.TRUE.equals(saving)) {
                dialogHelper.showLoader();
            } else {
                dialogHelper.hideLoader();
            }
        });
    }
}
