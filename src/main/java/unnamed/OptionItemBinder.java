package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.lormevan.consumer.payament.v2.models.PayLaterOptionInfo;
import com.lormevan.consumer.payament.v2.view.PayLaterOptionContainerView;

/**
 * Adds one pay-later option row to the container: a tap reports its index to the listener, and
 * the row shows as checked while the shared selected index is its own.
 */
public final class OptionItemBinder {
    private final LinearLayout container;
    private final PayLaterOptionContainerView.OptionSelectionListener listener;
    private final MutableLiveData<Integer> selectedIndex;
    private final LifecycleOwner owner;

    public OptionItemBinder(LinearLayout container, PayLaterOptionContainerView.OptionSelectionListener listener,
                            MutableLiveData<Integer> selectedIndex, LifecycleOwner owner) {
        this.container = container;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
        this.owner = owner;
    }

    public void bind(PayLaterOptionInfo option, int index) {
        PaylaterOptionItemViewBinding binding = PaylaterOptionItemViewBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
        binding.paylaterOption.setText(option.getTitle());
        binding.paylaterOption.setOnClickListener(view -> listener.onOptionSelected(index));
        selectedIndex.observe(owner, selected -> binding.paylaterOption.setChecked(selected != null && selected == index));
    }
}
