/*
 * Shows a title and detail text for pages opened from links; subclasses supply both, and the two
 * extra readers turn intent extras into text.
 */
package unnamed;

import android.os.Bundle;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;

/** A page that a link opens: its title and the detail that the link's extras give. */
public abstract class LinkPageActivity extends BaseActivity {

    protected abstract int titleRes();

    protected abstract String detail();

    @Override
    protected String getScreenName() {
        return getString(titleRes());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the lookups below, which would otherwise return null.
        setContentView(R.layout.activity_link_page);
        ((TextView) findViewById(R.id.link_page_title)).setText(titleRes());
        ((TextView) findViewById(R.id.link_page_detail)).setText(detail());
    }

    protected String extra(String key) {
        // Missing extras or a missing key give ""; other values become text, so an Integer 42
        // becomes "42".
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    protected String nestedExtra(String key) {
        // Reads from the bundle stored under "intent_extras", with the same "" fallback.
        Bundle extras = getIntent().getBundleExtra("intent_extras");
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
