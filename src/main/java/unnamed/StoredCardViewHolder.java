/*
 * Binds one saved payment card row: card number, offer text, image, pay button, an expandable CVV
 * field and an optional installment picker. bindItem drives bindCard, then applyExpandedState. Row
 * clicks flip expanded and call toggleCvvInput, which expands the card and posts this card's index
 * on the shared event manager, so other holders registered on it collapse. CVV edits reach
 * setPayEnabled through a CvvLengthWatcher. Pay, installment and pay-later events go to a
 * presenter built on first use, and observers are attached only between registerObservers and
 * unregisterObservers.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.lormevan.consumer.R;
import com.lormevan.consumer.payament.model.StoredCard;
import com.lormevan.consumer.payament.v2.models.PayLaterOptionInfo;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.StoredCardConfigData;
import com.lormevan.consumer.payament.v2.models.StoredCardItemConfig;
import com.lormevan.consumer.payament.v2.view.StoredCardOptionViewNewTheme;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SuppressLint({"ClickableViewAccessibility"})
public final class StoredCardViewHolder extends PaymentOptionViewHolder implements View.OnClickListener, CvvFocusTarget {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;

    // Bindings for the card view; every view this holder touches is reached through it.
    public final StoredCardItemViewNewThemeBinding binding;
    public final StoredCardOptionViewNewTheme storedCardView;
    // Whether the CVV section is open. bindCard resets it to false and onClick flips it.
    public boolean expanded;
    // Copied from the card data on each bind and may be null. Only TRUE lets emiObserver pass a
    // selection through.
    public Boolean emiApplicable;
    // This card's identifier index, or 0 when the config has none. It is -1 only before the first
    // bind and is compared against indices posted on event 1.
    public int selectedIndex;
    public final EventObserver<Integer> selectedIndexObserver;
    public final EventObserver<PayLaterOptionInfo> payLaterObserver;
    public final EventObserver<EmiOptionData> emiObserver;
    public final HotelEventsManager itemHost;
    // Holds the SavedCardActions presenter, built on the first getCardPresenter call.
    public final Lazy presenterLazy;
    // Filters the CVV field had before any length filter was added. They are captured once so
    // repeated binds replace the length filter instead of stacking more.
    private InputFilter[] baseCvvFilters;
    // The watcher currently on the CVV field, kept so a rebind can remove it before adding a new
    // one.
    private CvvLengthWatcher cvvLengthWatcher;

    public StoredCardViewHolder(StoredCardOptionViewNewTheme storedCardView, PaymentOptionsListener presenter, HotelEventsManager itemHost, PaymentDataSource dataSource) {
        super(storedCardView);
        Intrinsics.checkNotNullParameter(storedCardView, "storedCardView");
        this.storedCardView = storedCardView;
        this.itemHost = itemHost;
        this.emiApplicable = Boolean.FALSE;
        this.binding = storedCardView.getBinding$Consumer_11_5_2_uploadRelease();
        this.selectedIndex = -1;
        // The presenter and data source are only captured here; nothing is built until
        // getCardPresenter runs.
        this.presenterLazy = LazyKt.lazy(new SavedCardPresenterInitializer(presenter, dataSource));
        // A null index or another card's index resets this card. This runs only while the
        // expandable layout reports it is expanded.
        this.selectedIndexObserver = new EventObserver<Integer>() {
            @Override
            public void onEvent(Integer index) {
                int selectedIndex = StoredCardViewHolder.this.selectedIndex;
                if ((index == null || selectedIndex != index.intValue()) && StoredCardViewHolder.this.binding.expandableLayout.isExpanded()) {
                    StoredCardItemViewNewThemeBinding cardBinding = StoredCardViewHolder.this.binding;
                    StoredCardViewHolder.this.expanded = false;
                    cardBinding.ipcCvv.setVisibility(View.GONE);
                    cardBinding.headerActionView.setVisibility(View.VISIBLE);
                    cardBinding.expandableLayout.collapse();
                }
            }
        };
        // Stores the pay-later info on the presenter at once and posts the button text change to
        // the UI thread through BackgroundExecutor. A null info or null text leaves the button
        // with empty text, replacing the payable amount set in bindCard.
        this.payLaterObserver = new EventObserver<PayLaterOptionInfo>() {

            public static final void applyButtonText(StoredCardViewHolder storedCardViewHolder, PayLaterOptionInfo payLaterOptionInfo) {
                Intrinsics.checkNotNullParameter(storedCardViewHolder, "this$0");
                OyoButtonView oyoButtonView = storedCardViewHolder.binding.payButton;
                String bookBtnText = payLaterOptionInfo != null ? payLaterOptionInfo.getBookBtnText() : null;
                if (bookBtnText == null) {
                    bookBtnText = "";
                }
                oyoButtonView.setText(bookBtnText);
            }

            @Override
            public void onEvent(PayLaterOptionInfo payLaterOptionInfo) {
                StoredCardViewHolder.this.getCardPresenter().setPayLaterInfo(payLaterOptionInfo);
                BackgroundExecutor.getInstance().runOnUi(() -> {
                    applyButtonText(StoredCardViewHolder.this, payLaterOptionInfo);
                });
            }
        };
        // A card not marked EMI-applicable (null or false) receives null, which clears both the
        // installment view and the presenter's selected installment.
        this.emiObserver = new EventObserver<EmiOptionData>() {
            @Override
            public void onEvent(EmiOptionData emiSelection) {
                if (!NullSafeUtils.isTrue(StoredCardViewHolder.this.emiApplicable)) {
                    emiSelection = null;
                }
                StoredCardViewHolder.this.binding.emiOptionView.bindInstallment(emiSelection, dataSource, "Stored Card");
                StoredCardViewHolder.this.getCardPresenter().setSelectedInstallment(emiSelection != null ? emiSelection.getInstallment() : null);
            }
        };
        this.binding.headerActionView.setOnClickListener(this);
        // Kotlin Function1 whose invoke is adapted to a click listener by method reference below.
        final class PayClickHandler extends Lambda implements Function1 {
            PayClickHandler() {
                super(1);
            }

            public final void onPayClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // The CVV is read before clearing. Clearing the field then fires the
                // CvvLengthWatcher with length 0, which turns pay off unless 0 is an allowed
                // length.
                StoredCardViewHolder.this.getCardPresenter().onPayClicked(String.valueOf(StoredCardViewHolder.this.binding.ipcCvv.getText()));
                StoredCardViewHolder.this.binding.ipcCvv.setText("");
            }

            @Override
            public Object invoke(Object o) {
                onPayClick((View) o);
                return Unit.INSTANCE;
            }
        }
        this.binding.payButton.setOnClickListener(new PayClickHandler()::invoke);
        // The tinted info icon sits at the end of the CVV field, where CvvTouchListener detects
        // taps on it and asks the presenter for CVV help.
        Drawable infoDrawable = DrawableUtils.getTintedDrawable(R.drawable.ic_info_16dp, ResourceUtils.getColor(R.color.asphalt_minus_3));
        this.binding.ipcCvv.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, infoDrawable, (Drawable) null);
        final TextInputEditText textInputEditText = this.binding.ipcCvv;
        textInputEditText.setOnTouchListener(new CvvTouchListener(presenter, textInputEditText));
        this.binding.emiOptionView.setClickListener(new EmiOptionListener(presenter));
    }

    public final void applyCvvFilter(StoredCard storedCard) {
        StoredCardItemViewNewThemeBinding cardBinding = this.binding;
        // A null card passes a null ISIN to the validator.
        int[] validCvvLengths = CardValidator.getInstance().getValidCvvLengths(storedCard != null ? storedCard.cardIsin : null);
        if (this.baseCvvFilters == null) {
            this.baseCvvFilters = cardBinding.ipcCvv.getFilters();
        }
        // The cap is the longest allowed length; allowed {3, 4} gives a limit of 4.
        // CvvLengthWatcher still rejects any shorter length that is not listed.
        InputFilter[] filters = AppUtils.append(this.baseCvvFilters, new InputFilter.LengthFilter(AppUtils.max(validCvvLengths)));
        cardBinding.ipcCvv.setFilters(filters);
        // Removing the old watcher keeps one per field, so a recycled holder does not also judge
        // input against a previous card's lengths.
        if (this.cvvLengthWatcher != null) {
            cardBinding.ipcCvv.removeTextChangedListener(this.cvvLengthWatcher);
        }
        this.cvvLengthWatcher = new CvvLengthWatcher(validCvvLengths, this);
        cardBinding.ipcCvv.addTextChangedListener(this.cvvLengthWatcher);
    }

    public final void collapseCardDetails() {
        rotateArrow(false);
        this.binding.expandableLayout.collapse();
    }

    public final void expandCardDetails() {
        rotateArrow(true);
        this.binding.expandableLayout.expand();
    }

    // True turns the arrow 270 degrees; false clears the rotation.
    public final void rotateArrow(boolean rotated) {
        SimpleIconView simpleIconView = this.binding.arrowIcon;
        if (rotated) {
            simpleIconView.rotate(270.0f);
        } else {
            simpleIconView.resetRotation();
        }
    }

    // Focus and the keyboard are requested 500 ms later through the view's message queue, not at
    // once.
    public final void requestFocusOnCvv(View view) {
        view.postDelayed(() -> {
            focusAndShowKeyboard(view);
        }, 500L);
    }

    public static final void focusAndShowKeyboard(View view) {
        Intrinsics.checkNotNullParameter(view, "$this_requestFocusOnCvv");
        view.requestFocus();
        AppUtils.showKeyboard(view);
    }

    public final void setPayEnabled(boolean enabled) {
        OyoButtonView oyoButtonView = this.binding.payButton;
        oyoButtonView.setEnabled(enabled);
        Context context = oyoButtonView.getContext();
        // Enabled uses the primary button sheet colour attribute and disabled uses the secondary
        // text colour, both resolved against the button's context.
        int colorAttr = com.lormevan.app.theming.R.attr.primary_solid_button_sheet_color;
        if (!enabled) {
            colorAttr = com.lormevan.app.theming.R.attr.secondary_text_color;
        }
        oyoButtonView.setSheetColor(AppUtils.getAttrColor(context, colorAttr));
    }

    public final void applyExpandedState(Boolean expandByDefault) {
        // Only TRUE expands. Null or false leaves the collapsed state bindCard just set and never
        // collapses anything here.
        if (NullSafeUtils.isTrue(expandByDefault)) {
            StoredCardItemViewNewThemeBinding binding = this.binding;
            this.expanded = true;
            binding.ipcCvv.setVisibility(View.VISIBLE);
            binding.expandableLayout.setVisibility(View.VISIBLE);
            expandCardDetails();
        }
    }

    public final void bindCard(StoredCardItemConfig storedCardItemConfig) {
        getCardPresenter().setItemConfig(storedCardItemConfig);
        // A missing identifier becomes 0.
        this.selectedIndex = NullSafeUtils.orZero(storedCardItemConfig.getUniqueIdentifierIndex());
        this.expanded = false;
        StoredCardItemViewNewThemeBinding binding = this.binding;
        StoredCardConfigData numberData = storedCardItemConfig.getData();
        StoredCard cardDetails;
        binding.cardNumber.setText((numberData == null || (cardDetails = numberData.getCardDetails()) == null) ? null : cardDetails.cardNumber);
        TextView textView = binding.offerDescription;
        StoredCardConfigData offerData = storedCardItemConfig.getData();
        textView.setText(offerData != null ? offerData.getOfferDescription() : null);
        StoredCardConfigData imageData = storedCardItemConfig.getData();
        StoredCard imageCardDetails;
        ImageLoader.with(rootView.getContext()).load((imageData == null || (imageCardDetails = imageData.getCardDetails()) == null) ? null : imageCardDetails.cardTypeImageUrl).placeholder(R.drawable.img_hotel_placeholder).setCacheable(true).setAnimated(true).into(binding.cardTypeImage).start();
        binding.payButton.setText(storedCardItemConfig.getPayableAmountTitle());
        StoredCardConfigData disabledData = storedCardItemConfig.getData();
        // A disabled card shows the overlay and swaps the row listener, so onClick never toggles
        // the CVV for it.
        if (NullSafeUtils.isTrue(disabledData != null ? disabledData.isDisabled() : null)) {
            binding.disabledOverlay.setVisibility(View.VISIBLE);
            // Disabled cards consume clicks without acting on them.
            binding.getRoot().setOnClickListener(view -> ignoreClick(view));
        } else {
            binding.disabledOverlay.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(this);
        }
        StoredCardConfigData warningData = storedCardItemConfig.getData();
        CharSequence modeWarning = warningData != null ? warningData.getModeWarning() : null;
        // A non-empty warning is shown and the offer description is hidden. An empty or null
        // warning leaves both views as they were.
        if (modeWarning != null && modeWarning.length() != 0) {
            TextView modeWarningView = binding.modeWarning;
            StoredCardConfigData modeWarningData = storedCardItemConfig.getData();
            modeWarningView.setText(modeWarningData != null ? modeWarningData.getModeWarning() : null);
            binding.offerDescription.setVisibility(View.GONE);
        }
        StoredCardConfigData emiData = storedCardItemConfig.getData();
        this.emiApplicable = emiData != null ? emiData.getEmiApplicable() : null;
        if (NullSafeUtils.isTrue(this.emiApplicable)) {
            binding.emiOptionView.setVisibility(View.VISIBLE);
        } else {
            binding.emiOptionView.setVisibility(View.GONE);
        }
        StoredCardConfigData cvvData = storedCardItemConfig.getData();
        // Runs after the card details are read so the CVV length cap and watcher match this card.
        applyCvvFilter(cvvData != null ? cvvData.getCardDetails() : null);
        ConsentViewBinding consentView = binding.consentView;
        Intrinsics.checkNotNullExpressionValue(consentView, "consentView");
        StoredCardConfigData consentData = storedCardItemConfig.getData();
        ConsentViewBinder.bindWithDefaults(consentView, consentData != null ? consentData.getConsentData() : null, getCardPresenter(), false, false, 12, null);
        // Pay starts off on every bind. Installing the new watcher does not fire it, so without
        // this call a previous card's enabled state would carry over.
        setPayEnabled(false);
    }

    public static final void ignoreClick(View view) {
    }

    // True shows the CVV field, expands the card, posts a delayed focus on the field and announces
    // this index. False collapses the card.
    public final void toggleCvvInput(boolean visible) {
        ViewUtils.setVisible(this.binding.ipcCvv, visible);
        if (visible) {
            expandCardDetails();
            // The field is focused and the keyboard opened 500 ms after it is shown.
            this.binding.ipcCvv.postDelayed(() -> {
                focusCvvInput(this);
            }, 500L);
            HotelEventsManager eventBus = this.itemHost;
            if (eventBus != null) {
                // Holders whose selectedIndexObserver sees a different index collapse. This holder
                // ignores its own index.
                eventBus.post(1, this.selectedIndex);
                return;
            }
            return;
        }
        collapseCardDetails();
    }

    public static final void focusCvvInput(StoredCardViewHolder storedCardViewHolder) {
        Intrinsics.checkNotNullParameter(storedCardViewHolder, "this$0");
        storedCardViewHolder.binding.ipcCvv.requestFocus();
        AppUtils.openKeyboard(storedCardViewHolder.binding.ipcCvv);
    }

    @Override
    public void focusCvv() {
        TextInputEditText textInputEditText = this.binding.ipcCvv;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "ipcCvv");
        requestFocusOnCvv(textInputEditText);
    }

    // The first call runs SavedCardPresenterInitializer; later calls return the same instance.
    public final SavedCardActions getCardPresenter() {
        return (SavedCardActions) this.presenterLazy.getValue();
    }

    @Override
    public void registerObservers() {
        HotelEventsManager eventBus = this.itemHost;
        if (eventBus != null) {
            eventBus.register(1, this.selectedIndexObserver);
        }
        HotelEventsManager eventBus2 = this.itemHost;
        if (eventBus2 != null) {
            eventBus2.register(2, this.emiObserver);
        }
        HotelEventsManager eventBus3 = this.itemHost;
        if (eventBus3 != null) {
            eventBus3.register(4, this.payLaterObserver);
        }
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            if (view.getId() == this.binding.headerActionView.getId()) {
                getCardPresenter().onHeaderActionClicked();
            } else {
                this.expanded = !this.expanded;
                toggleCvvInput(this.expanded);
            }
        }
    }

    @Override
    public void unregisterObservers() {
        HotelEventsManager eventBus = this.itemHost;
        if (eventBus != null) {
            eventBus.unregister(1, this.selectedIndexObserver);
        }
        HotelEventsManager eventBus2 = this.itemHost;
        if (eventBus2 != null) {
            eventBus2.unregister(2, this.emiObserver);
        }
        HotelEventsManager eventBus3 = this.itemHost;
        if (eventBus3 != null) {
            eventBus3.unregister(4, this.payLaterObserver);
        }
    }

    @Override
    public void bindItem(PaymentOptionItemConfig itemConfig, boolean showDivider) {
        Intrinsics.checkNotNullParameter(itemConfig, "itemConfig");
        // Only TYPE_STORED_CARD is bound, and the cast below relies on that type being a
        // StoredCardItemConfig. Other types hide the row.
        if (itemConfig.getTypeInt() != StoredCardItemConfig.TYPE_STORED_CARD) {
            this.binding.getRoot().setVisibility(View.GONE);
            return;
        }
        this.storedCardView.setShowDivider(showDivider);
        this.binding.getRoot().setVisibility(View.VISIBLE);
        bindCard((StoredCardItemConfig) itemConfig);
        // Runs after bindCard, which resets expanded to false, so a config that asks to expand by
        // default takes effect.
        applyExpandedState(itemConfig.getExpandByDefault());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
