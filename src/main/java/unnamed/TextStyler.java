package unnamed;

import android.widget.TextView;

/** Styles a header's title and subtitle. */
public interface TextStyler {
    void applyStyle(TextView title, TextView subtitle);
}
