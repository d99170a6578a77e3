/*
 * Shows a filter tab as an icon with an indicator view on a ripple background, and holds a header
 * string and id for its owner.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconView;

public class FilterTabView extends FrameLayout {

    public IconView iconView;
    private int headerId;
    private View indicatorView;
    private String header;

    public FilterTabView(Context context) {
        super(context);
        this.init(context, null);
    }

    /**
     * The layout is inflated into this frame, so the views found here are children of the tab
     * itself.
     */
    private void init(Context context, AttributeSet attrs) {
        View v = inflate(getContext(), R.layout.filter_tab_indicator, this);
        this.indicatorView = v.findViewById(R.id.filter_tab_indicator_view);
        this.iconView = (IconView) v.findViewById(R.id.filter_tab_icon);

        AppUtils.setBackgroundCompat(this, ResourceUtils
                .getDrawable(getContext(), R.drawable.bg_trans_ripple));
        this.setClickable(true);

        if (attrs != null) {
            this.applyAttributes(context, attrs);
        }


    }

    /**
     * Reads the OyoTextView attribute at index 4 as the icon text; the typed array is recycled in
     * finally even if setText throws.
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OyoTextView);
        if (typedArray != null) {
            try {
                iconView.setText(typedArray.getString(4));
            } finally {
                typedArray.recycle();
            }
        }
    }

    /**
     * The indicator and the icon carry separate activated states: one marks a filter as applied,
     * the other the tab currently selected.
     */
    public void setApplied(boolean active) {
        this.indicatorView.setActivated(active);
    }

    public void setCurrentSelected(boolean currentSelected) {
        this.iconView.setActivated(currentSelected);
    }

    public int getHeaderId() {
        return headerId;
    }

    /**
     * headerId and header are only stored here for callers to read back.
     */
    public void setHeaderId(int headerId) {
        this.headerId = headerId;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    public void setIcon(String icon) {
        this.iconView.setText(icon);
    }
}
