/*
 * Shows the booking modification page: a hotel header, up to five text sections, an FAQ accordion,
 * and a sticky CTA sheet that belongs to the hosting BookingModificationActivity. The calls run in
 * order. onCreate takes the sheet binding from the activity, onCreateView inflates the layout and
 * hides the sheet, and onViewCreated requires the host listener to be a ModificationFlow.
 * onViewCreated then subscribes to the original booking details, which drive bindBookingDetails,
 * and observes sticky CTA data and back-press events. Section and FAQ clicks are reported to the
 * host listener, and CTA clicks go to the flow. newModificationFlow must be assigned before the
 * breakup mapper or any CTA handler reads it.
 */
package com.lormevan.consumer.booking.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.GuestObject;
import com.lormevan.consumer.api.model.TextData;
import com.lormevan.consumer.booking.model.Faq;
import com.lormevan.consumer.booking.model.StickyCtaViewData;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.ui.view.ExpandView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.ResourceUtils;
import kotlin.text.StringsKt;
import unnamed.ValueUtils;
import unnamed.BookingDetailsVm;
import unnamed.HostActivity;
import unnamed.FragmentBookingModificationNewThemeBinding;
import kotlin.collections.CollectionsKt;
import unnamed.HostListener;
import unnamed.HostProvider;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewFinalSlasherAmountCtaViewBinding;
import kotlin.Lazy;
import unnamed.FaqRowBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.CommonUtils;
import unnamed.SectionRowBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BreakupMapper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ResultCallback;
import unnamed.CollectionUtils;
import kotlin.LazyKt;
import unnamed.GlideRequests;
import unnamed.LineLeftBinding;
import unnamed.ModificationFlow;

public final class BookingModificationFragmentNewTheme extends BaseFragment {

    /**
     * Set in onCreateView; getBinding throws if it is read earlier.
     */
    public FragmentBookingModificationNewThemeBinding binding;

    /**
     * Resolved from newModificationFlow on the first getBreakupMapper call, so that call must come
     * after onViewCreated has assigned the flow.
     */
    public final Lazy breakupMapper$delegate;

    /**
     * Kotlin lazy computes the value once, on first use, and keeps it, including a null result
     * when the activity is not a HostActivity.
     */
    public final Lazy hostLazy$delegate;

    /**
     * Assigned only in onViewCreated, and only when the host listener is a ModificationFlow.
     */
    public ModificationFlow newModificationFlow;

    /**
     * The FAQ row that is currently expanded, or null when every row is collapsed. This lets
     * expanding one row collapse the previous one.
     */
    public FaqRowBinding selectedFaqRow;

    /**
     * Used as the left and right padding of the FAQ layout, and added to the bottom padding.
     */
    public final int paddingMedium;

    /**
     * The fixed order of sections 0 to 4 that bindTextSections walks. Index 1 goes to the
     * left-line section, and the other indices go to section rows.
     */
    public final List<Integer> sectionIndices;

    /**
     * Keeps FAQ rows from being appended again on later detail emissions. It is reset in
     * onCreateView because a fresh binding starts with an empty FAQ layout.
     */
    public boolean faqAdded;

    /**
     * The sticky amount and CTA bar owned by the activity. It is null under any host other than
     * BookingModificationActivity, and then the sticky CTA is never bound or shown.
     */
    public ViewFinalSlasherAmountCtaViewBinding sheetBinding;

    public static final int $stable = 8;

    public static final Companion Companion = new Companion(null);

    @Override
    public String getScreenName() {
        return "Booking modification page";
    }

    @Override
    public boolean shouldSendScreenView() {
        return true;
    }

    public BookingModificationFragmentNewTheme() {
        // Resolves the host listener from the hosting activity, if it provides one.
        final class ActivityHostLazy extends Lambda<HostListener> implements Function0<HostListener> {
            public ActivityHostLazy() {
                super(0);
            }

            @Override
            public final HostListener invoke() {
                FragmentActivity activity = BookingModificationFragmentNewTheme.this.getActivity();
                HostListener listener = null;
                HostProvider provider;
                if (activity instanceof HostActivity) {
                    provider = (HostActivity) activity;
                } else {
                    provider = null;
                }
                return provider != null ? (HostListener) provider.getListener() : listener;
            }
        }
        hostLazy$delegate = LazyKt.lazy(new ActivityHostLazy());
        // The dimension is read when the fragment is constructed and truncated to int.
        paddingMedium = (int) ResourceUtils.getDimension(com.lormevan.consumer.R.dimen.padding_medium);
        sectionIndices = CollectionUtils.listOf(Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3),
                Integer.valueOf(4));
        final class BreakupMapperLazy extends Lambda<BreakupMapper> implements Function0<BreakupMapper> {
            public BreakupMapperLazy() {
                super(0);
            }

            @Override
            public final BreakupMapper invoke() {
                ModificationFlow flow = access$getNewModificationFlow$p(BookingModificationFragmentNewTheme.this);
                if (flow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newModificationFlow");
                    flow = null;
                }
                return flow.getBreakupMapper();
            }
        }
        breakupMapper$delegate = LazyKt.lazy(new BreakupMapperLazy());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity fragmentActivity = getActivity();
        BookingModificationActivity activity = null;
        // Only BookingModificationActivity supplies the sticky sheet.
        if (fragmentActivity instanceof BookingModificationActivity) {
            activity = (BookingModificationActivity) fragmentActivity;
        }

        sheetBinding = activity != null ? activity.getStickyCtaBinding() : null;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        FragmentBookingModificationNewThemeBinding newBinding = FragmentBookingModificationNewThemeBinding.inflate(inflater);
        setBinding(newBinding);
        // The new view has no FAQ rows yet, so the guard must be cleared or bindFaqs would never
        // run again.
        faqAdded = false;
        // Hides the sheet and sets the FAQ bottom padding back to paddingMedium alone until sticky
        // CTA data arrives.
        resetView();
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        HostListener hostListener = getHostListener();
        ModificationFlow flow = null;
        ModificationFlow hostFlow;
        // The host listener must also implement ModificationFlow. Otherwise the activity is
        // finished and nothing is subscribed or observed.
        if (hostListener instanceof ModificationFlow) {
            hostFlow = (ModificationFlow) hostListener;
        } else {
            hostFlow = null;
        }
        if (hostFlow == null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        this.newModificationFlow = hostFlow;
        HostListener listener = getHostListener();
        if (listener != null) {
            // Each emission of the original booking details rebinds the whole page through
            // bindBookingDetails.
            addDisposable(listener.getOriginalBookingDetails().subscribe(new ResultCallback<BookingDetailsVm>() {
                @Override
                public void onResult(BookingDetailsVm originalBookingDetailsVM) {
                    access$bindBookingDetails(BookingModificationFragmentNewTheme.this, originalBookingDetailsVM);
                }
            }));
        }

        // The field was just assigned above, so this guard passes and flow is non-null for the
        // observers below.
        ModificationFlow currentFlow = this.newModificationFlow;
        if (currentFlow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newModificationFlow");
        } else {
            flow = currentFlow;
        }
        LiveData stickyCtaData = flow.getStickyCtaData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class StickyCtaObserver extends Lambda implements Function1 {
            public final void onStickyCtaChanged(StickyCtaViewData data) {
                // bindStickyCta reads sheetBinding without checking it, so it is called only when
                // the sheet exists. showStickyCtaIfReady makes its own null check.
                if (access$getSheetBinding$p(BookingModificationFragmentNewTheme.this) != null) {
                    BookingModificationFragmentNewTheme fragment = BookingModificationFragmentNewTheme.this;
                    fragment.bindStickyCta(data);
                }
                BookingModificationFragmentNewTheme.this.showStickyCtaIfReady();
            }

            public StickyCtaObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onStickyCtaChanged((StickyCtaViewData) o);
                return Unit.INSTANCE;
            }
        }
        // Observing with the view lifecycle owner ties the observer to the view, so a recreated
        // view registers fresh observers instead of keeping old ones.
        stickyCtaData.observe(viewLifecycleOwner, new BookingModificationFragmentNewTheme$ObserverWrapper(new StickyCtaObserver()));
        LiveData backPressEvent = flow.getBackPressEvent();
        LifecycleOwner backPressLifecycleOwner = getViewLifecycleOwner();
        final class BackPressObserver extends Lambda implements Function1 {
            public BackPressObserver() {
                super(1);
            }

            public final void onBackPressEvent(Unit unit) {
                // Back-press events from the flow are passed to the base activity's onBackPressed.
                access$getBaseActivity$p(BookingModificationFragmentNewTheme.this).onBackPressed();
            }

            @Override
            public Object invoke(Object o) {
                onBackPressEvent((Unit) o);
                return Unit.INSTANCE;
            }
        }
        backPressEvent.observe(backPressLifecycleOwner, new BookingModificationFragmentNewTheme$ObserverWrapper(new BackPressObserver()));
    }

    public final void bindBookingDetails(BookingDetailsVm vm) {
        Toolbar toolbar;
        // The status is upper-cased using the default locale; a null status leaves the text null.
        String status = vm.status;
        String statusText;
        if (status != null) {
            Locale locale = Locale.getDefault();
            statusText = status.toUpperCase(locale);
        } else {
            statusText = null;
        }

        getBinding().statusTv.setText(statusText);
        getBinding().hotelNameTv.setText(vm.hotelName);
        getBinding().hotelAddressTv.setText(vm.hotelAddress);
        GlideRequests.with(getContext()).loadUrl(UrlImageView.withMediumSize(vm.imageUrl)).crossFade(true).into(getBinding().hotelImage).radius((int) ResourceUtils.getDimension(com.lormevan.consumer.R.dimen.corner_radius_large)).start();
        // The first call here resolves the breakup mapper lazily from the flow. The mapped
        // sections come back as a map from section index to text list.
        bindTextSections(getBreakupMapper().mapSections(vm));
        setFaqVisible(vm.showFaqs);
        ViewGroup container = getContentContainer();
        toolbar = null;
        // The title is set only when the content container is a Toolbar; otherwise it is skipped.
        if (container instanceof Toolbar) {
            toolbar = (Toolbar) container;
        }

        if (toolbar != null) {
            toolbar.setTitle(vm.title);
        }

        // FAQ rows are added only once per view, but setFaqVisible above applies showFaqs on every
        // emission.
        if (vm.showFaqs && !faqAdded) {
            bindFaqs(vm.faqTitle,
                    vm.faqs);
        }

    }

    public final void resetView() {
        // Mask bit 1 marks the argument as defaulted, so the extra space is 0 and the bottom
        // padding becomes just paddingMedium.
        applyBottomPadding$default(this, 0, 1, null);
        ViewDataBinding viewDataBinding = sheetBinding;
        View view = viewDataBinding != null ? viewDataBinding.getRoot() : null;
        if (view != null) {
            // Visibility value 8 is GONE.
            view.setVisibility(8);
        }

    }

    /**
     * Appends one inflated row per FAQ to layoutFaq. The row at index 0 starts expanded and
     * selected, and every later row starts collapsed.
     */
    public final void bindFaqs(
            String title,
            final List<? extends Faq> faqs
    ) {
        int index;
        FragmentBookingModificationNewThemeBinding binding = getBinding();
        binding.faqTitleTv.setText(title);
        faqAdded = true;
        LinearLayout layout = binding.layoutFaq;
        LayoutInflater from = LayoutInflater.from(layout.getContext());
        index = 0;
        for (Faq faq : faqs) {
            int i = index + 1;
            // The index can only be negative after int overflow.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
            }

            final FaqRowBinding binding2 = FaqRowBinding.inflate(from);
            binding2.faqTitle.setText(faq.title);
            binding2.faqDescription.setText(faq.description);
            View divider = binding2.divider;
            // Every row except the last shows its divider. For example, with 3 FAQs rows 0 and 1
            // show a divider (0 is VISIBLE) and row 2 hides it (8 is GONE).
            divider.setVisibility(index != faqs.size() - 1 ? 0 : 8);
            if (index > 0) {
                collapseRow(binding2);
                binding2.expandView.initCollapsed(false);
            } else {
                binding2.expandView.initExpanded(false);
                expandRow(binding2);
                selectedFaqRow = binding2;
            }

            // The row's zero-based position is captured for its click handler, which reports it as
            // one-based.
            final int position = index;
            binding2.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    onFaqRowClicked(binding2, BookingModificationFragmentNewTheme.this, position, it);
                }
            });
            View root = binding2.getRoot();
            layout.addView(root);
            index = i;
        }

    }

    /**
     * Works as an accordion. Expanding a collapsed row collapses the previously selected row, so
     * at most one row stays expanded. Clicking the expanded row collapses it and leaves none
     * selected.
     */
    public static final void onFaqRowClicked(FaqRowBinding row, BookingModificationFragmentNewTheme fragment, int index, View view) {
        if (row.expandView.isCollapsed()) {
            row.expandView.expand();
            fragment.expandRow(row);
            FaqRowBinding selected = fragment.selectedFaqRow;
            if (selected != null) {
                ExpandView selectedExpandView = selected.expandView;
                if (selectedExpandView != null) {
                    selectedExpandView.collapse();
                }
            }
            FaqRowBinding previous = fragment.selectedFaqRow;
            if (previous != null) {
                fragment.collapseRow(previous);
            }
            fragment.selectedFaqRow = row;
            HostListener listener = fragment.getHostListener();
            if (listener != null) {
                // The host receives a one-based position; for example, the third row reports 3.
                listener.onFaqExpanded(index + 1);
            }
        } else {
            row.expandView.collapse();
            fragment.collapseRow(row);
            fragment.selectedFaqRow = null;
        }
    }

    public final void setFaqVisible(boolean show) {
        FragmentBookingModificationNewThemeBinding binding = getBinding();
        View faqTitleTv = binding.faqTitleTv;
        // 0 is VISIBLE and 8 is GONE. The title and the rows are shown or hidden together.
        faqTitleTv.setVisibility(show ? 0 : 8);
        View layoutFaq = binding.layoutFaq;
        layoutFaq.setVisibility(show ? 0 : 8);
    }

    /**
     * A section with no key in the map is skipped, so its views keep whatever they showed before.
     */
    public final void bindTextSections(Map<Integer, ? extends List<TextData>> data) {
        TextData textData;
        LinearLayout sectionsLayout = getBinding().layoutSections;
        int index = 0;
        for (Integer item : sectionIndices) {
            int i = index + 1;
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
            }

            final int sectionIndex = item.intValue();
            if (sectionIndex == 1) {
                List<TextData> list2 = data.get(sectionIndex);
                if (list2 != null) {
                    // Uses get(0) rather than getOrNull, so a list present for section 1 must have
                    // at least one entry.
                    textData = list2.get(0);
                    if (textData != null) {
                        bindLeftLineText(textData);
                    }

                }
            } else {
                List<TextData> list = data.get(sectionIndex);
                if (list != null) {
                    bindSectionTexts(list, sectionIndex);
                }

            }

            index = i;
        }

    }

    /**
     * Hides the line and shows only the text.
     */
    public final void bindLeftLineText(TextData data) {
        LineLeftBinding binding = getBinding().secondSection;
        View lineLeft = binding.lineLeft;
        lineLeft.setVisibility(8);
        binding.lineText.setTextData(data);
    }

    public final void bindSectionTexts(
            List<TextData> list,
            final int sectionIndex
    ) {
        SectionRowBinding binding;
        TextData textData;
        // Maps section indices 0, 2, 3 and 4 to their row bindings. Any other index binds nothing.
        switch (sectionIndex) {
            case 0:
                binding = getBinding().firstSection;
                break;
            case 2:
                binding = getBinding().thirdSection;
                break;
            case 3:
                binding = getBinding().guestNameSection;
                break;
            case 4:
                binding = getBinding().fifthSection;
                break;
            default:
                binding = null;
        }

        if (binding != null) {
            // Entries 0, 1 and 2 fill the title, value and extra texts in that order. Missing
            // entries leave those views unchanged, and entries after the third are ignored.
            textData = CollectionsKt.getOrNull(list, 0);
            if (textData != null) {
                binding.titleText.setTextData(textData);
            }

            textData = CollectionsKt.getOrNull(list, 1);
            if (textData != null) {
                binding.valueText.setTextData(textData);
            }

            textData = CollectionsKt.getOrNull(list, 2);
            if (textData != null) {
                binding.extraText.setTextData(textData);
            }

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    onSectionRowClicked(BookingModificationFragmentNewTheme.this, sectionIndex, it);
                }
            });
        }

    }

    public static final void onSectionRowClicked(BookingModificationFragmentNewTheme fragment, int sectionIndex, View view) {
        fragment.onSectionAction(sectionIndex);
    }

    /**
     * Each row section has its own host callback. Section 1 has no row binding, so it never
     * reaches this method.
     */
    public final void onSectionAction(int sectionIndex) {
        switch (sectionIndex) {
            case 0: {
                HostListener listener = getHostListener();
                if (listener != null) {
                    listener.onFirstSectionClicked(true);
                }

                break;
            }
            case 2: {
                HostListener listener = getHostListener();
                if (listener != null) {
                    listener.onThirdSectionClicked();
                }

                break;
            }
            case 3: {
                HostListener listener = getHostListener();
                if (listener != null) {
                    // The guest-name editor starts from the name shown in the value text, with
                    // surrounding whitespace trimmed.
                    String guestName = StringsKt.trim(getBinding().guestNameSection.valueText.getText().toString()).toString();
                    String guestNameLabel = ResourceUtils.getString(com.lormevan.consumer.R.string.guest_name_no_caps);
                    String fullNameHint = ResourceUtils.getString(com.lormevan.consumer.R.string.full_name);
                    String updateLabel = ResourceUtils.getString(com.lormevan.consumer.R.string.update);
                    listener.onGuestNameClicked(new GuestObject(guestName, null, null, null, null, null, guestNameLabel, updateLabel, fullNameHint, 62, null));
                }

                break;
            }
            case 4: {
                HostListener listener = getHostListener();
                if (listener != null) {
                    listener.onFifthSectionClicked();
                }

                break;
            }
            default:
                break;
        }

    }

    /**
     * Collapsed rows show the arrow at its reset angle; expandRow turns it 180 degrees.
     */
    public final void collapseRow(FaqRowBinding $this$collapseRow) {
        $this$collapseRow.arrow.resetRotation();
    }

    public final void expandRow(FaqRowBinding $this$expandRow) {
        $this$expandRow.arrow.rotate(180.0f);
    }

    /**
     * Requires sheetBinding to be non-null. It returns Unit only when a button background color
     * was applied and null otherwise, and the observer ignores the result.
     */
    public final Unit bindStickyCta(final StickyCtaViewData stickyCtaViewData) {
        Unit unit = null;
        ViewFinalSlasherAmountCtaViewBinding binding = sheetBinding;
        binding.finalAmount.setTextData(stickyCtaViewData.getFinalAmount());
        binding.slasherAmount.setTextData(stickyCtaViewData.getSlasherAmount());
        binding.label.setTextData(stickyCtaViewData.getLabel());
        OyoButtonView oyoButtonView = binding.ctaButton;
        CTA ctavar = stickyCtaViewData.getButtonCta();
        CharSequence charSequence = null;
        if (ctavar != null) {
            charSequence = ctavar.getTitle();
        }

        // The button text is null when there is no button CTA.
        oyoButtonView.setText(charSequence);

        // A new click listener is set on every bind, so the handler always holds the latest view
        // data.
        binding.ctaButton.setOnClickListener(new BookingModificationFragmentNewTheme$StickyCtaClickHandler(stickyCtaViewData, this)::invoke);

        binding.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onLabelCtaClicked(stickyCtaViewData, BookingModificationFragmentNewTheme.this, it);
            }
        });

        CTA buttonCta = stickyCtaViewData.getButtonCta();
        if (buttonCta != null) {
            String bgColor = buttonCta.getBgColor();
            if (bgColor != null) {
                OyoButtonView button = binding.ctaButton;
                // The CTA's bgColor string is parsed, and the theme's secondary solid button sheet
                // color is passed as the second argument.
                button.setSheetColor(CommonUtils.parseColor(bgColor, ResourceUtils.getAttrColor(com.lormevan.app.theming.R.attr.secondary_solid_button_sheet_color, button.getContext().getTheme())));
                unit = Unit.INSTANCE;
            }
        }

        return unit;
    }

    public static final void onLabelCtaClicked(StickyCtaViewData stickyCtaViewData, BookingModificationFragmentNewTheme fragment,
            View view) {
        CTA labelCta = stickyCtaViewData.getLabelCta();
        // A label with no CTA does nothing when clicked.
        if (labelCta != null) {
            ModificationFlow flow = fragment.newModificationFlow;
            if (flow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newModificationFlow");
                flow = null;
            }
            flow.onCtaClicked(labelCta);
        }
    }

    /**
     * Shows the sheet and adds its current height to the FAQ bottom padding so the last rows can
     * scroll clear of it. For example, with paddingMedium 16 and a sheet height of 120, the bottom
     * padding is 136.
     */
    public final void showStickyCtaIfReady() {
        ViewDataBinding viewDataBinding;
        View root;
        if ((viewDataBinding = sheetBinding) != null && (root = viewDataBinding.getRoot()) != null) {
            root.setVisibility(0);
            int height = root.getHeight();
            applyBottomPadding(ValueUtils.orZero(height));
        }

    }

    public final void applyBottomPadding(int bottomExtraSpace) {
        View layoutFaq = getBinding().layoutFaq;
        int paddingMedium = this.paddingMedium;
        // The top padding is always 0 and the bottom padding is extraSpace plus paddingMedium.
        layoutFaq.setPadding(paddingMedium, 0, paddingMedium, bottomExtraSpace + paddingMedium);
    }

    // Uses 0 as the extra space when bit 1 of the mask marks the argument as defaulted.
    public static void applyBottomPadding$default(BookingModificationFragmentNewTheme fragment, int bottomExtraSpace, int mask, Object marker) {
        fragment.applyBottomPadding((mask & 1) != 0 ? 0 : bottomExtraSpace);
    }

    public final void setBinding(FragmentBookingModificationNewThemeBinding binding) {
        this.binding = binding;
    }

    public final FragmentBookingModificationNewThemeBinding getBinding() {
        FragmentBookingModificationNewThemeBinding current = binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final BreakupMapper getBreakupMapper() {
        return (BreakupMapper) breakupMapper$delegate.getValue();
    }

    public final HostListener getHostListener() {
        return (HostListener) hostLazy$delegate.getValue();
    }

    /**
     * Static accessors and the booking-details bridge below let the nested classes reach the
     * fragment's fields and methods.
     */
    public static final BaseActivity access$getBaseActivity$p(BookingModificationFragmentNewTheme fragment) {
        return fragment.activity;
    }

    public static final ModificationFlow access$getNewModificationFlow$p(BookingModificationFragmentNewTheme fragment) {
        return fragment.newModificationFlow;
    }

    public static final ViewFinalSlasherAmountCtaViewBinding access$getSheetBinding$p(BookingModificationFragmentNewTheme fragment) {
        return fragment.sheetBinding;
    }

    public static final void access$bindBookingDetails(BookingModificationFragmentNewTheme fragment, BookingDetailsVm vm) {
        fragment.bindBookingDetails(vm);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

}
