/*
 * Builds the onboarding screen inside a collapsing layout. A ViewStub is inflated into the form,
 * and the toolbar, save button and call-to-action are bound from the OnBoardingFragmentInitConfig
 * read from the arguments. A RecyclerView shows rows that come from an OnBoardingViewModel. The
 * config, helpers, view model and adapter are created lazily on first use and share one items list
 * and one OnBoardingState. Setup runs in a fixed order because binding is only assigned when the
 * stub inflates, and any earlier read throws. Back presses are intercepted: they open a verify
 * bottom sheet, and its result decides in onActivityResult whether the activity finishes.
 */
package com.lormevan.consumer.social_login.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.lormevan.consumer.accountdetail.profile.bottomsheet.ProfileBottomAlertSheet;
import com.lormevan.consumer.accountdetail.profile.modal.EditViewType;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.social_login.OnBoardingFragmentInitConfig;
import com.lormevan.consumer.social_login.models.FooterCTA;
import com.lormevan.consumer.social_login.models.OnBoardingData;
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import java.util.ArrayList;

import unnamed.ActivityHelper;
import unnamed.AppUtils;
import unnamed.ValueUtils;
import unnamed.CamAnalytics;
import unnamed.DialogHelper;
import unnamed.DrawableUtils;
import unnamed.DebugLog;
import unnamed.ViewHelper;
import unnamed.ListAdapterHelper;
import unnamed.OnBoardingAdapter;
import unnamed.OnBoardingBinding;
import unnamed.OnBoardingCollapseBinding;
import unnamed.OnBoardingInteractor;
import unnamed.OnBoardingState;
import unnamed.OnBoardingViewModel;
import unnamed.ResourceUtils;
import unnamed.TermsCheckboxHelper;
import unnamed.ViewUtils;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewModelFactoryProducer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DividerItemDecoration;

// Define a class for onboarding fragment
public final class OnBoardingFragment extends Hilt_OnBoardingFragment {

    /**
     * Binding of the inflated stub layout. It stays null until onStubInflated runs, and every
     * reader throws UninitializedPropertyAccessException while it is null.
     */
    public OnBoardingBinding binding;
    /**
     * Binding of the outer collapsing layout. It is assigned in onCreateView, so toolbar and
     * save-button code can only run after that.
     */
    public OnBoardingCollapseBinding bindingCollapse;

    /**
     * Each Lazy below runs the provider built in the constructor on its first getValue call,
     * through the matching getter, and then returns the same object.
     */
    public final Lazy initConfig;
    public final Lazy activityHelper;
    public final Lazy dialogHelper;
    public final Lazy onBoardingState;

    /**
     * Not assigned in this class. getCamAnalytics throws while it is null, and onCreate is its
     * first reader, so it must be set before then.
     */
    public CamAnalytics camAnalytics;

    /**
     * Starts false, so the first back press always opens the verify dialog. It becomes true only
     * in onActivityResult, just before the activity is finished.
     */
    public boolean profileVerified;

    /**
     * One list instance is passed to both the view model and the adapter, so the rows the view
     * model holds are the rows the adapter draws on refreshItems.
     */
    public final ArrayList<EditViewType> items = new ArrayList<>();
    /**
     * Built through ViewModelLazy in the constructor, so the instance lives in this fragment's
     * ViewModelStore rather than in the Lazy itself.
     */
    public final Lazy viewModel;
    public final Lazy listAdapterHelper;
    public final Lazy termsCheckboxHelper;
    public final Lazy adapter;

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    // Define a method to set up views
    public final void setUpViews() {
        // Must run first, because inflating the stub is what assigns binding, which setCtaText,
        // the terms helper and setupRecyclerView all read. ViewStub.inflate calls the listener
        // before it returns, so binding is set by the next line.
        inflateStub();
        // getInitConfig reads the "init_config" parcelable from the arguments the first time it is
        // called.
        bindData(getInitConfig().getData());
        FooterCTA footerCta = getInitConfig().getData().getFooterCta();
        // A missing footer CTA passes null, which setCtaText replaces with the get_started string.
        setCtaText(footerCta != null ? footerCta.getText() : null);
        // The first access builds the terms helper from binding.signupTermsCondition and the
        // config's policies, so it must come after inflateStub.
        getTermsCheckboxHelper().setUp();
        setupRecyclerView();
        // Observers are registered last, after the adapter is on the RecyclerView, so item and
        // scroll updates have something to refresh.
        observeViewModel();
    }

    // Define a method to set up the toolbar
    public final void setupToolbar(String title) {
        OnBoardingCollapseBinding onBoardingCollapseBinding = bindingCollapse;

        if (onBoardingCollapseBinding == null) {
            // Throws UninitializedPropertyAccessException, so the null assignment after it never
            // runs. The same pattern recurs for binding and bindingCollapse throughout the class.
            Intrinsics.throwUninitializedPropertyAccessException("bindingCollapse");
            onBoardingCollapseBinding = null;
        }
        Toolbar toolbar = onBoardingCollapseBinding.toolbarLayout.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");

        toolbar.setTitle(title);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        toolbar.setTitleTextColor(
                ViewUtils.getThemeColor(requireContext, com.lormevan.consumer.R.attr.color_stroke_selected));
        // Only OyoTextView children of the toolbar get the app font through ViewHelper.applyFont;
        // other children keep their style.
        int childCount = toolbar.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = toolbar.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
            if (childAt instanceof OyoTextView) {
                ViewHelper.applyFont((TextView) childAt);
            }
        }
        toolbar.setNavigationIcon(com.lormevan.consumer.R.drawable.ic_back_arrow_16);
        // The toolbar back arrow goes through isBackPressHandled, so it shows the same verify dialog
        // as system back.
        toolbar.setNavigationOnClickListener(view -> onBackClicked(this, view));
    }

    // Define a method to set up the recycler view
    public final void setupRecyclerView() {
        // 1 is DividerItemDecoration.VERTICAL, matching the vertical linear layout manager set
        // below.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), 1);
        // The divider drawable is a transparent spacer of dimen_6dp, so rows are separated by a
        // gap rather than a visible line.
        divider.setDrawable(DrawableUtils.createSpacingDrawable(getContext(),
                (int) ResourceUtils.getDimension(com.lormevan.consumer.R.dimen.dimen_6dp), android.R.color.transparent));
        OnBoardingBinding onBoardingBinding = binding;
        if (onBoardingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onBoardingBinding = null;
        }
        RecyclerView recyclerView = onBoardingBinding.recyclerView;
        // With no item animator, refreshItems and refreshItem redraw rows without change
        // animations.
        recyclerView.setItemAnimator(null);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context));
        recyclerView.addItemDecoration(divider);
        // getAdapter builds the adapter on its first call, and that in turn builds the view model.
        recyclerView.setAdapter(getAdapter());
    }

    // Define a method to bind data to views
    public final void bindData(OnBoardingData onBoardingData) {
        // The title goes to the toolbar, which setupToolbar also wires for back navigation.
        setupToolbar(onBoardingData.getTitle());
        OnBoardingCollapseBinding onBoardingCollapseBinding = bindingCollapse;
        OnBoardingCollapseBinding onBoardingCollapseBinding2 = null;
        if (onBoardingCollapseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingCollapse");
            onBoardingCollapseBinding = null;
        }
        onBoardingCollapseBinding.saveButton.setText(ResourceUtils.getString(com.lormevan.consumer.R.string.save));
        OnBoardingCollapseBinding onBoardingCollapseBinding3 = bindingCollapse;
        if (onBoardingCollapseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingCollapse");
            onBoardingCollapseBinding3 = null;
        }
        // A save click only sends OnBoardingState's save event through the shared state object; it
        // does not call the view model directly.
        onBoardingCollapseBinding3.saveButton.setOnClickListener(view -> onSaveClicked(this, view));
        OnBoardingCollapseBinding onBoardingCollapseBinding4 = bindingCollapse;
        if (onBoardingCollapseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingCollapse");
        } else {
            onBoardingCollapseBinding2 = onBoardingCollapseBinding4;
        }
        ViewUtils.setVisible(onBoardingCollapseBinding2.saveButton, ValueUtils.orFalse(onBoardingData.getShowSaveButton()));
    }

    // Define a method to set the text of the cta button
    public final void setCtaText(String ctaText) {
        OnBoardingBinding onBoardingBinding = binding;
        OnBoardingBinding onBoardingBinding2 = null;
        if (onBoardingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            onBoardingBinding = null;
        }
        OyoButtonView ctaButton = onBoardingBinding.ctaButton;
        if (ctaText == null) {
            ctaText = ResourceUtils.getString(com.lormevan.consumer.R.string.get_started);
            Intrinsics.checkNotNullExpressionValue(ctaText, "getString(...)");
        }
        ctaButton.setText(ctaText);
        OnBoardingBinding onBoardingBinding3 = binding;
        if (onBoardingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            onBoardingBinding2 = onBoardingBinding3;
        }
        // Submits only when the terms checkbox is accepted
        final class CtaClickHandler extends Lambda implements Function1, View.OnClickListener {
            /**
             * The keyboard is hidden on every click. Submit only happens while the terms checkbox
             * is accepted; otherwise the click does nothing more.
             */
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AppUtils.hideKeyboard(it);
                if (OnBoardingFragment.accessTermsCheckboxHelper(OnBoardingFragment.this).isAccepted()) {
                    OnBoardingBinding onBoardingBinding = OnBoardingFragment.accessBinding(OnBoardingFragment.this);
                    if (onBoardingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        onBoardingBinding = null;
                    }
                    // Focus is cleared from the list before submit, so no row keeps focus while
                    // the view model submits.
                    onBoardingBinding.recyclerView.clearFocus();
                    OnBoardingFragment.accessViewModel(OnBoardingFragment.this).submit();
                }
            }

            /**
             * Arity 1 marks this as a one-argument Kotlin function. invoke forwards to onClick, so
             * the same object works as both a Function1 and a click listener.
             */
            public CtaClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                onClick((View) o1);
                return Unit.INSTANCE;
            }
        }
        // onBoardingBinding2 is only assigned after the non-null check above, so this line runs
        // only with an inflated stub.
        onBoardingBinding2.ctaButton.setOnClickListener(new CtaClickHandler());
    }

    /**
     * Static so that the lambda in bindData can call it with the fragment passed explicitly.
     */
    public static final void onSaveClicked(OnBoardingFragment onBoardingFragment, View view) {
        Intrinsics.checkNotNullParameter(onBoardingFragment, "this$0");
        onBoardingFragment.getOnBoardingState().onEvent(OnBoardingState.Companion.createSaveEvent());
    }

    public static final void onBackClicked(OnBoardingFragment onBoardingFragment, View view) {
        Intrinsics.checkNotNullParameter(onBoardingFragment, "this$0");
        // Cleared so that isBackPressHandled shows the verify dialog instead of leaving.
        onBoardingFragment.profileVerified = false;
        // The boolean result is ignored. With profileVerified just cleared, the call always opens
        // the verify dialog.
        onBoardingFragment.isBackPressHandled();
    }

    // Define a method to inflate the stub
    public final void inflateStub() {
        OnBoardingCollapseBinding onBoardingCollapseBinding = bindingCollapse;
        if (onBoardingCollapseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingCollapse");
            onBoardingCollapseBinding = null;
        }
        // Data binding's ViewStubProxy returns null here once the stub has been inflated, so a
        // second call does nothing and the existing binding is kept.
        ViewStub viewStub = onBoardingCollapseBinding.onBoardingStub.getViewStub();
        if (viewStub != null) {
            viewStub.setLayoutResource(com.lormevan.consumer.R.layout.design_signup_onboarding);
            // The listener runs during inflate and stores the stub's binding through
            // onStubInflated.
            viewStub.setOnInflateListener((stub, view) -> onStubInflated(this, stub, view));
            viewStub.inflate();
        }
    }

    // Define a method to show the verify profile dialog
    public final void showVerifyProfileDialog() {
        // The three strings are the warning text, the cancel label and the yes label. The sheet's
        // answer comes back through onActivityResult.
        ProfileBottomAlertSheet sheet = ProfileBottomAlertSheet.Companion.newInstance(
                ResourceUtils.getString(com.lormevan.consumer.R.string.verify_profile_warning_text),
                ResourceUtils.getString(com.lormevan.consumer.R.string.cancel),
                ResourceUtils.getString(com.lormevan.consumer.R.string.yes)
        );
        // 9899 is the request code that onActivityResult checks, so the two must match.
        sheet.setTargetFragment(this, 9899);
        sheet.show(getFragmentManagerSafe(), "On Boarding Page");
    }

    // Define a method to observe the view model
    public final void observeViewModel() {
        // Each LiveData here is observed with the view lifecycle owner. The observers are dropped
        // when the view is destroyed and added again on the next onViewCreated.
        LiveData itemsLoaded = getViewModel().getItemsLoaded();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class ItemsLoadedObserver extends Lambda implements Function1 {
            public final void onItemsLoaded(Unit unit) {
                // refreshItems redraws from the shared items list, and the log line prints that
                // list.
                OnBoardingFragment.accessAdapter(OnBoardingFragment.this).refreshItems();
                DebugLog.log("onBoardSetData loadAdapterItemList, " + OnBoardingFragment.accessItems(OnBoardingFragment.this));
            }

            public ItemsLoadedObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                onItemsLoaded((Unit) o1);
                return Unit.INSTANCE;
            }
        }
        ItemsLoadedObserver itemsLoadedObserver = new ItemsLoadedObserver();
        // FunctionObserver adapts the Kotlin function to an androidx Observer, and its equality
        // compares the wrapped functions.
        itemsLoaded.observe(viewLifecycleOwner, new FunctionObserver(itemsLoadedObserver));
        LiveData scrollPosition = getViewModel().getScrollPosition();
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        final class ScrollPositionObserver extends Lambda implements Function1 {
            public final void onPosition(Integer integer) {
                DebugLog.log("onBoardSetData notifyPosition, " + integer);
                OnBoardingBinding onBoardingBinding = OnBoardingFragment.accessBinding(OnBoardingFragment.this);
                if (onBoardingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    onBoardingBinding = null;
                }
                RecyclerView recyclerView = onBoardingBinding.recyclerView;
                // A null position throws NullPointerException here, before any scrolling.
                Intrinsics.checkNotNull(integer);
                // For example, position 3 smooth-scrolls row 3 into view, and refreshItem then
                // rebinds just that row.
                recyclerView.smoothScrollToPosition(integer);
                OnBoardingFragment.accessAdapter(OnBoardingFragment.this).refreshItem(integer);
            }

            public ScrollPositionObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                onPosition((Integer) o1);
                return Unit.INSTANCE;
            }
        }
        ScrollPositionObserver scrollPositionObserver = new ScrollPositionObserver();
        scrollPosition.observe(viewLifecycleOwner1, new FunctionObserver(scrollPositionObserver));
        LiveData toastMessage = getViewModel().getToastMessage();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        final class ToastObserver extends Lambda implements Function1 {
            public ToastObserver() {
                super(1);
            }

            public final void onMessage(String s) {
                AppUtils.showToast(s, OnBoardingFragment.this.requireActivity());
            }

            @Override
            public Object invoke(Object o1) {
                onMessage((String) o1);
                return Unit.INSTANCE;
            }
        }
        ToastObserver toastObserver = new ToastObserver();
        toastMessage.observe(viewLifecycleOwner2, new FunctionObserver(toastObserver));
    }


    // Define a method to get the screen name
    @Override
    public String getScreenName() {
        // The same string is the bottom sheet's tag and is passed to camAnalytics in onCreate.
        return "On Boarding Page";
    }

    // Define a method to check if the back interceptor is enabled
    public boolean hasBackInterceptor() {
        // Back presses are routed through isBackPressHandled instead of closing the screen directly.
        return true;
    }

    // Define a method to go back
    @Override
    public boolean isBackPressHandled() {

        // Check if the profile is verified
        if (!profileVerified) {
            // Show the verify profile dialog
            showVerifyProfileDialog();
            // Returning true consumes the back press, so the screen stays while the dialog is
            // shown.
            return true;
        }
        // Call the super method
        return super.isBackPressHandled();
    }

    // Define a method to handle the activity result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        boolean notOk = false;
        // -1 is Activity.RESULT_OK, so notOk is true for any other result code.
        if (resultCode != -1) {
            notOk = true;
        }
        // Check if the result is not ok and the request code is correct
        if (!notOk || 9899 != requestCode) {
            // Trace: resultCode -1 (OK) with request 9899 leaves profileVerified false and stays
            // on screen. Any other resultCode, such as 0, with request 9899 sets it true and
            // finishes. Any other request code only clears the flag.
            profileVerified = false;
        } else {
            profileVerified = true;
            // Closes the host activity through ActivityHelper, which wraps the fragment's
            // BaseActivity.
            getActivityHelper().finish();
        }
    }

    // Define a method to attach the fragment to the activity
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // super.onAttach runs Hilt's context setup and injection before anything else here.
        super.onAttach(context);
        // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE. The whole activity window
        // resizes when the keyboard opens, and this is set again on every attach.
        requireActivity().getWindow().setSoftInputMode(16);
    }

    // Define a method to create the fragment
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onCreate is the first reader of camAnalytics, so the field must be set by now or this
        // throws.
        getCamAnalytics().setScreenName(getScreenName());
    }

    // Define a method to create the view
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        OnBoardingCollapseBinding onBoardingCollapseBinding = OnBoardingCollapseBinding.inflate(
                layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(onBoardingCollapseBinding, "inflate(...)");
        bindingCollapse = onBoardingCollapseBinding;
        if (onBoardingCollapseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingCollapse");
            onBoardingCollapseBinding = null;
        }
        // Only the collapse layout is returned here; the stub content is inflated later, in
        // setUpViews.
        View root = onBoardingCollapseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    // Define a method to handle the created view
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BaseBundle arguments = getArguments();
        // hasInitConfig is null only when getArguments returns null. In that case the activity
        // finishes and no views are set up.
        Boolean hasInitConfig = arguments != null ?
                Boolean.valueOf(arguments.containsKey("init_config")) : null;
        if (hasInitConfig == null) {
            getActivityHelper().finish();
            return;
        }
        // Views are set up before attachViewModel, so the adapter and observers exist before the
        // helper is bound.
        setUpViews();
        getListAdapterHelper().attachViewModel(getViewLifecycleOwner(), getViewModel());
        // A null bundle means a fresh start. After a recreation with saved state, loadData is not
        // called again and the view model from the ViewModelStore is reused.
        if (bundle == null) {
            getViewModel().loadData();
        }
    }

    public static final void onStubInflated(OnBoardingFragment fragment, ViewStub viewStub, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // DataBindingUtil.bind returns null when the view is not a data binding layout. In that
        // case the screen backs out and binding stays null.
        OnBoardingBinding onBoardingBinding = (OnBoardingBinding) DataBindingUtil.bind(view);
        if (onBoardingBinding == null) {
            fragment.requireActivity().onBackPressed();
            return;
        }
        fragment.binding = onBoardingBinding;
    }

    /**
     * These static accessors let the local classes and lambdas reach private state. They go
     * through the same lazy getters, so they create values on first use just as the getters do.
     */
    public static final BaseActivity accessActivity(OnBoardingFragment fragment) {
        return fragment.activity;
    }

    public static final OnBoardingFragmentInitConfig accessInitConfig(OnBoardingFragment fragment) {
        return fragment.getInitConfig();
    }

    public static final OnBoardingState accessOnBoardingState(OnBoardingFragment fragment) {
        return fragment.getOnBoardingState();
    }

    public static final ActivityHelper accessActivityHelper(OnBoardingFragment fragment) {
        return fragment.getActivityHelper();
    }

    public static final ListAdapterHelper accessListAdapterHelper(OnBoardingFragment fragment) {
        return fragment.getListAdapterHelper();
    }

    public static final TermsCheckboxHelper accessTermsCheckboxHelper(OnBoardingFragment fragment) {
        return fragment.getTermsCheckboxHelper();
    }

    public static final OnBoardingViewModel accessViewModel(OnBoardingFragment fragment) {
        return fragment.getViewModel();
    }

    public static final OnBoardingAdapter accessAdapter(OnBoardingFragment fragment) {
        return fragment.getAdapter();
    }

    public OnBoardingFragment() {
        final class InitConfigProvider extends Lambda<OnBoardingFragmentInitConfig> implements Function0<OnBoardingFragmentInitConfig> {
            @Override
            public final OnBoardingFragmentInitConfig invoke() {
                // requireArguments throws if no arguments were set, and checkNotNull throws if
                // "init_config" is missing, so the fragment is meant to be created through
                // Companion.newInstance.
                Parcelable parcelable = OnBoardingFragment.this.requireArguments().getParcelable("init_config");
                Intrinsics.checkNotNull(parcelable);
                return (OnBoardingFragmentInitConfig) parcelable;
            }

            public InitConfigProvider() {
                super(0);
            }
        }


        initConfig = LazyKt.lazy(new InitConfigProvider());
        final class ActivityHelperProvider extends Lambda<ActivityHelper> implements Function0<ActivityHelper> {
            @Override
            public final ActivityHelper invoke() {
                BaseActivity baseActivity = OnBoardingFragment.accessActivity(OnBoardingFragment.this);
                // Throws if the BaseFragment activity field is null when first used, so the
                // helpers must not be read before that field is set.
                Intrinsics.checkNotNullExpressionValue(baseActivity, "access$getMActivity$p$s-1897319989(...)");
                return new ActivityHelper(baseActivity);
            }

            public ActivityHelperProvider() {
                super(0);
            }
        }
        activityHelper = LazyKt.lazy(new ActivityHelperProvider());
        final class DialogHelperProvider extends Lambda<DialogHelper> implements Function0<DialogHelper> {
            @Override
            public final DialogHelper invoke() {
                BaseActivity baseActivity = OnBoardingFragment.accessActivity(OnBoardingFragment.this);
                Intrinsics.checkNotNullExpressionValue(baseActivity, "access$getMActivity$p$s-1897319989(...)");
                return new DialogHelper(baseActivity);
            }

            public DialogHelperProvider() {
                super(0);
            }
        }

        dialogHelper = LazyKt.lazy(new DialogHelperProvider());
        // One OnBoardingState per fragment, shared by the save button and the view model.
        onBoardingState = LazyKt.lazy(OnBoardingStateFactory.INSTANCE);

        final class ViewModelInitializer extends Lambda<OnBoardingViewModel> implements Function0<OnBoardingViewModel> {
            @Override
            public final OnBoardingViewModel invoke() {
                // Building the view model forces initConfig, listAdapterHelper, activityHelper,
                // onBoardingState and dialogHelper as well. This first access therefore needs the
                // arguments, the activity and a context.
                OnBoardingFragmentInitConfig config = OnBoardingFragment.accessInitConfig(OnBoardingFragment.this);
                ArrayList list = OnBoardingFragment.accessItems(OnBoardingFragment.this);
                ListAdapterHelper listAdapterHelper = OnBoardingFragment.accessListAdapterHelper(OnBoardingFragment.this);
                ActivityHelper activityHelper = OnBoardingFragment.accessActivityHelper(OnBoardingFragment.this);
                OnBoardingState state = OnBoardingFragment.accessOnBoardingState(OnBoardingFragment.this);
                DialogHelper dialogHelper = OnBoardingFragment.accessDialogHelper(OnBoardingFragment.this);
                Context requireContext = OnBoardingFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(OnBoardingFragment.this);
                // The interactor gets the fragment's lifecycle scope, not the view lifecycle's
                // scope.
                OnBoardingInteractor interactor = new OnBoardingInteractor(requireContext, scope);
                return new OnBoardingViewModel(config, list, listAdapterHelper, activityHelper, state, dialogHelper, interactor);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }

        ViewModelInitializer viewModelInitializer = new ViewModelInitializer();
        // ViewModelLazy looks up an OnBoardingViewModel in this fragment's ViewModelStore. It uses
        // the factory from ViewModelFactoryProducer to run ViewModelInitializer only when the
        // store has none.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(OnBoardingViewModel.class), this::getViewModelStore, new ViewModelFactoryProducer(viewModelInitializer));
        final class ListAdapterHelperProvider extends Lambda<ListAdapterHelper> implements Function0<ListAdapterHelper> {
            @Override
            public final ListAdapterHelper invoke() {
                // Uses the same lazily built DialogHelper that the view model receives.
                return new ListAdapterHelper(OnBoardingFragment.accessDialogHelper(OnBoardingFragment.this));
            }

            public ListAdapterHelperProvider() {
                super(0);
            }
        }
        listAdapterHelper = LazyKt.lazy(new ListAdapterHelperProvider());
        final class TermsCheckboxHelperProvider extends Lambda<TermsCheckboxHelper> implements Function0<TermsCheckboxHelper> {
            @Override
            public final TermsCheckboxHelper invoke() {
                // binding is read when the helper is first built, so getTermsCheckboxHelper throws
                // if it is called before the stub is inflated.
                OnBoardingBinding onBoardingBinding = OnBoardingFragment.accessBinding(OnBoardingFragment.this);
                if (onBoardingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    onBoardingBinding = null;
                }
                MaterialCheckBox materialCheckBox = onBoardingBinding.signupTermsCondition;
                Intrinsics.checkNotNullExpressionValue(materialCheckBox, "signupTermsCondition");
                return new TermsCheckboxHelper(materialCheckBox, OnBoardingFragment.accessInitConfig(OnBoardingFragment.this).getData().getPolicies());
            }

            public TermsCheckboxHelperProvider() {
                super(0);
            }
        }
        termsCheckboxHelper = LazyKt.lazy(new TermsCheckboxHelperProvider());
        final class AdapterProvider extends Lambda<OnBoardingAdapter> implements Function0<OnBoardingAdapter> {
            @Override
            public final OnBoardingAdapter invoke() {
                // The adapter gets the same items list and view model, the fragment's lifecycle
                // scope, and camAnalytics, which throws if it is unset.
                return new OnBoardingAdapter(OnBoardingFragment.accessItems(OnBoardingFragment.this),
                        OnBoardingFragment.accessViewModel(OnBoardingFragment.this), LifecycleOwnerKt.getLifecycleScope(OnBoardingFragment.this),
                        OnBoardingFragment.this.getCamAnalytics());
            }

            public AdapterProvider() {
                super(0);
            }
        }
        adapter = LazyKt.lazy(new AdapterProvider());
    }

    /**
     * Holds the factory method; the marker constructor only forwards to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker mh2) {
            this();
        }

        public final OnBoardingFragment newInstance(OnBoardingFragmentInitConfig onBoardingFragmentInitConfig,
                                                    int source) {
            OnBoardingFragment onBoardingFragment = new OnBoardingFragment();
            Bundle bundle = new Bundle();
            // "source" is stored but never read in this class; "init_config" is the key
            // InitConfigProvider reads.
            bundle.putInt("source", source);
            bundle.putParcelable("init_config", onBoardingFragmentInitConfig);
            onBoardingFragment.setArguments(bundle);
            return onBoardingFragment;
        }

        public Companion() {
        }
    }

    public static final ArrayList accessItems(OnBoardingFragment fragment) {
        return fragment.items;
    }

    public static final DialogHelper accessDialogHelper(OnBoardingFragment fragment) {
        return fragment.getDialogHelper();
    }

    public static final OnBoardingBinding accessBinding(OnBoardingFragment fragment) {
        return fragment.binding;
    }

    public final OnBoardingAdapter getAdapter() {
        return (OnBoardingAdapter) adapter.getValue();
    }

    public final DialogHelper getDialogHelper() {
        return (DialogHelper) dialogHelper.getValue();
    }

    public final CamAnalytics getCamAnalytics() {
        CamAnalytics analytics = camAnalytics;
        // Throws while the field is unassigned, so the return null after it never runs.
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("camAnalytics");
            return null;
        } else {
            return analytics;
        }
    }

    public final OnBoardingFragmentInitConfig getInitConfig() {
        return (OnBoardingFragmentInitConfig) initConfig.getValue();
    }

    public final OnBoardingState getOnBoardingState() {
        return (OnBoardingState) onBoardingState.getValue();
    }

    public final ActivityHelper getActivityHelper() {
        return (ActivityHelper) activityHelper.getValue();
    }

    public final ListAdapterHelper getListAdapterHelper() {
        return (ListAdapterHelper) listAdapterHelper.getValue();
    }

    public final TermsCheckboxHelper getTermsCheckboxHelper() {
        return (TermsCheckboxHelper) termsCheckboxHelper.getValue();
    }

    public final OnBoardingViewModel getViewModel() {
        // The first call fetches or creates the view model, which needs the arguments, a context
        // and the activity.
        return (OnBoardingViewModel) viewModel.getValue();
    }
}
