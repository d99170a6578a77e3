/*
 * Shows a sign-up screen built from an AuthMessageModel stored in the arguments: a title, a
 * description, an image and a one-line sign-up promo, plus a country selector and a panel of
 * sign-in options. The lifecycle sets the order: onAttach captures the host as AuthListener,
 * onCreate sets up the sign-in launcher, onCreateView inflates the binding, and onViewCreated
 * fills the views, wires the clicks and finally starts the presenter. The presenter answers
 * through AuthView callbacks: showAuthOptions binds the options panel to a lazily built
 * AuthOptionsPresenter, and updateSelectedCountry redraws the country. A CountryChangeHandler
 * created with the fragment relays countries chosen on other screens back into
 * updateSelectedCountry.
 */
package com.lormevan.consumer.social_login.guest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.auth.model.AuthMessageModel;
import com.lormevan.consumer.social_login.AuthOptionsConfig;
import com.lormevan.consumer.social_login.views.AuthOptionsView;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.AuthListener;
import unnamed.AuthPresenter;
import unnamed.AuthView;
import unnamed.CommonUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CountryResolver;
import androidx.databinding.DataBindingUtil;
import unnamed.FragmentAuthWithMessageV2Binding;
import unnamed.IconResolver;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.Navigator;
import kotlin.jvm.functions.Function0;
import unnamed.PopupManager;
import unnamed.StringUtils;

public final class AuthWithMessageFragmentV2 extends Hilt_AuthWithMessageFragmentV2 implements AuthView {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Bundle key shared by newInstance, through getMessageDataKey, and bindMessageData. Both must
     * use the same key, or the message reads back as null.
     */
    public static final String ARG_MESSAGE_DATA = "message_data";
    /**
     * Set in onCreateView. Every read below goes through a null check that throws
     * UninitializedPropertyAccessException, so the binding must not be read before the view is
     * created. Because that throw never returns, the null assignments after it are never reached.
     */
    public FragmentAuthWithMessageV2Binding binding;
    /**
     * Non-null only while attached to a context that implements AuthListener. AuthOptionsPresenter
     * reads it through access$getListenerOf to find the options provider.
     */
    public AuthListener listener;

    /**
     * Built once, on first read, with activity and the sign-in launcher as they are then. The
     * launcher is set up in onCreate, so the first read must come after it. countryChangeHandler
     * is declared lower down, but it is only read when invoke runs, so field order does not
     * matter.
     */
    public final Lazy authOptionsPresenter$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final AuthOptionsPresenter invoke() {
            return new AuthOptionsPresenter(AuthWithMessageFragmentV2.this,
                                                                             activity,
                                                                             new Navigator(
                                                                                     activity),
                                                                             countryChangeHandler,
                                                                             getSignInLauncher());
        }
    });
    /**
     * Created once with the fragment, so each try-other click hands the same handler to the
     * secondary options screen.
     */
    public final CountryChangeHandler countryChangeHandler = new CountryChangeHandler(this);
    /**
     * Built on the first getPresenter call, in onViewCreated. The presenter keeps this fragment as
     * its AuthView.
     */
    public final Lazy presenter$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final AuthWithMessagePresenterV2 invoke() {
            return new AuthWithMessagePresenterV2(AuthWithMessageFragmentV2.this,
                                                                               new Navigator(activity));
        }
    });

    public static final class Companion {

        /**
         * Delegates to the no-argument constructor; the marker argument carries no value.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Throws on a null model. Otherwise it stores the model as a Parcelable under the message
         * key, and bindMessageData reads it back once the view exists.
         */
        public final AuthWithMessageFragmentV2 newInstance(AuthMessageModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            Bundle args = new Bundle();
            args.putParcelable(AuthWithMessageFragmentV2.getMessageDataKey(), model);
            AuthWithMessageFragmentV2 fragment = new AuthWithMessageFragmentV2();
            fragment.setArguments(args);
            return fragment;
        }

        public final String getTitle() {
            return "Auth Message Fragment";
        }

        public Companion() {
        }
    }

    @Override
    public void showAuthOptions(AuthOptionsConfig authOptionsConfig) {
        Intrinsics.checkNotNullParameter(authOptionsConfig, "authOptionsConfig");
        FragmentAuthWithMessageV2Binding fragmentAuthWithMessageV2Binding = this.binding;
        FragmentAuthWithMessageV2Binding fragmentAuthWithMessageV2Binding2 = null;
        if (fragmentAuthWithMessageV2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentAuthWithMessageV2Binding = null;
        }
        // The first call here builds the AuthOptionsPresenter, so this must run after onCreate has
        // set up the launcher.
        fragmentAuthWithMessageV2Binding.authOptionView.bindOptions(authOptionsConfig, getAuthOptionsPresenter());
        // The country container is only ever hidden here, never shown again, so a later config
        // with selection enabled still leaves it hidden.
        if (!authOptionsConfig.isCountrySelectionEnabled()) {
            FragmentAuthWithMessageV2Binding fragmentAuthWithMessageV2Binding3 = this.binding;
            if (fragmentAuthWithMessageV2Binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                fragmentAuthWithMessageV2Binding2 = fragmentAuthWithMessageV2Binding3;
            }
            // 8 is View.GONE, so the container also gives up its space.
            fragmentAuthWithMessageV2Binding2.countryContainer.setVisibility(8);
        }
    }

    public final void bindMessageData() {
        // The default country is drawn first, even when the arguments carry no message.
        showDefaultCountry();
        Bundle arguments = getArguments();
        AuthMessageModel data;
        // With no arguments or no stored model, data is null, and only the default country and the
        // keyboard-hiding click get set up.
        if (arguments != null) {
            data = (AuthMessageModel) arguments.getParcelable(ARG_MESSAGE_DATA);
        } else {
            data = null;
        }
        FragmentAuthWithMessageV2Binding fragmentAuthWithMessageV2Binding = this.binding;
        if (fragmentAuthWithMessageV2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentAuthWithMessageV2Binding = null;
        }
        // Tapping empty space on the root hides the soft keyboard for the tapped view.
        fragmentAuthWithMessageV2Binding.rootContainer.setOnClickListener(view -> AuthWithMessageFragmentV2.hideKeyboard$lambda$0(view));
        if (data != null) {
            FragmentAuthWithMessageV2Binding fragmentAuthWithMessageV2Binding2 = this.binding;
            if (fragmentAuthWithMessageV2Binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentAuthWithMessageV2Binding2 = null;
            }
            fragmentAuthWithMessageV2Binding2.titleText.setText(data.getTitle());
            FragmentAuthWithMessageV2Binding fragmentAuthWithMessageV2Binding3 = this.binding;
            if (fragmentAuthWithMessageV2Binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentAuthWithMessageV2Binding3 = null;
            }
            fragmentAuthWithMessageV2Binding3.descriptionText.setText(data.getDescription());
            FragmentAuthWithMessageV2Binding imageBinding = this.binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                imageBinding = null;
            }
            OyoSmartIconImageView oyoSmartIconImageView = imageBinding.messageImage;
            AuthMessageModel authMessageModel = data;
            Object icon = null;
            int imageId;
            // A null image id leaves icon null, so setIcon receives null.
            if (authMessageModel.getImageId() != null) {
                imageId = authMessageModel.getImageId().intValue();
                icon = new OyoIcon(imageId, false);
            }
            oyoSmartIconImageView.setIcon((OyoIcon) icon);
            FragmentAuthWithMessageV2Binding fragmentAuthWithMessageV2Binding4 = this.binding;
            if (fragmentAuthWithMessageV2Binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentAuthWithMessageV2Binding4 = null;
            }
            // The promo text and icon come from the PopupManager singleton, not from the model.
            fragmentAuthWithMessageV2Binding4.onelinerSignupText.setText(PopupManager.getInstance().getSignupText());
            FragmentAuthWithMessageV2Binding signupBinding = this.binding;
            if (signupBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                signupBinding = null;
            }
            Intrinsics.checkNotNullExpressionValue(signupBinding.onelinerSignupImage, "onelinerSignupImage");
            signupBinding.onelinerSignupImage.setIcon(IconResolver.getIcon(PopupManager.getInstance().getSignupIconCode()));
        }
    }

    public final String getDefaultCountryName() {
        // Resolves a name from the ISO code that AppUtils returns for true. The check throws if
        // the resolver gives null.
        String iso = AppUtils.getCountryIsoCode(true);
        String countryName = new CountryResolver().getCountryNameFromCountryIso(iso);
        Intrinsics.checkNotNullExpressionValue(countryName, "getCountryNameFromCountryIso(...)");
        return countryName;
    }

    public final void showDefaultCountry() {
        showCountryName(getDefaultCountryName());
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host that does not implement AuthListener leaves listener null, so the options
        // provider resolves to null.
        if (context instanceof AuthListener) {
            this.listener = (AuthListener) context;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets up the launcher that the lazily built AuthOptionsPresenter later receives.
        initSignInLauncher();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the returned root is added to the container by the fragment
        // machinery, not here.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater,
                                                                   R.layout.fragment_auth_with_message_v2,
                                                                   container,
                                                                   false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        FragmentAuthWithMessageV2Binding fragmentBinding = (FragmentAuthWithMessageV2Binding) inflated;
        this.binding = fragmentBinding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentBinding = null;
        }
        return fragmentBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Message data and auth options are bound before the visibility rules below. The presenter
        // starts last, so its callbacks find a complete view.
        bindMessageData();
        initAuthOptions();
        FragmentAuthWithMessageV2Binding fragmentAuthWithMessageV2Binding = this.binding;
        FragmentAuthWithMessageV2Binding fragmentAuthWithMessageV2Binding2 = null;
        if (fragmentAuthWithMessageV2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentAuthWithMessageV2Binding = null;
        }
        // 80 is Gravity.BOTTOM, which pins the options to the bottom of their view.
        fragmentAuthWithMessageV2Binding.authOptionView.setGravity(80);
        // When the sign-up message is off, the description, image and both promo views are set to
        // GONE (8), and the title stays visible.
        if (!AppConfig.getInstance().isSignupMessageEnabled()) {
            FragmentAuthWithMessageV2Binding fragmentAuthWithMessageV2Binding3 = this.binding;
            if (fragmentAuthWithMessageV2Binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentAuthWithMessageV2Binding3 = null;
            }
            fragmentAuthWithMessageV2Binding3.descriptionText.setVisibility(8);
            FragmentAuthWithMessageV2Binding fragmentAuthWithMessageV2Binding4 = this.binding;
            if (fragmentAuthWithMessageV2Binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentAuthWithMessageV2Binding4 = null;
            }
            fragmentAuthWithMessageV2Binding4.messageImage.setVisibility(8);
            FragmentAuthWithMessageV2Binding fragmentAuthWithMessageV2Binding5 = this.binding;
            if (fragmentAuthWithMessageV2Binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentAuthWithMessageV2Binding5 = null;
            }
            fragmentAuthWithMessageV2Binding5.onelinerSignupImage.setVisibility(8);
            FragmentAuthWithMessageV2Binding fragmentAuthWithMessageV2Binding6 = this.binding;
            if (fragmentAuthWithMessageV2Binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentAuthWithMessageV2Binding6 = null;
            }
            fragmentAuthWithMessageV2Binding6.onelinerSignupText.setVisibility(8);
        }
        FragmentAuthWithMessageV2Binding scrollBinding = this.binding;
        if (scrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scrollBinding = null;
        }
        // Posted so the scroll runs after the pending layout pass, when the scroll view knows its
        // full content height.
        scrollBinding.authOptionView.post(() -> AuthWithMessageFragmentV2.scrollToBottom$lambda$1(AuthWithMessageFragmentV2.this));

        // Try-other makes the presenter track the click, then open the secondary options screen
        // with the shared countryChangeHandler.
        getTryOtherButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                getPresenter().setCountryChangeListener(AuthWithMessageFragmentV2.this.getScreenName(), countryChangeHandler);
                
            }
        });
        FragmentAuthWithMessageV2Binding countryBinding = this.binding;
        if (countryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentAuthWithMessageV2Binding2 = countryBinding;
        }
        // Tapping the country row passes the default country name, not the one on screen, to
        // onCountryChanged. That tracks the name and opens the country picker.
        fragmentAuthWithMessageV2Binding2.countryContainer.setOnClickListener(it -> AuthWithMessageFragmentV2.onTryOtherClick$lambda$2(AuthWithMessageFragmentV2.this, it));
        getPresenter().start();
    }

    public static final void scrollToBottom$lambda$1(AuthWithMessageFragmentV2 this$0) {
        FragmentAuthWithMessageV2Binding fragmentAuthWithMessageV2Binding = this$0.binding;
        if (fragmentAuthWithMessageV2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentAuthWithMessageV2Binding = null;
        }
        // 130 is View.FOCUS_DOWN, so this scrolls to the bottom of the content.
        fragmentAuthWithMessageV2Binding.scrollView.fullScroll(130);
    }

    public static final void onTryOtherClick$lambda$2(AuthWithMessageFragmentV2 this$0, View it) {
        this$0.getPresenter().onCountryChanged(this$0.getDefaultCountryName());
    }

    @Override
    public void updateSelectedCountry(String currentCountry) {
        // Unregisters the presenter's listeners before redrawing. The name can be null when
        // CountryChangeHandler received no country.
        getPresenter().unregisterListeners();
        showCountryName(currentCountry);
    }

    public final void showCountryName(String currentCountry) {
        // The flag URL is derived from the country name. The flag is loaded as a circle into the
        // flag view, and the name text is set beside it.
        String imgCountryCode = StringUtils.getCountryFlagUrl(currentCountry);
        ImageLoader.Request l = ImageLoader.with(context).load(imgCountryCode);
        l.into(binding.countryFlagImage).setCircular(true).start();
        binding.countryNameText.setText(currentCountry);
    }

    public final AuthOptionsPresenter getAuthOptionsPresenter() {
        // The first call runs the lazy construction; later calls return the same presenter.
        return (AuthOptionsPresenter) this.authOptionsPresenter$delegate.getValue();
    }

    @Override
    public String getScreenName() {
        return "Signup Guest Screen";
    }

    @Override
    public boolean shouldShowAuthOptions() {
        return true;
    }

    public final AuthPresenter getPresenter() {
        // The lazy value is an AuthWithMessagePresenterV2, returned here as AuthPresenter.
        return (AuthPresenter) this.presenter$delegate.getValue();
    }

    @Override
    public AuthOptionsView getAuthOptionsView() {
        FragmentAuthWithMessageV2Binding fragmentAuthWithMessageV2Binding = this.binding;
        if (fragmentAuthWithMessageV2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentAuthWithMessageV2Binding = null;
        }
        AuthOptionsView authOptionsView = fragmentAuthWithMessageV2Binding.authOptionView;
        Intrinsics.checkNotNullExpressionValue(authOptionsView, "authOptionView");
        return authOptionsView;
    }

    @Override
    public AuthPresenter getAuthPresenter() {
        return getPresenter();
    }

    public final OyoButtonView getTryOtherButton() {
        // Looked up inside the options view on each call. The button must be present there when
        // onViewCreated sets its listener.
        return (OyoButtonView) binding.authOptionView.findViewById(R.id.try_other_opt_btn);
    }

    public static final void hideKeyboard$lambda$0(View v) {
        AppUtils.hideKeyboardForView(v);
    }

    // Accessors used by the helper classes of this fragment.
    public static final FragmentAuthWithMessageV2Binding access$getBinding$p(AuthWithMessageFragmentV2 fragment) {
        return fragment.binding;
    }

    public static final CountryChangeHandler access$getCountryChangeHandler$p(AuthWithMessageFragmentV2 fragment) {
        return fragment.countryChangeHandler;
    }

    public static final BaseActivity access$getMActivity$p(AuthWithMessageFragmentV2 fragment) {
        return fragment.activity;
    }

    public static final String getMessageDataKey() {
        return ARG_MESSAGE_DATA;
    }

    public static final AuthListener access$getListenerOf(AuthWithMessageFragmentV2 fragment) {
        // Lets AuthOptionsPresenter read the current listener.
        return fragment.listener;
    }

    public static final AuthPresenter access$getPresenter(AuthWithMessageFragmentV2 fragment) {
        return fragment.getPresenter();
    }
}
