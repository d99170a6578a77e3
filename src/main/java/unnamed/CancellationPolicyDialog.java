/*
 * Shows a list of CancellationPolicy entries in the cancellable dialog, one view per entry inside
 * a scrolling column built on first use. showPolicies clears the column on later calls, turns
 * type-0 entries into label and verdict rows and other types into bullet lists, then shows the
 * dialog. Calling showPolicies again on the same dialog replaces the previous rows.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CancellationPolicy;

import java.util.Collection;
import java.util.List;

public class CancellationPolicyDialog extends CancellableDialog {

    private ScrollView scrollView;
    private LinearLayout policyContainer;

    public CancellationPolicyDialog(Context context) {
        super(context);
    }

    public void showPolicies(List<CancellationPolicy> policies) {
        // A null or empty list returns before show(), so the dialog does not appear.
        if (AppUtils.isCollectionEmpty((Collection) policies)) {
            return;
        }
        setTitleText(getContext().getString(R.string.title_cancellation_policy));
        if (policyContainer != null) {
            policyContainer.removeAllViews();
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (CancellationPolicy policy : policies) {
            // Called for each entry, but it builds the container only on the first call, when
            // scrollView is still null.
            initContainer();
            View policyView;
            // Entries of any non-zero type take the bullet path; one without bullet points yields
            // null and adds nothing, so a list made only of such entries shows an empty dialog.
            if (policy.getType() == 0) {
                policyView = createPolicyRow(policy, inflater);
                policyContainer.addView(policyView);
            } else {
                policyView = createBulletList(policy, inflater);
                if (policyView != null) {
                    policyContainer.addView(policyView);
                }
            }
        }
        show();
    }

    private void initContainer() {
        if (scrollView == null) {
            scrollView = new ScrollView(getContext());
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
            // content.
            scrollView.setLayoutParams(
                    new ViewGroup.LayoutParams(-1, -2));
            policyContainer = new LinearLayout(getContext());
            policyContainer.setOrientation(LinearLayout.VERTICAL);
            policyContainer.setLayoutParams(
                    new ViewGroup.LayoutParams(-1, -2));
            int px = (int) getContext().getResources()
                    .getDimension(R.dimen.margin_dp_8);
            policyContainer.setPadding(px, 0, px, 0);
            // Dividers go only between rows, not above the first or below the last.
            policyContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            policyContainer.setDividerDrawable(
                    ResourceUtils.getDrawable(getContext(), R.drawable.divider_border_container));
            scrollView.addView(policyContainer);
            setContent(scrollView);
        }
    }

    private View createPolicyRow(CancellationPolicy policy,
                                 LayoutInflater inflater) {
        View lineItem = inflater.inflate(
                R.layout.cancellation_policy_line_item, null);
        TextView labelView = (TextView) lineItem.findViewById(R.id.label);
        TextView labelExp = (TextView) lineItem.findViewById(R.id.label_exp);
        TextView verdictView = (TextView) lineItem.findViewById(R.id.verdict);
        TextView verdictExp = (TextView) lineItem
                .findViewById(R.id.verdict_exp);

        // Each of the four texts is hidden when empty; visibility is set in both directions
        // explicitly.
        if (TextUtils.isEmpty(policy.label)) {
            labelView.setVisibility(View.GONE);
        } else {
            labelView.setVisibility(View.VISIBLE);
            labelView.setText(policy.label);
        }

        if (TextUtils.isEmpty(policy.labelExplanation)) {
            labelExp.setVisibility(View.GONE);
        } else {
            labelExp.setVisibility(View.VISIBLE);
            // Explanations are wrapped in the explanation_text format rather than shown raw.
            labelExp.setText(getContext().getString(R.string.explanation_text,
                    policy.labelExplanation));
        }

        // Holds the resolved color value for the policy. The verdict and its explanation share it,
        // while the label texts keep their layout color.
        int colorId = ResourceUtils.getColor(getContext(), policy.getColorId());

        if (TextUtils.isEmpty(policy.verdict)) {
            verdictView.setVisibility(View.GONE);
        } else {
            verdictView.setVisibility(View.VISIBLE);
            verdictView.setText(policy.verdict);
            verdictView.setTextColor(colorId);
        }

        if (TextUtils.isEmpty(policy.verdictExplanation)) {
            verdictExp.setVisibility(View.GONE);
        } else {
            verdictExp.setVisibility(View.VISIBLE);
            verdictExp.setText(getContext().getString(R.string.explanation_text,
                    policy.verdictExplanation));
            verdictExp.setTextColor(colorId);
        }
        return lineItem;
    }

    private View createBulletList(CancellationPolicy policy,
                                  LayoutInflater inflater) {
        LinearLayout bulletContainer = null;
        if (!AppUtils.isCollectionEmpty((Collection) policy.bulletPoints)) {
            bulletContainer = new LinearLayout(getContext());
            bulletContainer.setOrientation(LinearLayout.VERTICAL);
            bulletContainer.setLayoutParams(
                    new ViewGroup.LayoutParams(-1, -2));
            int padding = (int) getContext().getResources().getDimension(
                    R.dimen.margin_dp_16);
            bulletContainer.setPadding(padding, padding, padding, padding);

            for (String string : policy.bulletPoints) {
                // Inflating with the parent but attachToRoot false gives the row the parent's
                // layout params; the row is then added explicitly.
                TextView bulletView = (TextView) inflater.inflate(
                        R.layout.plugin_bullet_point, bulletContainer, false);
                bulletView.setText(string);
                bulletContainer.addView(bulletView);
            }
        }
        return bulletContainer;
    }
}
