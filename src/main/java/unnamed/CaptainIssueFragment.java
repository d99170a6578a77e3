/*
 * Base fragment for one issue item, reading the item and its index from its arguments and reaching
 * the host through CaptainIssueCallback.
 */
package unnamed;

import com.lormevan.consumer.fragment.BaseFragment;

import android.content.Context;
import android.os.Bundle;

import com.lormevan.consumer.api.model.CaptainIssueItem;

public abstract class CaptainIssueFragment extends BaseFragment {

    protected CaptainIssueItem issueItem;
    protected int itemIndex;

    protected CaptainIssueCallback listener;

    public String getTitle() {
        return issueItem != null ? issueItem.label : null;
    }

    public void updateActivityTitle() {
        if(getActivity() != null) {
            getActivity().setTitle(getTitle());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host Context must implement CaptainIssueCallback; a failed cast is rethrown with
            // the host's toString in the message.
            this.listener = (CaptainIssueCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement CaptainIssueFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Arguments are required, since a null bundle throws here; a missing index falls back to
        // 0.
        Bundle args = getArguments();
        this.issueItem = args.getParcelable("item");
        this.itemIndex = args.getInt("index", 0);
    }
}
