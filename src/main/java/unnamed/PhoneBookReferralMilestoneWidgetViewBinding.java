/*
 * Data binding for the phonebook referral milestone widget's layout. It holds the three boundary
 * views, two heading texts, the description view and the milestone states view. The constructor
 * fetches all seven by id once. inflate builds the binding from the layout through
 * DataBindingUtil, and bind wraps a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PhoneBookReferralMilestoneWidgetViewBinding extends ViewDataBinding {

    public final View boundaryBottom;
    public final View boundaryContainer;
    public final View boundaryTop;
    public final com.lormevan.consumer.referral.milestone.view.custom.ReferralDescriptionView descriptionView;
    public final android.widget.TextView headingView;
    public final com.lormevan.consumer.referral.milestone.view.custom.ReferralMilestonesView milestoneStates;
    public final android.widget.TextView referralHeadingView;

    public PhoneBookReferralMilestoneWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup searches the whole tree under root and yields null when the id is absent.
        // The fields are final, so a binding never switches to other views.
        this.boundaryBottom = root.findViewById(R.id.boundary_bottom);
        this.boundaryContainer = root.findViewById(R.id.boundary_container);
        this.boundaryTop = root.findViewById(R.id.boundary_top);
        this.descriptionView = root.findViewById(R.id.description_view);
        this.headingView = root.findViewById(R.id.heading_view);
        this.milestoneStates = root.findViewById(R.id.milestone_states);
        this.referralHeadingView = root.findViewById(R.id.referral_heading_view);
    }

    public static PhoneBookReferralMilestoneWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.phone_book_referral_milestone_widget_view, parent, attachToParent);
    }

    public static PhoneBookReferralMilestoneWidgetViewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static PhoneBookReferralMilestoneWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
