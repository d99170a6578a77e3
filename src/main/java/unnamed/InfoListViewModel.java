/*
 * Keeps the bullet list in LiveData, so observers redraw whenever updateBullets replaces it, and
 * the value outlives configuration changes along with the ViewModel.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lormevan.consumer.hotel_v2.model.ListWithTitleNBullets;

/** Holds the bullet list that an info sheet shows. */
public class InfoListViewModel extends ViewModel {

    private final MutableLiveData<ListWithTitleNBullets> bulletsLiveData = new MutableLiveData<>();

    public LiveData<ListWithTitleNBullets> getBulletsLiveData() {
        return bulletsLiveData;
    }

    public void updateBullets(ListWithTitleNBullets bullets) {
        // setValue must be called on the main thread.
        bulletsLiveData.setValue(bullets);
    }
}
