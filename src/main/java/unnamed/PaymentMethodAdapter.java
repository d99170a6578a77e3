/*
 * Binds a list of payment options in three forms. Featured options appear as grid tiles and
 * catalogue payment methods as rows. A user's own linked methods are rows that also show a balance
 * or a connect prompt. getOptionViewType picks the form from position and item type, and both
 * createView and bindView switch on it so each view's tag holds the matching holder. For a
 * verified user method whose balance is not yet known, the row shows a spinner, asks
 * PaymentConnectDialog for the balance and caches it on the item when it arrives. Icons come from
 * a fixed key-to-style table and are drawn over a tinted oval.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.PaymentMethod;

import java.util.List;

public class PaymentMethodAdapter extends ItemListHolder<SelectableOption> {

    /**
     * Used only to fetch balances for verified user methods; it is built from the user id and auth
     * token.
     */
    private PaymentConnectDialog balanceChecker;
    /**
     * Format handed to CurrencyFormatter for balances; the shorter constructor leaves it null.
     */
    private String amountFormat;
    /**
     * Number of leading items drawn as grid tiles; the shorter constructor leaves it at 0, which
     * yields no tiles.
     */
    private int featuredCount = 0;

    public PaymentMethodAdapter(Context context, String userId, String authToken, List<SelectableOption> items) {
        super(context, items);
        balanceChecker = new PaymentConnectDialog(this.context, userId, authToken);
    }

    public PaymentMethodAdapter(Context context, String userId, String authToken, List<SelectableOption> items, String amountFormat, int featuredCount) {
        super(context, items);
        this.amountFormat = amountFormat;
        this.featuredCount = featuredCount;
        balanceChecker = new PaymentConnectDialog(this.context, userId, authToken);
    }

    @Override
    public View createView(int position) {
        View view = null;

        // The view type is computed again in bindView, so a view created here is bound with the
        // holder class it was given.
        switch (getOptionViewType(position)) {
            case 0:
                view = createWalletView();
                break;
            case 1:
                view = createPaymentMethodView();
                break;
            default:
                view = createUserPaymentMethodView();
        }

        return view;
    }

    /**
     * Creates the grid view for featured payment methods
     */
    private View createWalletView() {
        View convertView = inflater.inflate(R.layout.grid_payment_method_item, null);

        PaymentMethodHolder holder = new PaymentMethodHolder();
        holder.name = (TextView) convertView.findViewById(R.id.item_name);
        holder.icon = (ImageView) convertView.findViewById(R.id.wallet_image);
        convertView.setTag(holder);

        return convertView;
    }

    /**
     * Creates view of paymentMethodItem
     */
    private View createPaymentMethodView() {
        View convertView = inflater.inflate(R.layout.payment_method_item, null);

        PaymentMethodHolder holder = new PaymentMethodHolder();
        holder.name = (TextView) convertView.findViewById(R.id.item_name);
        holder.icon = (ImageView) convertView.findViewById(R.id.wallet_image);
        // Row layouts have a description view; the grid holder leaves description null, and both
        // binders check for that before use.
        holder.description = (TextView) convertView.findViewById(R.id.description);
        convertView.setTag(holder);

        return convertView;
    }

    /**
     * Creates view for user payment methods
     */
    protected View createUserPaymentMethodView() {
        View convertView = inflater.inflate(R.layout.user_payment_method_item, null);

        UserPaymentMethodHolder holder = new UserPaymentMethodHolder();
        holder.layoutView = convertView.findViewById(R.id.user_payment_method_layout_id);
        holder.name = (TextView) convertView.findViewById(R.id.item_name);
        holder.description = (TextView) convertView.findViewById(R.id.description);
        holder.icon = (ImageView) convertView.findViewById(R.id.wallet_image);
        // The layout's own icon, background and scale type are saved so a recycled row can be
        // reset after loadMethodIcon has restyled it for another method.
        holder.defaultIcon = holder.icon.getDrawable();
        holder.defaultBackground = holder.icon.getBackground();
        holder.defaultScaleType = holder.icon.getScaleType();
        holder.amountView = (TextView) convertView.findViewById(R.id.amount_or_account_status);
        holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress_bar);
        convertView.setTag(holder);

        return convertView;
    }

    @Override
    public void bindView(View convertView, int position, SelectableOption option) {
        switch (getOptionViewType(position)) {
            case 0:
            // Grid tiles and catalogue rows share one binder and differ only in whether a
            // description view exists.
            case 1:
                bindPaymentMethod(convertView, option);
                break;
            default:
                bindUserPaymentMethod(convertView, position, option);
        }
    }

    private void bindUserPaymentMethod(View view, int position, SelectableOption item) {
        final UserPaymentMethodHolder holder = (UserPaymentMethodHolder) view.getTag();
        // Type 2 covers every item that is not a PaymentMethod, so such items must be
        // IUserPaymentMethod or this cast throws.
        final IUserPaymentMethod userMethod = (IUserPaymentMethod) item;

        holder.name.setText(userMethod.getName());
        if (holder.description != null) {
            holder.description.setText(userMethod.getDescription());
            holder.description.setVisibility(TextUtils.isEmpty(userMethod.getDescription()) ? View.GONE : View.VISIBLE);
        }

        // Only these two wallet keys get an icon set here. Other user methods get the icon from
        // the layout restored.
        String key = userMethod.getKey().toLowerCase();
        if (key.equalsIgnoreCase("mobikwik_wallet") || key.equalsIgnoreCase("paytm_seamless_wallet")) {
            loadMethodIcon(context, holder.icon, key);
        } else {
            holder.icon.setImageDrawable(holder.defaultIcon);
            holder.icon.setBackgroundDrawable(holder.defaultBackground);
            holder.icon.setScaleType(holder.defaultScaleType);
        }

        // Set before any fetch so the async callback can tell whether this holder still shows the
        // same method.
        holder.method = userMethod;

        if (userMethod.isVerified) {
            // A balance already received is shown from the item itself, so rebinding does not
            // fetch again.
            if (userMethod.isBalanceReceived) {
                showBalance(holder, userMethod);
            } else {
                holder.amountView.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
                balanceChecker.fetchBalance(userMethod.id, new PaymentConnectDialog.ConnectListener() {
                    @Override
                    public void onSuccess(IUserPaymentMethod method) {
                        // Ignore the result if the holder was recycled for another method
                        if (holder.method != null && userMethod.id == holder.method.id) {
                            // The result is cached on the item, so once isBalanceReceived is true,
                            // later binds take the showBalance path.
                            userMethod.checkBalance = method.checkBalance;
                            userMethod.isBalanceReceived = true;

                            showBalance(holder, userMethod);
                        }
                    }

                    @Override
                    public void onFailure() {
                        // On failure only the spinner is hidden, and only while the hosting
                        // activity is alive; isBalanceReceived stays false, so the next bind
                        // fetches again.
                        if (context != null && !((BaseActivity) context).isActivityDestroyed()) {
                            holder.progressBar.setVisibility(View.GONE);
                        }
                    }
                });
            }
        } else {
            // Unverified methods never fetch a balance.
            showConnectPrompt(holder, userMethod);
        }
    }

    private void showBalance(UserPaymentMethodHolder holder, IUserPaymentMethod userMethod) {
        holder.progressBar.setVisibility(View.GONE);
        // The text color follows shouldShowConnectView even when a balance is shown.
        if (userMethod.shouldShowConnectView) {
            holder.amountView.setTextColor(ResourceUtils.getColor(context, R.color.black_trans));
        } else {
            holder.amountView.setTextColor(ResourceUtils.getColor(context, R.color.alpha_black));
        }
        // The balance is turned into a string and formatted with amountFormat.
        holder.amountView.setText(CurrencyFormatter.format(amountFormat, String.valueOf(userMethod.checkBalance)));
        holder.amountView.setVisibility(View.VISIBLE);
    }

    private void showConnectPrompt(UserPaymentMethodHolder holder, IUserPaymentMethod userMethod) {
        holder.progressBar.setVisibility(View.GONE);
        // The red connect label appears only when the method is not both connected and verified
        // and the item asks for the connect view; otherwise the amount area is hidden.
        if (!userMethod.isConnectedAndVerified() && userMethod.shouldShowConnectView) {
            holder.amountView.setVisibility(View.VISIBLE);
            holder.amountView.setTextColor(ResourceUtils.getColor(context, R.color.red));
            holder.amountView.setText(R.string.connect);
        } else {
            holder.amountView.setVisibility(View.GONE);
        }
    }

    private void bindPaymentMethod(View view, SelectableOption paymentMethod) {
        PaymentMethodHolder holder = (PaymentMethodHolder) view.getTag();

        holder.name.setText(paymentMethod.getName());
        if (holder.description != null) {
            holder.description.setText(paymentMethod.getDescription());
            holder.description.setVisibility(TextUtils.isEmpty(paymentMethod.getDescription()) ? View.GONE : View.VISIBLE);
        }
        // Catalogue methods always get a key-based icon, unlike user methods, where only two keys
        // do.
        loadMethodIcon(context, holder.icon, paymentMethod.getKey().toLowerCase());
    }


    /**
     * Loads images from drawables
     */
    public static void loadMethodIcon(Context context, ImageView iconView, String key) {

        CardStyle style = getStyleForKey(key);

        // The icon is centred unscaled over an oval filled with the style's color; the new
        // background replaces any earlier one, so callers that need the layout's look must restore
        // it themselves.
        ShapeDrawable dr = AppUtils.createOvalDrawable();
        iconView.setImageResource(style.icon);
        dr.getPaint().setColor(AppUtils.resolveColor(context, style.color));

        iconView.setScaleType(ImageView.ScaleType.CENTER);
        AppUtils.setBackgroundCompat(iconView, dr);
    }

    public static CardStyle getStyleForKey(String key) {
        int colorId, resId;

        // Keys are matched regardless of case and tested in order. Any key not listed falls to the
        // final credit-card style. For example, "nb" gives the net-banking pair and "xyz" gives
        // the credit-card pair.
        if (key.equalsIgnoreCase("DC")) {
            colorId = R.color.debit_card_bg;
            resId = R.drawable.ic_debit_card;
        } else if (key.equalsIgnoreCase("NB")) {
            colorId = R.color.net_banking_card_bg;
            resId = R.drawable.ic_net_banking;
        } else if (key.equalsIgnoreCase("PPI") || key.equalsIgnoreCase("paytm_seamless_wallet")) {
            colorId = R.color.paytm_card_bg;
            resId = R.drawable.ic_paytm_wallet;
        } else if (key.equalsIgnoreCase("OM")) {
            colorId = R.color.ola_card_bg;
            resId = R.drawable.ic_ola_wallet;
        } else if (key.equalsIgnoreCase("OX")) {
            colorId = R.color.oxigen_card_bg;
            resId = R.drawable.ic_oxigen_wallet;
        } else if (key.equalsIgnoreCase("payu") || key.equalsIgnoreCase("payum")) {
            colorId = R.color.payu_card_bg;
            resId = R.drawable.ic_payu_money;
        } else if (key.equalsIgnoreCase("mobikwik_wallet")) {
            colorId = R.color.mobikwik_card_bg;
            resId = R.drawable.ic_mobikwik_wallet;
        } else if (key.equalsIgnoreCase("paypal")) {
            colorId = R.color.paypal_bg;
            resId = R.drawable.ic_paypal;
        } else if (key.equalsIgnoreCase("itzc")) {
            colorId = R.color.itz_card_bg;
            resId = R.drawable.ic_itz_cash;
        } else if (key.equalsIgnoreCase("pz")) {
            colorId = R.color.payzapp_card_bg;
            resId = R.drawable.ic_payzapp;
        } else if (key.equalsIgnoreCase("upi")) {
            colorId = R.color.upi_card_bg;
            resId = R.drawable.ic_upi;
        } else if (key.equalsIgnoreCase("corporate_key")) {
            colorId = R.color.corporate_card_bg;
            resId = R.drawable.ic_corporate;
        } else if (key.equalsIgnoreCase("fc")) {
            // This key gets a transparent fill, so only its icon shows.
            colorId = R.color.transparent;
            resId = R.drawable.ic_freecharge;
        } else {
            colorId = R.color.credit_card_bg;
            resId = R.drawable.ic_credit_card;
        }

        CardStyle style = new CardStyle();
        style.color = colorId;
        style.icon = resId;
        return style;
    }

    // 0: featured grid item, 1: payment method, 2: user payment method
    public int getOptionViewType(int position) {
        SelectableOption item = items.get(position);

        // Tiles need more than one featured item. With featuredCount 3, positions 0 to 2 become
        // tiles. With featuredCount 1, no tiles appear and position 0 falls through to the
        // item-type test.
        if (position < featuredCount && featuredCount > 1) {
            return 0;
        } else {
            return item instanceof PaymentMethod ? 1 : 2;
        }
    }

    public static class UserPaymentMethodHolder {
        private View layoutView;
        private TextView name;
        private TextView description;
        private ImageView icon;
        private TextView amountView;
        private ProgressBar progressBar;
        /**
         * The method this row currently shows; the balance callback compares its id to drop stale
         * results.
         */
        private IUserPaymentMethod method;
        private Drawable defaultIcon;
        private Drawable defaultBackground;
        private ImageView.ScaleType defaultScaleType;

        public IUserPaymentMethod getMethod() {
            return method;
        }
    }

    public static class CardStyle {
        /**
         * Both fields are resource ids: color is resolved through AppUtils.resolveColor and icon
         * is set with setImageResource.
         */
        public int color;
        public int icon;
    }

    static class PaymentMethodHolder {
        private TextView name;
        private ImageView icon;
        private TextView description;

        private PaymentMethodHolder() {}
    }
}
