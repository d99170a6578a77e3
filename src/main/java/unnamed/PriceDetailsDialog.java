/*
 * Builds and shows a scrollable price breakdown dialog for a booking. showPriceDetails asks
 * buildSections for an ordered list of PriceSection models: the tariff, then optional final
 * amount, payments, bills, cancellation charges and refunds. Each section is rendered as an
 * optional header, one title/amount row per PriceItem followed by its subtitle lines, and a 1dp
 * divider. A balance row comes last unless the booking is cancelled. The section type strings
 * drive styling, and buildCancellationSection, buildRefundSection and addBalanceRow are public so
 * other screens can build the same models and row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Bills;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CancellationCharges;
import com.lormevan.consumer.api.model.PaymentsHash;
import com.lormevan.consumer.api.model.Refund;

import java.util.ArrayList;
import java.util.List;

public class PriceDetailsDialog {

    /**
     * These type markers are compared with equals while rendering; sections left with a null type
     * (tariff, payments, bills) get default styling.
     */
    public static String finalAmountType = "type_final_amount";
    public static String cancellationChargesType = "type_cancellation_charges";
    public static String refundsType = "type_refunds";

    /*
     * Inflates price details dialog
     */
    public static void showPriceDetails(BaseActivity activity, Booking booking) {

        CancellableDialog dialog = new CancellableDialog(activity);
        dialog.setTitleText(activity.getString(R.string.price_details));

        LayoutInflater inflater = LayoutInflater.from(activity);

        ScrollView scrollPriceDetails = new ScrollView(activity);
        scrollPriceDetails.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        );

        LinearLayout linearPriceTableLayout = new LinearLayout(activity);
        linearPriceTableLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        );

        linearPriceTableLayout.setOrientation(LinearLayout.VERTICAL);
        scrollPriceDetails.addView(linearPriceTableLayout);

        // Side padding and vertical margin are both 16dp converted to pixels once and reused for
        // every row.
        int leftPadding = ViewUtils.dpToPx(16.0F);
        int margin = ViewUtils.dpToPx(16.0F);

        List<PriceSection> sections = buildSections(booking, activity);
        for (int i=0; i<sections.size(); i++) {

            PriceSection section = sections.get(i);
            String sectionType = section.type;

            // Only the payments and bills sections set a header; it gets a 16px-equivalent margin
            // above and below.
            if (!TextUtils.isEmpty(section.header)) {
                TextView headerView = createStyledTextView(activity, R.style.PaymentDialogHeaderItem);
                headerView.setText(section.header);
                headerView.setPadding(leftPadding, 0, leftPadding, 0);
                linearPriceTableLayout.addView(headerView, marginParams(margin, margin));
            }

            int priceItemIndex=0;
            for(PriceItem priceItem: section.items) {

                // add title
                View linearNameLayout = inflater.inflate(
                        R.layout.plugin_price_deatils_dialog_items_title, null);
                linearNameLayout.setPadding(leftPadding, 0, leftPadding, 0);
                TextView txtItemName = (TextView) linearNameLayout.findViewById(R.id.title);
                // Cancellation titles are bold; refund titles are bold and tinted with the section
                // color chosen in buildRefundSection.
                if (cancellationChargesType.equals(sectionType)) {
                    txtItemName.setTypeface(null, Typeface.BOLD);

                } else if (refundsType.equals(sectionType)) {
                    txtItemName.setTypeface(null, Typeface.BOLD);
                    txtItemName.setTextColor(section.color);
                }
                txtItemName.setText(priceItem.title);

                // add amount
                TextView txtItemAmount = (TextView) linearNameLayout.findViewById(R.id.title_amount);
                txtItemAmount.setText(String.valueOf(priceItem.amount));
                // Only the final amount section colours its amount green.
                if (finalAmountType.equals(sectionType)) {
                    txtItemAmount.setTextColor(ViewUtils.resolveColor(activity, R.color.selector_green));
                }

                // In a section without a header, the first item gets a top margin to keep it clear
                // of the previous divider. An item without subtitles takes the bottom margin
                // itself; otherwise the margin moves to its last subtitle. Example: a tariff row
                // with a breakfast subtitle gets top 16dp, bottom 0, and the subtitle gets bottom
                // 16dp.
                int topMarginItem = 0;
                if (TextUtils.isEmpty(section.header) && priceItemIndex==0) {
                    topMarginItem = margin;
                }

                int bottomMarginItem = 0;
                if (ViewUtils.isCollectionEmpty(priceItem.subtitles)) {
                    bottomMarginItem = margin;
                }

                linearPriceTableLayout.addView(linearNameLayout,
                        marginParams(topMarginItem, bottomMarginItem));

                priceItemIndex++;

                // subtitles
                if (!ViewUtils.isCollectionEmpty(priceItem.subtitles)) {

                    int index=0;
                    for (String subtitle: priceItem.subtitles) {

                        bottomMarginItem = 0;
                        // Only the last subtitle of an item carries the bottom margin, so an item
                        // and its subtitles read as one block.
                        if (index==(priceItem.subtitles.size()-1)) {
                            bottomMarginItem = margin;
                        }

                        TextView txtRoomName = createStyledTextView(activity, R.style.PaymentDialogItemSubTitle);
                        txtRoomName.setPadding(leftPadding, 0, leftPadding, 0);
                        txtRoomName.setText(subtitle);

                        linearPriceTableLayout.addView(txtRoomName,
                                marginParams(0, bottomMarginItem));

                        index++;
                    }
                }
            }

            // add section divider
            View priceTableSeparator = new View(activity);
            // Every section, including the last, is followed by a divider, which sits above the
            // balance row.
            priceTableSeparator.setBackgroundResource(R.drawable.divider_gray);
            priceTableSeparator.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewUtils.dpToPx(1.0F)));
            linearPriceTableLayout.addView(priceTableSeparator);
        }

        // The balance row is appended after all sections and dividers, inside the same scrolling
        // column.
        addBalanceRow(inflater, booking, linearPriceTableLayout);

        dialog.setContent(scrollPriceDetails);
        dialog.show();
    }

    /**
     * The order of the adds below is the display order. The tariff section is always present; each
     * of the others is added only when its builder returns non-null.
     */
    private static List<PriceSection> buildSections(Booking booking, Context context) {
        List<PriceSection> sections = new ArrayList<>();

        // tariff
        PriceSection tariffSection = buildTariffSection(booking, context);
        sections.add(tariffSection);

        // final amount
        PriceSection finalAmountSection = buildFinalAmountSection(booking, context);
        if (finalAmountSection != null) {
            sections.add(finalAmountSection);
        }

        // payments
        PriceSection paymentSection = buildPaymentsSection(booking, context);
        if (paymentSection != null) {
            sections.add(paymentSection);
        }

        // extra bills
        PriceSection billsSection = buildBillsSection(booking, context);
        if (billsSection != null) {
            sections.add(billsSection);
        }

        // cancellation charges
        PriceSection cancellationSection = buildCancellationSection(booking, context);
        if (cancellationSection != null) {
            sections.add(cancellationSection);
        }

        // refunds, listed with each refund's description
        PriceSection refundSection = buildRefundSection(booking, context, true);
        if (refundSection != null) {
            sections.add(refundSection);
        }

        return sections;
    }

    /**
     * Rows fill the width and wrap their height; only the top and bottom margins vary between
     * them.
     */
    private static LinearLayout.LayoutParams marginParams(int top, int bottom) {
        LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        margin.setMargins(0, top, 0, bottom);
        return margin;
    }

    private static PriceSection buildTariffSection(Booking booking, Context context) {

        PriceSection section = new PriceSection();
        section.items = new ArrayList<>();

        PriceItem itemTotal = new PriceItem();
        itemTotal.title = context.getString(R.string.total_tariff);
        // Every amount is stored as a preformatted string that carries the booking's currency
        // symbol.
        itemTotal.amount = AmountFormatter
                .format(booking.currencySymbol, booking.amount);
        // The breakfast subtitle appears only when the meal price is positive.
        if (booking.mealPrice > 0) {
            itemTotal.subtitles = new ArrayList<>();
            itemTotal.subtitles.add(context.getString(R.string.breakfast_included));
        }
        section.items.add(itemTotal);

        if (booking.discount > 0) {
            PriceItem discountItem = new PriceItem();
            discountItem.title = context.getString(R.string.discount);
            // The discount shows with a "- " prefix; a coupon subtitle is added only when a coupon
            // code is present.
            discountItem.amount = "- " + AmountFormatter.format(booking.currencySymbol, booking.discount);

            if (!TextUtils.isEmpty(booking.couponCode)) {
                discountItem.subtitles = new ArrayList<>();
                discountItem.subtitles.add(context.getString(
                        R.string.coupon, booking.couponCode));
            }
            section.items.add(discountItem);
        }

        return section;
    }

    private static PriceSection buildFinalAmountSection(Booking booking, Context context) {

        PriceSection finalAmountSection = null;
        // The final amount appears only when there is a discount and at least one bill or payment.
        // A discounted booking with neither shows only the tariff section.
        if (booking.discount > 0 && (!ViewUtils.isCollectionEmpty(booking.bills)
                || !ViewUtils.isCollectionEmpty(booking.paymentHashList))) {

            finalAmountSection = new PriceSection();
            finalAmountSection.type = finalAmountType;

            finalAmountSection.items = new ArrayList<>();
            PriceItem itemFinalAmount = new PriceItem();
            itemFinalAmount.title = context.getString(R.string.final_amount);
            itemFinalAmount.amount = AmountFormatter.format(booking.currencySymbol, booking.finalAmount);
            finalAmountSection.items.add(itemFinalAmount);
        }

        return finalAmountSection;
    }

    private static PriceSection buildPaymentsSection(Booking booking, Context context) {

        PriceSection paymentSection = null;
        // The section is built only when there are payments.
        if (!ViewUtils.isCollectionEmpty(booking.paymentHashList)) {

            paymentSection = new PriceSection();
            paymentSection.header = context.getString(R.string.payments);
            paymentSection.items = new ArrayList<>();

            // The goodwill discount line, shown only when positive, comes before the individual
            // payment rows.
            if (booking.oyoGoodwillDiscount > 0) {
                PriceItem goodwillItem = new PriceItem();
                goodwillItem.title = context.getString(R.string.oyo_goodwill_discount);
                goodwillItem.amount = "- " + AmountFormatter.format(booking.currencySymbol, booking.oyoGoodwillDiscount);
                paymentSection.items.add(goodwillItem);
            }

            if (booking.paymentHashList != null) {
                for (PaymentsHash paymentHash : booking.paymentHashList) {
                    PriceItem paymentItem = new PriceItem();
                    paymentItem.title = paymentHash.name;

                    // The "T" separator in the payment date is replaced with a space before
                    // parsing with a millisecond-and-zone pattern, and the date is shown as day,
                    // short month, year. A parse failure is logged and the payment row still
                    // appears, without a date.
                    try {
                        String displayTime = DateUtils.changeDatePattern(
                                paymentHash.paymentDate.replace("T", " "),
                                "yyyy-MM-dd HH:mm:ss.SSSZ", "dd MMM, yyyy");

                        if (!TextUtils.isEmpty(displayTime)) {
                            paymentItem.subtitles = new ArrayList<>();
                            paymentItem.subtitles.add(displayTime);
                        }

                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }

                    paymentItem.amount = "- " + AmountFormatter.format(booking.currencySymbol, paymentHash.amount);
                    paymentSection.items.add(paymentItem);
                }
            }
        }

        return paymentSection;
    }

    private static PriceSection buildBillsSection(Booking booking, Context context) {

        PriceSection billsSection = null;
        if (!ViewUtils.isCollectionEmpty(booking.bills)) {
            billsSection = new PriceSection();
            billsSection.header = context.getString(R.string.bills_incurred);
            billsSection.items = new ArrayList<>();

            for (Bills bill: booking.bills) {
                PriceItem billItem = new PriceItem();
                billItem.title = bill.name;

                // A bill without its own currency symbol falls back to the booking's symbol.
                String currencySymbol = !TextUtils.isEmpty(bill.currencySymbol)
                        ? bill.currencySymbol
                        : booking.currencySymbol;
                billItem.amount = AmountFormatter.format(currencySymbol, bill.amount);

                // Only "late_checkout" bills get a subtitle: the lowercased time from billsDate. A
                // time formatting failure is ignored, and the bill is listed without the line.
                if(!TextUtils.isEmpty(bill.billType)) {
                    billItem.subtitles = new ArrayList<>();

                    try {
                        String checkOutTime = DateUtils.getTimeDisplay(bill.billsDate);
                        checkOutTime = checkOutTime.toLowerCase();

                        if("late_checkout".equals(bill.billType)) {
                            billItem.subtitles.add(context.getString(
                                    R.string.check_out_after, checkOutTime));
                        }

                    } catch (Exception ignored) {
                    }
                }

                billsSection.items.add(billItem);
            }
        }

        return billsSection;
    }

    public static PriceSection buildCancellationSection(Booking booking, Context context) {
        PriceSection section = null;
        if (!ViewUtils.isCollectionEmpty(booking.cancellationChargesList)) {
            section = new PriceSection();
            section.items = new ArrayList<>();
            section.type = cancellationChargesType;

            PriceItem itemTotal = new PriceItem();
            itemTotal.title = context.getString(R.string.cancellation_charges);
            itemTotal.subtitles = new ArrayList<>();

            // A charge whose non-empty source contains "oyo wallet" (case-insensitive) and whose
            // amount is positive sets the wallet amount and adds its own subtitle; every other
            // charge is summed into paymentAmount. Example: a wallet charge of 50 and payment
            // charges of 100 and 20 give subtitles for 50 and 120 and a total of 170.
            int oyoWalletAmount = 0;
            int paymentAmount = 0;

            for (CancellationCharges charges : booking.cancellationChargesList) {

                if (!TextUtils.isEmpty(charges.source)
                        && charges.source.toLowerCase().contains("oyo wallet") && charges.amount > 0) {

                    oyoWalletAmount = charges.amount;
                    itemTotal.subtitles.add(context.getString(R.string.deducted_from_oyo_money,
                            AmountFormatter.format(booking.currencySymbol, oyoWalletAmount)));

                } else {
                    paymentAmount += charges.amount;
                }
            }

            // The payment subtitle appears only when the summed payment charges are positive.
            if (paymentAmount > 0) {
                itemTotal.subtitles.add(context.getString(R.string.deducted_from_payment,
                        AmountFormatter.format(booking.currencySymbol, paymentAmount)));
            }

            itemTotal.amount = AmountFormatter.format(booking.currencySymbol, (oyoWalletAmount + paymentAmount));
            section.items.add(itemTotal);
        }

        return section;
    }

    public static PriceSection buildRefundSection(Booking booking, Context context,
            boolean usePostPayMessage) {

        PriceSection section = null;
        // The refund section requires refundInfo and at least one refund.
        if (booking.refundInfo != null && !ViewUtils.isCollectionEmpty(booking.refundInfo.refunds)) {
            section = new PriceSection();
            section.type = refundsType;
            section.items = new ArrayList<>();

            PriceItem itemTotal = new PriceItem();
            itemTotal.title = booking.refundInfo.getStatus(context);
            itemTotal.subtitles = new ArrayList<>();

            // Green means the refund is processed; orange means it is not. The colour is applied
            // to the refund title while rendering.
            section.color = ResourceUtils.getColor(context, booking.refundInfo.isProcessed()
                    ? R.color.selector_green
                    : R.color.orange_color);

            int oyoWalletAmount = 0;
            int paymentAmount = 0;

            // Refunds are split by source in the same way as cancellation charges. Each refund
            // adds one subtitle: its description when usePostPayMessage is true, as buildSections
            // passes, and its message otherwise.
            for (Refund refund : booking.refundInfo.refunds) {
                if (refund.source.toLowerCase().contains("oyo money")) {
                    oyoWalletAmount = refund.amount;

                } else {
                    paymentAmount += refund.amount;
                }

                if (usePostPayMessage) {
                    itemTotal.subtitles.add(refund.description);
                } else {
                    itemTotal.subtitles.add(refund.message);
                }
            }

            itemTotal.amount = AmountFormatter.format(booking.currencySymbol, (oyoWalletAmount + paymentAmount));
            section.items.add(itemTotal);
        }

        return section;
    }

    public static void addBalanceRow(LayoutInflater inflater, Booking booking,
            ViewGroup linearPriceTableLayout) {

        // The balance row is left out only when the status equals exactly "Cancelled Booking";
        // otherwise it shows payableAmount.
        if (!"Cancelled Booking".equals(booking.status)) {
            final View v = inflater.inflate(R.layout.price_details_balance, null);
            v.findViewById(R.id.balance_amount_layout).setVisibility(View.VISIBLE);

            final TextView balanceAmount = (TextView) v.findViewById(R.id.balance_amount);
            balanceAmount.setText(AmountFormatter.format(booking.currencySymbol, booking.payableAmount));
            linearPriceTableLayout.addView(v);
        }
    }

    private static TextView createStyledTextView(Context context, int textAppearanceStyle) {
        TextView textView = new TextView(context);
        // The two-argument setTextAppearance applies the style's text attributes to a view created
        // in code.
        textView.setTextAppearance(context, textAppearanceStyle);
        return textView;
    }

    // models to compose dialog
    public static class PriceSection {
        public String type;
        public String header;
        public List<PriceItem> items;
        /**
         * The color field is set only for refund sections and is read only when styling refund
         * titles.
         */
        public int color;
    }

    public static class PriceItem {
        public String title;
        public String amount;
        public List<String> subtitles;
    }
}
