/*
 * Shows a hotel message card made of an optional title, divider, description and list of note
 * labels, all taken from one HotelGenericMessage. setup hides the whole card for a null or empty
 * message. Otherwise it shows or hides each part according to whether its text is present, and
 * rebuilds the notes through addNoteView. isVisibleCard lets callers check the outcome of the last
 * setup.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.HotelGenericMessage;
import com.lormevan.consumer.api.model.HotelGenericNote;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.AppUtils;
import unnamed.BookingUtils;

public class HotelGenericMessageCard extends OyoLinearLayout {

    TextView titleView;
    TextView descriptionView;
    LinearLayout notesContainer;
    View dividerView;

    public HotelGenericMessageCard(Context context) {
        super(context);
        init();
    }

    public HotelGenericMessageCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HotelGenericMessageCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hotel_generic_message_card, this, true);
        titleView = (TextView) view.findViewById(R.id.title);
        descriptionView = (TextView) view.findViewById(R.id.description);
        dividerView = view.findViewById(R.id.divider);
        notesContainer = (LinearLayout) view.findViewById(R.id.notes);
    }

    /**
     * Title and divider share one condition, so the divider appears only under a title. Empty
     * parts are set to "" as well as hidden, so text from an earlier setup is not left behind.
     */
    public void setup(HotelGenericMessage genericMessage) {
        if (genericMessage != null && !genericMessage.isEmpty()) {
            setVisibility(VISIBLE);
            titleView.setVisibility(TextUtils.isEmpty(genericMessage.title) ? GONE : VISIBLE);
            titleView.setText(TextUtils.isEmpty(genericMessage.title) ? "" : genericMessage.title);

            dividerView.setVisibility(TextUtils.isEmpty(genericMessage.title) ? GONE : VISIBLE);
            descriptionView.setVisibility(TextUtils.isEmpty(genericMessage.description) ? GONE : VISIBLE);
            descriptionView.setText(TextUtils.isEmpty(genericMessage.description)
                    ? ""
                    : genericMessage.description);
            // The container is cleared before refilling so repeated setup calls do not stack
            // notes. Notes that are null or have no label are skipped, so a visible container can
            // still end up empty.
            if (!AppUtils.isCollectionEmpty(genericMessage.notes)) {
                notesContainer.removeAllViews();
                notesContainer.setVisibility(VISIBLE);
                for (HotelGenericNote note : genericMessage.notes) {
                    if (note != null && !TextUtils.isEmpty(note.label)) {
                        addNoteView(note);
                    }
                }
            } else {
                notesContainer.setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Inflated with this card as parent only to get layout params, then attached to
     * notesContainer. Icon choice: an empty icon gives none, a supported single character is used
     * as is, and anything else falls back to the forward-arrow icon string.
     */
    private void addNoteView(HotelGenericNote note) {
        View view =
                LayoutInflater.from(getContext()).inflate(R.layout.plugin_hotel_generic_note_label, this, false);
        final IconTextView label = (IconTextView) view.findViewById(R.id.label);
        label.setText(note.label);
        label.setIcons(TextUtils.isEmpty(note.icon) ? null : (
                        BookingUtils.isSupportedSingleChar(note.icon) ?
                        note.icon :
                        getResources().getString(R.string.icon_arrow_forward)
        )
                , null, null, null);
        // The note's style is applied on top of the current typeface. Underline is only ever added
        // to the existing paint flags, never removed.
        label.setTypeface(label.getTypeface(), note.getTypeface());
        label.setPaintFlags(label.getPaintFlags() |
                (note.underline ? Paint.UNDERLINE_TEXT_FLAG : 0));
        notesContainer.addView(view);
    }

    /**
     * True only when the last setup received a non-empty message.
     */
    public boolean isVisibleCard() {
        return getVisibility() == VISIBLE;
    }
}
