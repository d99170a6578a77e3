/*
 * Turns a sentence from string resources into text with tappable phrases. Each public method loads
 * the sentence, has linkSpan mark one phrase inside it with a ClickableSpan, and then sets the
 * text and LinkMovementMethod on the TextView. A tapped span opens WebviewActivity with the page
 * address in the "url" extra. Each phrase must appear word for word in its sentence.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.WebviewActivity;

public class AgreementLinks {

    public static void setAgreementText(final Context context, TextView textView) {
        SpannableString styledString = SpannableString
                .valueOf(context.getString(R.string.agreement));

        // The terms phrase opens a fixed terms page. Its text is drawn red with no underline.
        linkSpan(styledString, context.getString(R.string.term_of_service), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("url", "http://www.hotel-app.example/terms");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The base class applies the default link styling first, so the colour and
                // underline settings below override it.
                super.updateDrawState(ds);
                ds.setColor(ResourceUtils.getColor(context, R.color.red));
                ds.setUnderlineText(false);
            }
        });

        // The privacy phrase works the same way as the terms link, but opens the privacy page.
        linkSpan(styledString, context.getString(R.string.privacy_policy), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("url", "http://www.hotel-app.example/app-privacy-policy");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResourceUtils.getColor(context, R.color.red));
                ds.setUnderlineText(false);
            }
        });

        textView.setText(styledString);
        // Without LinkMovementMethod the TextView does not send touches to the spans, so onClick
        // would never run.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setCancellationPolicyText(Context context, TextView textView, final String propertyId) {
        SpannableString styledString = SpannableString
                .valueOf(context.getString(R.string.cancellation_policy_msg));

        linkSpan(styledString, context.getString(R.string.cancellation_policy), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebviewActivity.class);
                // The address is built when the span is tapped, from the property id captured when
                // the text was set.
                intent.putExtra("url", BookingUtils.getGuestPolicyUrl(propertyId));
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // This span does not call super, so only the colour and underline set here are
                // applied.
                ds.setColor(ResourceUtils.getColor(context, R.color.red));
                ds.setUnderlineText(false);
            }
        });

        textView.setText(styledString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only the first occurrence of segment is linked. The segment must occur in the text.
     */
    private static void linkSpan(SpannableString spannableString, String segment, ClickableSpan span) {
        int start = spannableString.toString().indexOf(segment);
        // The span covers exactly the segment. SPAN_EXCLUSIVE_EXCLUSIVE stops it from growing over
        // text inserted at either edge.
        spannableString.setSpan(span, start, start + segment.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
