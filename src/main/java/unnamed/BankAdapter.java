/*
 * Lists banks for a wallet recharge and starts a net-banking recharge when one is tapped. Banks
 * with an image name get the logo layout and the rest get the plain-name layout. createView and
 * bindView apply the same test, so the holder stored in each view's tag matches its layout. A tap
 * sends a PUT whose body is built from the bank code and the amount fixed at construction, to a
 * URL built from the wallet id. The JSON reply is then passed to PaymentConnectDialog.
 */
package unnamed;

import com.google.gson.JsonObject;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Bank;
import com.lormevan.consumer.api.model.CardInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class BankAdapter extends ItemListHolder<Bank> {
    /**
     * The wallet id builds the request URL and is passed on to the connect dialog; amount is
     * copied into every request body.
     */
    private long walletId;
    private long amount;

    public BankAdapter(Context context, long walletId, List<Bank> items, long amount) {
        super(context, items);
        this.walletId = walletId;
        this.amount = amount;
    }

    @Override
    public View createView(int position) {
        // A null or empty imageName selects the plain layout, and any other value selects the logo
        // layout.
        Bank bank = items.get(position);
        if (TextUtils.isEmpty(bank.imageName)) {
            return createBankView();
        } else {
            return createTopBankView();
        }
    }

    public View createTopBankView() {
        View convertView = inflater.inflate(R.layout.top_bank_card_item_layout, null, false);

        TopBankCardHolder holder = new TopBankCardHolder();
        holder.root = convertView.findViewById(R.id.list_item);
        holder.logo = (ImageView)convertView.findViewById(R.id.bank_logo);
        holder.bankName = (TextView)convertView.findViewById(R.id.tv_bank_name);
        // The holder travels in the view tag and bindTopBankView reads it back by cast, so this
        // view must only be bound to banks that also have an image name.
        convertView.setTag(holder);

        return convertView;
    }

    public View createBankView() {
        View convertView = inflater.inflate(R.layout.bank_card_item_layout, null, false);

        BankCardHolder holder = new BankCardHolder();
        holder.nameView = (TextView) convertView.findViewById(R.id.tv_bank_name);
        holder.outerLayout = convertView.findViewById(R.id.outer_layout);
        convertView.setTag(holder);

        return convertView;
    }

    @Override
    public void bindView(View view, int position, Bank bank) {
        // This is the same test as createView, so each view reaches the binder whose holder type
        // it was created with; a mismatch would fail the cast.
        if (TextUtils.isEmpty(items.get(position).imageName)) {
            bindBankView(view, position, bank);
        } else {
            bindTopBankView(view, position, bank);
        }
    }

    public void bindTopBankView(View convertView, int position, Bank bank) {
        TopBankCardHolder holder = (TopBankCardHolder) convertView.getTag();

        holder.bankName.setText(bank.bankName);
        holder.bankName.setTag(holder);

        Uri resPath = Uri.parse("android.resource://" +
                context.getPackageName() + "/drawable/" +
                bank.imageName.replace(".jpg", ""));
        InputStream stream = null;
        try {
            stream = context.getContentResolver().openInputStream(resPath);
            holder.logo.setImageDrawable(Drawable.createFromStream(stream, null));
        } catch (Exception e) {
            Crashlytics.logException(e);
        } finally {
            // Closing in finally means a failed decode does not leave the stream open; an error
            // while closing is ignored.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }

        // Refreshed on each bind so that a reused view resolves to the bank it now shows when
        // clicked.
        holder.position = position;

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopBankCardHolder holder = (TopBankCardHolder) view.getTag();
                startRecharge(items.get(holder.position).bankCode);
            }
        });
    }

    public void bindBankView(View convertView, int position, Bank bank) {
        BankCardHolder holder = (BankCardHolder) convertView.getTag();
        holder.nameView.setText(bank.bankName);
        holder.nameView.setTag(holder);
        holder.position = position;

        holder.outerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankCardHolder holder = (BankCardHolder) v.getTag();
                startRecharge(items.get(holder.position).bankCode);
            }
        });
    }

    private void startRecharge(String bankCode) {
        // The context must be a BaseActivity or this cast throws.
        final BaseActivity activity = (BaseActivity)context;
        // The progress indicator stays up until one of the callbacks hides it.
        activity.showProgress(activity.getString(R.string.recharging_wallet));
        ApiRequester.putRequest(JsonObject.class,
                ApiUrls.getPaymentMethodDetailUrl(walletId), new
                        AbstractRequestCallback() {

                    @Override
                    public void onResponse(Object response) {
                        handleResponse((JsonObject) response);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        // UI work is skipped once the activity is destroyed, so neither the error
                        // handler nor hideProgress runs against a dead screen.
                        if (!activity.isActivityDestroyed()) {
                            ErrorHandler.handle(error);
                            activity.hideProgress();
                        }
                    }

                    public void handleResponse(JsonObject response) {
                        if (!activity.isActivityDestroyed()) {
                            // The reply is passed to the dialog as JSON text, together with the
                            // wallet id.
                            PaymentConnectDialog.show(activity, response.toString(), walletId);
                            activity.hideProgress();
                        }
                    }
                }, buildCardInfo(bankCode), activity.getRequestTag());
    }

    private CardInfo buildCardInfo(String bankCode) {
        CardInfo cardInfo = new CardInfo();
        cardInfo.amount = amount;
        // Marks the request as net banking; the bank code goes into bankName and update is always
        // "recharge".
        cardInfo.paymentType = "NB";
        cardInfo.bankName = bankCode;
        cardInfo.redirectUrl = "http://www.stays.example/booking-paid";
        cardInfo.update = "recharge";

        return cardInfo;
    }

    static class BankCardHolder {
        private TextView nameView;
        private int position;
        private View outerLayout;

        private BankCardHolder() {}
    }

    static class TopBankCardHolder {
        private TextView bankName;
        private ImageView logo;
        private View root;
        private int position;

        private TopBankCardHolder() {}
    }
}
