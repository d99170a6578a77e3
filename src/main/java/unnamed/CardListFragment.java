package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;

/** The payment page's card step, opened by name in the page's frame. */
public class CardListFragment extends BackHandlingFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_card_list, container, false);
    }

    @Override
    public String getScreenName() {
        return "Card List";
    }
}
