package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoTextView;

/** A one-line text that scrolls sideways when it is too long to fit. */
public class MarqueeTextView extends OyoTextView {
    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }
}
