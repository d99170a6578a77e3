/*
 * Base dialog fragment that logs each lifecycle step through AppLogger with a ":" plus class-name
 * tag and sends a screen view on start when the subclass's shouldSendScreenView allows. It shows a
 * progress dialog as a child fragment, and shows error messages through one of two snackbar
 * classes picked by an AppConfig flag, each created lazily and then reused. Its own Dialog routes
 * the system back press through isBackHandled, which the toolbar navigation click also calls.
 */
package com.lormevan.consumer.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.dialog.OyoProgressDialogFragment;

import unnamed.AppConfig;
import unnamed.AppLogger;
import unnamed.Analytics;
import unnamed.ColorUtils;
import unnamed.DebugLog;
import unnamed.FragmentNavigator;
import unnamed.Snackbar;
import unnamed.Toaster;

public abstract class BaseDialogFragment
        extends androidx.fragment.app.DialogFragment
{

    /**
     * Created on the first showProgressDialog and kept after dismissal, so later calls reuse the
     * same instance.
     */
    public OyoProgressDialogFragment progressDialog;

    /**
     * Each call uses only one of these, chosen by shouldUseSnackbarV2; each is built on first need
     * and afterwards only gets new messages.
     */
    public Toaster errorSnackbarV2;
    public Snackbar errorSnackbar;

    /**
     * Does nothing once the fragment is inactive. The message doubles as the fragment tag, and the
     * isAdded check stops a second call from adding the same instance again while it is attached;
     * in that case only the message changes.
     */
    public void showProgressDialog(String message)
    {
        if(isFragmentInactive())
            return;
        if(progressDialog == null)
            progressDialog = new OyoProgressDialogFragment();
        if(progressDialog != null)
            progressDialog.setMessage(message);
        if(progressDialog != null && !progressDialog.isAdded())
        {
            FragmentManager fragmentmanager = getChildFragmentManager();
            progressDialog.show(fragmentmanager, message);
        }
    }

    public void showProgressDialogRes(int stringRes)
    {
        showProgressDialog
(getString(stringRes));
    }

    /**
     * Returns early when the fragment is inactive; otherwise dismisses the kept instance, which
     * stays for the next show.
     */
    public void dismissProgressDialog()
    {
        if(isFragmentInactive())
            return;
        DialogFragment dialogfragment = progressDialog;
        if(dialogfragment != null && dialogfragment != null)
            dialogfragment.dismiss();
    }

    /**
     * The listener logs the current top child fragment on every change of the child back stack, so
     * fragments pushed from this dialog are recorded too.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        DebugLog.d("Oyo Base DialogFragment", (new StringBuilder()).append(":: ").append(getClass().getSimpleName()).toString());
        super.onCreate(bundle);
        AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: onCreate").append(getScreenTag()).toString());
        getChildFragmentManager().addOnBackStackChangedListener(() -> logFragmentOnTop());
    }

    /**
     * Runs on every start, so a dialog that stops and starts again sends its screen view twice.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: onStart").append(getScreenTag()).toString());
        if(shouldSendScreenView())
            Analytics.sendScreenView(getScreenName());
    }

    @Override
    public void onPause()
    {
        AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: onPause").append(getScreenTag()).toString());
        super.onPause();
    }

    @Override
    public void onStop()
    {
        AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: onStop").append(getScreenTag()).toString());
        super.onStop();
    }

    @Override
    public void onDestroyView()
    {
        AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: onDestroyView").append(getScreenTag()).toString());
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: onDestroy").append(getScreenTag()).toString());
        super.onDestroy();
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        AppLogger.INSTANCE.logMessage(10, "onLowMemory", (new StringBuilder()).append("fragment = ").append(getScreenName()).toString());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: onResume").append(getScreenTag()).toString());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: onViewCreated").append(getScreenTag()).toString());
    }

    private final String getScreenTag()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(":");
        stringbuilder.append(getClass().getSimpleName());
        return stringbuilder.toString();
    }

    public abstract String getScreenName();

    public abstract boolean shouldSendScreenView();

    /**
     * Installs back navigation whenever the toolbar exists, then sets the title on both the
     * toolbar and the collapsing layout. With a null title only the collapsing layout reacts,
     * turning its title off, even when no toolbar was found.
     */
    public final void setToolbarTitle(String title)
    {
        View view = getView();
        Toolbar toolbar = view != null ? (Toolbar) view.findViewById(R.id.toolbar) : null;
        View view1 = getView();
        CollapsingToolbarLayout collapsingtoolbarlayout = view1 != null ? (CollapsingToolbarLayout) view1.findViewById(R.id.toolbar_layout) : null;
        if(toolbar != null)
            setBackNavigation(toolbar);
        if(title != null)
        {
            if(toolbar != null)
                toolbar.setTitle(title);
            if(collapsingtoolbarlayout != null)
                collapsingtoolbarlayout.setTitle(title);
        } else if(collapsingtoolbarlayout != null)
        {
            collapsingtoolbarlayout.setTitleEnabled(false);
        }
    }

    /**
     * The click only calls isBackHandled and does not use its result, so the back behaviour lives
     * in the override itself.
     */
    public final void setBackNavigation(Toolbar toolbar)
    {
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_16);
        toolbar.setNavigationOnClickListener(view -> isBackHandled());
    }

    /**
     * Unlike setToolbarTitle, does nothing without a toolbar and puts the title on the toolbar
     * only. Example: a null title with both views present installs the back icon and disables the
     * collapsing layout's title.
     */
    public final void setUpToolbar(String title)
    {
        View view = getView();
        Toolbar toolbar = view != null ? (Toolbar) view.findViewById(R.id.toolbar) : null;
        View view1 = getView();
        CollapsingToolbarLayout collapsingtoolbarlayout = view1 != null ? (CollapsingToolbarLayout) view1.findViewById(R.id.toolbar_layout) : null;
        if(toolbar != null)
        {
            setBackNavigation(toolbar);
            if(title != null)
                toolbar.setTitle(title);
            else if(collapsingtoolbarlayout != null)
                collapsingtoolbarlayout.setTitleEnabled(false);
        }
    }

    /**
     * True only when the fragment is added and not being removed, and the host activity exists and
     * is not finishing; the progress helpers check this first.
     */
    public boolean isFragmentActive()
    {
        if(isAdded() && !isRemoving() && getActivity() != null)
        {
            Activity activity = getActivity();
            if(!activity.isFinishing())
                return true;
        }
        return false;
    }

    public boolean isFragmentInactive()
    {
        return !isFragmentActive();
    }

    private void logFragmentOnTop()
    {
        Fragment fragment = FragmentNavigator.INSTANCE.getFragmentOnTop(this);
        if(fragment != null)
            AppLogger.INSTANCE.log((new StringBuilder()).append("Screen View Fragment: fragmentOnTop:").append(fragment.getClass().getSimpleName()).toString());
    }

    public boolean isBackHandled()
    {
        return false;
    }

    /**
     * Example: mask 1 calls setUpToolbar(null) whatever title holds, while mask 0 passes title
     * through. A non-null last argument throws instead.
     */
    public static void setUpToolbarDefault(BaseDialogFragment basedialogfragment, String title, int mask, Object obj)
    {
        if(obj != null)
        {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setUpToolbar");
        } else
        {
            // the first bit of the mask means the title was omitted and defaults to null
            basedialogfragment.setUpToolbar((mask & 1) == 0 ? title : null);
            return;
        }
    }

    /**
     * Read on each showErrorSnackbar call, so a changed flag switches the snackbar class on the
     * next message.
     */
    public final boolean shouldUseSnackbarV2()
    {
        return AppConfig.getInstance().isErrorSnackbarV2Enabled();
    }

    /**
     * Nothing is shown while there is no anchor view, that is, before the dialog or its window
     * exists. The red background and applyStyle are applied only when the older snackbar is first
     * built; later calls just replace its message.
     */
    public final void showErrorSnackbar(String message)
    {
        if(shouldUseSnackbarV2())
        {
            if(errorSnackbarV2 == null && getSnackbarAnchorView() != null)
            {
                Context context = requireContext();
                View view = getSnackbarAnchorView();
                errorSnackbarV2 = new Toaster(context, view, 0, true);
            }
            if(errorSnackbarV2 == null)
                return;
            errorSnackbarV2.setMessage(message);
            errorSnackbarV2.show();
        } else
        {
            if(errorSnackbar == null && getSnackbarAnchorView() != null)
            {
                View view = getSnackbarAnchorView();
                errorSnackbar = new Snackbar(view, message, 0);
                errorSnackbar.setBackgroundColor(ColorUtils.getColor(requireContext(), R.color.snackbar_light_red));
                errorSnackbar.applyStyle();
            }
            if(errorSnackbar == null)
                return;
            errorSnackbar.setMessage(message);
            errorSnackbar.show();
        }
    }

    /**
     * Anchors to the dialog window's android.R.id.content view, not to the fragment's own view.
     */
    private View getSnackbarAnchorView()
    {
        Dialog dialog = getDialog();
        if(dialog != null)
        {
            Window window = dialog.getWindow();
            if(window != null)
                return window.findViewById(android.R.id.content);
        }
        return null;
    }

    /**
     * Builds a plain Dialog with the fragment's theme; a back press reaches the default Dialog
     * handling only when isBackHandled returns false, which is the base answer.
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle)
    {
        Context context = requireContext();
        int i = getTheme();
        return new Dialog(context, i) {

            @Override
            public void onBackPressed()
            {
                if(!BaseDialogFragment.this.isBackHandled())
                    super.onBackPressed();
            }

        };

    }
}
