/*
 * Builds the home screen: a hero image, a logo, a greeting, a search bar and a list of booking
 * cards placed inside a scrolling view. Setup happens in onActivityCreated through
 * findCardsContainer, which installs a HomePageSectionBuilder as cardsHelper, binds the views and
 * then calls loadContent. Scrolling moves the search bar and the hero image and logo at different
 * rates. The image listener hides the logo once the hero image loads, and clearSource shows it
 * again. refreshCards stops the spinner that loadContent starts when no cards are present yet.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.HomeActivity;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoProgressBar;
import com.lormevan.consumer.ui.view.SuperScrollView;
import com.lormevan.consumer.ui.view.UrlImageView;

public class ContextualHomeFragment extends BookingCardsFragment implements View.OnClickListener {

    private UrlImageView heroImage;
    private View logoView;
    private TextView gestureText;
    private OyoLinearLayout searchLayout;
    private SuperScrollView scrollView;
    private OyoProgressBar progressBar;

    @Override
    public String getScreenName() {
        return "Contextual Home New";
    }

    @Override
    protected String getSourceName() {
        return "Home Page";
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.homepage_fragment_layout, container, false);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findCardsContainer();
    }

    @Override
    protected void findCardsContainer() {
        // cardsHelper and its listener are set before super.findCardsContainer runs, so the parent
        // setup already works with this builder.
        cardsHelper = new HomePageSectionBuilder();
        cardsHelper.setHomeEventListener(pageListener);
        super.findCardsContainer();
        scrollView = (SuperScrollView) findView(R.id.home_screen_scroll);
        logoView = findView(R.id.oyo_logo);
        // Adds the status bar height to the logo's top padding so the logo is not drawn under the
        // status bar.
        logoView.setPadding(logoView.getPaddingLeft(), logoView.getPaddingTop() + ViewUtils.getStatusBarHeight(getResources()), 0, 0);
        gestureText = (TextView) findView(R.id.user_gesture);
        searchLayout = (OyoLinearLayout) findView(R.id.search_layout);
        searchLayout.setOnClickListener(this);
        heroImage = (UrlImageView) findView(R.id.hotel_image);
        progressBar = (OyoProgressBar) findView(R.id.home_progress_bar);
        searchLayout.getViewDecoration().getRoundedBackground().setCornerRadius(ViewUtils.dpToPx(12.0F));
        searchLayout.getViewDecoration().getRoundedBackground().setShadowRadius(ViewUtils.dpToPx(4.0F));
        scrollView.setOnScrollListener(new SuperScrollView.ScrollListener() {
            @Override
            public void onScroll() {
                // The search bar slides up slowly; image and logo move at 40% of the scroll.
                int y = scrollView.getScrollY();
                // The search bar may travel only as far as the gap below it in its parent. The bar
                // moves 1px per 16px scrolled: with maxTranslation 200, y = 1600 gives translation
                // 100 and percent 0.5, and y of 3200 or more gives 200 and percent 0, which hides
                // the border.
                int maxTranslation = ((View) searchLayout.getParent()).getHeight() - searchLayout.getBottom();
                int translation = Math.max(0, Math.min(maxTranslation, y / 16));
                // A zero range is guarded so the division cannot fail, and the full decoration is
                // kept.
                float percent = maxTranslation == 0 ? 1f : (float) (maxTranslation - translation) / maxTranslation;
                searchLayout.setTranslationY(translation);
                searchLayout.setShowBorder(percent == 0 ? View.GONE : View.VISIBLE);
                searchLayout.getViewDecoration().setRadiusMarginScale(percent);
                heroImage.setTranslationY(y * 0.4f);
                logoView.setTranslationY(y * 0.4f);
            }
        });
        // Runs only after every view above has been found, because loadContent can reach heroImage
        // and progressBar.
        loadContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, not once, so the greeting stays current; gestureText was
        // already bound in onActivityCreated.
        gestureText.setText(BookingUtils.getGreetingWithName());
    }

    private void loadContent() {
        setSource(source);
        if (hasCards) {
            setCards(cards, cardsData, true);
        } else {
            // The spinner stays up until refreshCards is called.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.start();
        }
        if (hasBooking) {
            setBooking(booking);
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.search_layout:
                openSearch();
                break;
        }
    }

    @Override
    protected void refreshCards() {
        if (progressBar != null) {
            progressBar.stop();
            progressBar.setVisibility(View.GONE);
        }
    }

    private void openSearch() {
        // The search opens only while the fragment is active, because activity is cast to
        // HomeActivity.
        if (!isFragmentInactive()) {
            ((HomeActivity) activity).openSearchWithTransition("Search Bar", searchLayout);
            Analytics.trackEvent(getSourceName(), "Search Click");
        }
    }

    protected boolean isBackEnabled() {
        return false;
    }

    private final ImageRequestListener<Object, ImageResource> imageListener = new ImageRequestListener<Object, ImageResource>() {
        @Override
        public boolean onException(final Exception e, final Object model, final ImageTarget<ImageResource> target, final boolean isFirstResource) {
            // If the hero image fails to load, the activity is asked to refresh with a null query.
            if (!isFragmentInactive()) {
                ((HomeActivity) activity).refreshForQuery(null);
            }
            return false;
        }

        @Override
        public boolean onResourceReady(final ImageResource resource, final Object model, final ImageTarget<ImageResource> target, final boolean isFromMemoryCache, final boolean isFirstResource) {
            // Hides the logo over a loaded hero image unless the activity's flag is enabled.
            // clearSource restores it.
            if (!isFragmentInactive() && activity != null && !((HomeActivity) activity).isFlagEnabled()) {
                logoView.setVisibility(View.GONE);
            }
            return false;
        }
    };

    @Override
    public void setSource(final String source) {
        super.setSource(source);
        // heroImage is null until findCardsContainer has run, so an early call goes only to super;
        // loadContent later passes the source field back through here.
        if (!TextUtils.isEmpty(source) && heroImage != null) {
            heroImage.loadUrlWithCallback(source, null, imageListener, getActivity());
        }
    }

    @Override
    public void clearSource() {
        super.clearSource();
        // Resets the hero to its placeholder and shows the logo again, undoing what
        // onResourceReady did.
        heroImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        heroImage.applyPlaceholder();
        logoView.setVisibility(View.VISIBLE);
    }

    /**
     * Passed to cardsHelper in findCardsContainer. An action from the home sections becomes a
     * location request, sent only while the fragment is active.
     */
    private HomeEventListener pageListener = new HomeEventListener() {

        @Override
        public void onAction() {
            if (!isFragmentInactive()) {
                cardsListener.requestLocation();
            }
        }
    };
}
