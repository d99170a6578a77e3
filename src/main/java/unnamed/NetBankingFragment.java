/*
 * Builds the net banking page from the NetBankingData passed in its arguments: the title goes into
 * a text view, and each bank becomes a plain text row appended to the bank container.
 * Companion.newInstance is how the fragment gets that data, because onCreateView reads it back
 * from the arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Bank;
import com.lormevan.consumer.payament.model.NetBankingData;

/** The payment page's net banking step: its title and the banks that the data lists. */
public class NetBankingFragment extends BackHandlingFragment {
    public static final Companion Companion = new Companion();
    private NetBankingCallback callback;

    public static final class Companion {
        public NetBankingFragment newInstance(NetBankingData data) {
            NetBankingFragment fragment = new NetBankingFragment();
            Bundle args = new Bundle();
            // The data is stored under the key data, the same key onCreateView reads.
            args.putSerializable("data", data);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public void setCallback(NetBankingCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_net_banking, container, false);
        // requireArguments throws when the fragment has no arguments; with arguments but no data,
        // the layout is returned as inflated.
        NetBankingData data = (NetBankingData) requireArguments().getSerializable("data");
        if (data != null) {
            ((TextView) view.findViewById(R.id.net_banking_title)).setText(data.getNetBankingTitle());
            LinearLayout banks = view.findViewById(R.id.net_banking_banks);
            if (data.getBanks() != null) {
                for (Bank bank : data.getBanks()) {
                    // Rows are built with the fragment's context and added in list order, showing
                    // only the bank name.
                    TextView row = new TextView(getContext());
                    row.setText(bank.bankName);
                    banks.addView(row);
                }
            }
        }
        return view;
    }

    @Override
    public String getScreenName() {
        return "Net Banking";
    }
}
