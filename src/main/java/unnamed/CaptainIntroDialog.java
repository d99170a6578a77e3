/*
 * Cancellable dialog showing a captain's name, description and profile image, with the title bar
 * hidden. The content is bound once in the constructor, and hideContactDetails lets callers drop
 * the contact section and its divider.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OyoCaptain;
import com.lormevan.consumer.ui.view.UrlImageView;

public class CaptainIntroDialog extends CancellableDialog {

    private OyoCaptain captain;

    public CaptainIntroDialog(Context context, OyoCaptain captain) {
        super(context);
        this.captain = captain;
        bindCaptain();
    }

    public void bindCaptain() {
        setHorizontalPaddingDp(32);
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.hotel_page_captain_intro_dialog, null);

        setContent(view);
        setTitleVisible(false);

        ((TextView) findViewById(R.id.tv_name)).setText(captain.name);
        ((TextView) findViewById(R.id.tv_captain_desc)).setText(captain.description);
        UrlImageView captainImage = (UrlImageView) findViewById(R.id.captain_image);
        captainImage.loadWithDefaultCallback(captain.profileImageUrl);
    }

    public void hideContactDetails() {
        findViewById(R.id.contact_details).setVisibility(View.GONE);
        findViewById(R.id.divider).setVisibility(View.GONE);
    }
}
