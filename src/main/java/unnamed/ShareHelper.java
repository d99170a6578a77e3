/*
 * Opens a share chooser. Email apps are reached through a mailto intent that carries the subject
 * and body. Every other app that accepts plain-text ACTION_SEND, apart from excluded and email
 * packages, is added as a labelled explicit intent that carries only the IM text. Priority apps
 * come first, in PRIORITY_PACKAGES order. shareReferral and shareHotel only build the three texts
 * and pass them to sendShare.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.ReferralMessages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareHelper {
    /**
     * These packages are left out of the chooser completely.
     */
    static final List<String> EXCLUDED_PACKAGES = Arrays.asList(
            "com.facebook.katana",
            "com.facebook.orca");

    /**
     * The position in this array sets the order in which these apps appear at the top of the
     * chooser.
     */
    static final String[] PRIORITY_PACKAGES = new String[]{
            "com.whatsapp",
            "com.twitter.android",
            "com.google.android.talk",
            "com.bsb.hike",
            "com.viber.voip",
            "jp.naver.line.android",
            "com.android.mms"};

    public static final String[] SHARE_PACKAGES = new String[]{
            "com.whatsapp",
            "com.facebook.katana",
            "com.twitter.android",
            "com.facebook.orca",
            "com.google.android.talk",
            "com.google.android.apps.inbox",
            "com.snapchat.android",
            "com.bsb.hike",
            "com.viber.voip",
            "jp.naver.line.android",
            "com.android.mms"};

    /**
     * Indexed like PRIORITY_PACKAGES, with one slot per priority app; sendShare fills a local array
     * of this shape on each call instead. It
     * is static, so it is shared between calls.
     */
    static final LabeledIntent[] priorityIntents = new LabeledIntent[PRIORITY_PACKAGES.length];

    /**
     * A null argument shares nothing. A missing email or IM part is passed on as null extras.
     */
    public static void shareReferral(Context context, ReferralMessages referralMessages) {
        String subject;
        String body;
        String im;
        if (referralMessages != null) {
            subject = null;
            body = null;
            if (referralMessages.emailMessage != null) {
                subject = referralMessages.emailMessage.title;
                body = referralMessages.emailMessage.description;
            }
            im = null;
            if (referralMessages.imMessage != null) {
                im = referralMessages.imMessage.message;
            }
            sendShare(context, subject, body, im);
        }
    }

    public static void sendShare(Context context, String emailSubject, String bodyText, String imText) {
        PackageManager pm = context.getPackageManager();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        // This lists every activity that can receive plain text, to build explicit entries from.
        List<ResolveInfo> resolvedInfoList = pm.queryIntentActivities(shareIntent, 0);
        List<LabeledIntent> filteredIntents = new ArrayList<LabeledIntent>();
        LabeledIntent[] priorityIntents = new LabeledIntent[PRIORITY_PACKAGES.length];

        for (int i = 0; i < resolvedInfoList.size(); i++) {
            ResolveInfo resolveInfo = resolvedInfoList.get(i);
            String packageName = resolveInfo.activityInfo.packageName;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The explicit component makes each chooser entry launch exactly that activity.
            intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
            intent.setType("text/plain");
            // For example, "com.google.android.gm" contains "android.gm", so it is skipped here
            // and reached through the mailto entry instead.
            if (isEmailPackage(packageName) || EXCLUDED_PACKAGES.contains(packageName)) {
                continue;
            }

            intent.putExtra(Intent.EXTRA_TEXT, imText);
            int index = priorityIndex(packageName);
            LabeledIntent labeledIntent = new LabeledIntent(intent, packageName,
                    resolveInfo.loadLabel(pm), resolveInfo.icon);
            if (index == -1) {
                filteredIntents.add(labeledIntent);
            } else {
                // If one priority app has several share activities, the later one overwrites the
                // earlier in its slot, so only one entry is kept.
                priorityIntents[index] = labeledIntent;
            }
        }

        // Walking backwards and inserting at 0 leaves the priority entries in array order. For
        // example, slots 0 (whatsapp) and 6 (mms) give [whatsapp, mms, others...].
        for (int i = priorityIntents.length - 1; i >= 0; i--) {
            if (priorityIntents[i] != null) {
                filteredIntents.add(0, priorityIntents[i]);
            }
        }

        // The mailto: data limits this intent to email apps, which get the subject and body.
        Intent shareEmailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        shareEmailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        shareEmailIntent.putExtra(Intent.EXTRA_TEXT, bodyText);

        Intent openInChooser = Intent.createChooser(shareEmailIntent, context.getString(R.string.invite_using));
        LabeledIntent[] extraIntents = filteredIntents.toArray(new LabeledIntent[filteredIntents.size()]);
        // The labelled intents are shown before the chooser's own email targets.
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        context.startActivity(openInChooser);
    }

    public static boolean isEmailPackage(String packageName) {
        // This is a substring test, so any package whose name contains these fragments counts as
        // email.
        return packageName.contains("email") ||
                packageName.contains("android.gm") ||
                packageName.contains("apps.inbox");
    }

    private static int priorityIndex(String packageName) {
        for (int i = 0; i < PRIORITY_PACKAGES.length; i++) {
            if (PRIORITY_PACKAGES[i].equals(packageName)) {
                return i;
            }
        }
        return -1;
    }

    public static String hotelUrl(int hotelId) {
        return "www.hotel-short.example" + "/h/" + hotelId;
    }

    /**
     * Type 0 to 3 selects the message set. Any other type leaves all three texts "" but still
     * opens the chooser. hotel must not be null for types 0 to 3.
     */
    public static void shareHotel(Context context, int type, Hotel hotel) {
        String emailSubject = "";
        String emailBody = "";
        String im = "";
        switch (type) {
            case 0: //Browsing
                emailSubject = String.format(context.getString(R.string.share_msg_while_browsing_mail_sub), hotel.city);
                emailBody = String.format(context.getString(R.string.share_msg_while_browsing_mail_msg), hotelUrl(hotel.id));
                // While browsing, the IM text is the subject and body joined by a space.
                im = emailSubject + " " + emailBody;
                break;
            case 1: //Post Booking
                emailSubject = context.getString(R.string.share_msg_after_booking_mail_sub);
                emailBody = context.getString(R.string.share_msg_after_booking_mail_body);
                emailBody = String.format(emailBody, hotel.name, hotelUrl(hotel.id));
                im = emailBody;
                break;
            case 2: //Checkin
                emailSubject = context.getString(R.string.share_msg_while_checkin_mail_sub);
                emailBody = context.getString(R.string.share_msg_while_checkin_mail_msg);
                emailBody = String.format(emailBody, hotel.name, hotelUrl(hotel.id));
                im = emailBody;
                break;
            case 3: //Checkout
                emailSubject = context.getString(R.string.share_msg_after_checkout_mail_sub);
                emailBody = context.getString(R.string.share_msg_after_checkout_mail_msg);
                emailBody = String.format(emailBody, hotel.name, hotelUrl(hotel.id));
                // Checkout has its own IM template, filled with the same hotel name and link as
                // the email body.
                im = context.getString(R.string.share_msg_after_checkout_im);
                im = String.format(im, hotel.name, hotelUrl(hotel.id));
                break;
        }

        sendShare(context, emailSubject, emailBody, im);
    }
}
