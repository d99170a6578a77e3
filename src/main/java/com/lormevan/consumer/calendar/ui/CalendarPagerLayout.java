/*
 * Runs a date-and-guest picker as a full-screen FrameLayout: a ViewPager shows a check-in
 * calendar, a check-out calendar and a room configuration view, with TabLayout tabs whose custom
 * views display the chosen dates and guest summary. A CalendarPagerPresenter created in initViews
 * drives it through the CalendarPagerView callbacks (onTabChanged, updateDates, updateFromSearch,
 * restoreState), while a RoomConfigPresenter reports back through a RoomConfigListener that feeds
 * the price footer and the apply buttons. Selecting a micro-stay slot shrinks the pager to two
 * pages, with room configuration moving to page 1. Because the date TextViews are taken from the
 * tab views, setUpTabs must run after the adapter is attached and before any date text is written.
 * A hotel image gallery overlay and an optional long-weekend card list sit beside the pager.
 */
package com.lormevan.consumer.calendar.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.calendar.presenters.CalendarPagerPresenter;
import com.lormevan.consumer.calendar.presenters.RoomConfigPresenter;
import com.lormevan.consumer.core.api.model.LongWeekendConfig;
import com.lormevan.consumer.core.ga.models.AnalyticsEvent;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategorySelectionVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryViewVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryVm;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;
import com.lormevan.consumer.ui.view.OyoProgressBar;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.OyoToolbar;
import com.lormevan.consumer.ui.view.OyoViewPager;
import com.lormevan.consumer.ui.view.button.OyoButtonView;
import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.b;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsHelper;
import unnamed.AppConfig;
import unnamed.AppLogger;
import unnamed.BackgroundFactory;
import unnamed.BasePagerAdapter;
import unnamed.CalendarHost;
import unnamed.CalendarPresenter;
import unnamed.CalendarPagerView;
import unnamed.CloseListener;
import unnamed.ColorUtils;
import unnamed.CommonUtils;
import unnamed.DateUtils;
import unnamed.EarlyCheckInInfo;
import unnamed.GalleryAdapter;
import unnamed.LocalBroadcaster;
import unnamed.MicroStayIconSpan;
import unnamed.NavigationClickListener;
import unnamed.PopupManager;
import unnamed.ResourceUtils;
import unnamed.RoomConfigContract;
import unnamed.RoomConfigListener;
import unnamed.SpacingItemDecoration;
import unnamed.StringUtils;
import unnamed.ViewAnimator;
import unnamed.ViewUtils;
import unnamed.ZoneCalendarHelper;

public class CalendarPagerLayout extends FrameLayout
    implements CalendarPagerView, View.OnClickListener {

  private final int animationDuration = 300;
  /**
   * Filled with the on-screen bounds of the view that opened the picker in setVisibleAnimated,
   * then reused by show() so both animations start from the same rectangle.
   */
  private final Rect hitRect = new Rect();
  protected OyoViewPager viewPager;
  /**
   * Set true while the entrance animation is pending or the layout is marked visible, and reset by
   * show(); onTabChanged only starts the entrance animation while this is false.
   */
  private boolean animating;
  private CalendarPagerAdapter pagerAdapter;
  private b checkInCalendar;
  private b checkOutCalendar;
  private OyoButtonView applyButton;
  private OyoToolbar toolbar;
  private FrameLayout moreImagesLayout;
  private RecyclerView hotelImagesRecycler;
  private LinearLayout parentLayout;
  private OyoTextView actualPriceText;
  private OyoTextView rateText;
  private OyoTextView discountText;
  private View selectRoomButton;
  private OyoTextView needEarlyCheckInText;
  private SwitchCompat earlyCheckInSwitch;
  private CloseListener closeBtnListener = null;
  private OyoTextView actionTip;
  private TabLayout calendarTabs;
  private OyoProgressBar priceProgressBar;
  private RelativeLayout pricingContainer;
  private RoomConfigViewV2 roomConfigView;
  private CalendarPresenter calendarPresenter;
  private RoomConfigContract roomConfigPresenter;
  private FrameLayout footerContainer;
  private boolean earlyCheckInEnabled = true;
  /**
   * Read once at construction; a null value makes setCurrentItemDelayed fall back to 300 ms.
   */
  private Integer delayMs = AppConfig.get().getCalendarTabDelay();
  private GalleryAdapter galleryAdapter;
  private View earlyCheckInContainer;
  private String actionText;
  private OyoTextView checkInText;
  private OyoTextView checkOutText;
  private OyoTextView guestsText;
  /**
   * Both micro-stay fields change only through setupSlot, which keeps the rule that
   * microStaySelected is true only when microStaySlot is non-null, so code behind that flag can
   * dereference the slot.
   */
  private boolean microStaySelected = false;
  private MicroStaySlot microStaySlot = null;
  /**
   * Both feature flags are read once per instance, so a config change applies only to layouts
   * created afterwards.
   */
  private final boolean isNewCalendarUi = AppConfig.get().isNewCalendarEnabled();
  private final boolean useZoneCalendar = AppConfig.get().isDynamicCalendarEnabled();
  private LongWeekendConfig longWeekendConfig;
  private LongWeekendCardListView longWeekendList;
  private LinearLayout applyAndLongWeekendContainer;

  public CalendarPagerLayout(Context context) {
    this(context, null);
  }

  public CalendarPagerLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CalendarPagerLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews();
  }

  /**
   * When early check-in is unavailable the switch is unchecked, which fires its change listener
   * and so tells the presenter; re-enabling dims nothing and restores no earlier checked state.
   */
  private void setHasEarlyCheckIn(boolean hasEarlyCheckIn) {
    earlyCheckInEnabled = hasEarlyCheckIn;
    if (!hasEarlyCheckIn) {
      earlyCheckInSwitch.setChecked(false);
      earlyCheckInContainer.animate().alpha(0.5f);
      earlyCheckInContainer.setEnabled(false);
      earlyCheckInSwitch.setEnabled(false);
    } else {
      earlyCheckInContainer.animate().alpha(1f);
      earlyCheckInContainer.setEnabled(true);
      earlyCheckInSwitch.setEnabled(true);
    }
  }

  /**
   * Adds the day count from PopupManager.i().y() to fromDate; with 30 days and a check-in on day
   * 10 of a month, day 40 counted from that month's start is handed to the check-out calendar.
   */
  private void setMaxCheckoutRange(Date fromDate) {
    Date endDate = DateUtils.addDays(fromDate, PopupManager.i().y());
    checkOutCalendar.l(endDate);
  }

  /**
   * It would have a drawable at front and the provided text
   */
  private void setMicroStayCheckinText(String text) {
    // The icon span covers only the single space prepended below, so the icon takes the place of
    // that space and the slot text that follows keeps its plain styling.
    MicroStayIconSpan iconSpan = new MicroStayIconSpan();
    iconSpan.c(
        ResourceUtils.t(R.string.icon_power_break),
        ColorUtils.d(getContext(), R.color.calendar_tab_text_selector),
        CommonUtils.w(16f),
        0,
        CommonUtils.w(4f),
        CommonUtils.w(4f));
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(" " + text);
    spannableStringBuilder.setSpan(iconSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    checkInText.setText(spannableStringBuilder);
  }

  /**
   * Does nothing unless a long-weekend config was loaded and the feature flag is on; a tapped card
   * selects its start and end dates through selectDateRange, and a null card is ignored.
   */
  private void setSelectedWeekendItem(Boolean showLongWeekendItem) {
    if (longWeekendConfig != null && longWeekendEnabled) {
      longWeekendList.k0(
          longWeekendConfig,
          showLongWeekendItem,
          (weekendItem) -> {
            if (weekendItem != null) {
              selectDateRange(weekendItem.getStartDate(), weekendItem.getEndDate());
            }
            // The callback must return a value, and null is given since the selection is handled
            // as a side effect.
            return null;
          });
    }
  }

  /**
   * Call setupPager after this, because the adapter's page count and page contents read
   * microStaySelected; restoreState keeps that order.
   */
  private void setupSlot(MicroStaySlot microStaySlot) {
    this.microStaySlot = microStaySlot;
    this.microStaySelected = microStaySlot != null && !microStaySlot.isSlotNull();
  }

  /**
   * Called once at the end of initViews with page 0, so the toolbar starts with the check-in
   * title; back navigation goes to the close listener if one is set.
   */
  private void setupToolbar(int title) {
    toolbar.n0(true);
    toolbar.setVisibility(View.VISIBLE);
    setTitle(title);
    toolbar.setNavigationClickListener(getNavigateClickListener());
  }

  @Override
  public void setApplyEnabled(boolean isEnabled) {
    // Both buttons and the themed colours are changed only once the footer button is found; the
    // colours come from theme attributes, so they follow the current activity theme.
    if (selectRoomButton != null) {
      selectRoomButton.setEnabled(isEnabled);
      applyButton.setEnabled(isEnabled);
      applyButton.setSheetColor(
          ResourceUtils.a(
              isEnabled
                  ? com.lormevan.app.theming.R.attr.calendar_apply_enabled_sheet
                  : com.lormevan.app.theming.R.attr.calendar_apply_disabled_sheet,
              applyButton.getContext().getTheme()));
      applyButton.setTextColor(
          ResourceUtils.a(
              isEnabled
                  ? com.lormevan.app.theming.R.attr.calendar_apply_enabled_text
                  : com.lormevan.app.theming.R.attr.calendar_apply_disabled_text,
              applyButton.getContext().getTheme()));
    }
  }

  /**
   * In zone mode ZoneCalendarHelper decides; otherwise the check-in timestamp must be at or after
   * currentDate, compared in epoch milliseconds.
   */
  private boolean isValidCheckIn(SearchDate checkIn, Date currentDate) {
    if (useZoneCalendar) {
      return ZoneCalendarHelper.c().b(checkIn);
    } else {
      return checkIn.getTime().getTime() >= currentDate.getTime();
    }
  }

  /**
   * The zone branch compares calendar days and ignores the time of day: a check-out on day 2 of
   * year Y+1 passes against day 365 of year Y because the year is checked first, and within one
   * year day 40 passes against day 40 while day 39 fails; initCalendarSelection passes a calendar
   * already moved to tomorrow.
   */
  private boolean isValidCheckOut(SearchDate checkOut, Date tomorrowDate, Calendar calendar) {
    if (useZoneCalendar) {
      // checked by year, then by day of year
      Calendar checkOutCalendar = checkOut.getCalendar();
      int checkOutYear = checkOutCalendar.get(Calendar.YEAR);
      int referenceYear = calendar.get(Calendar.YEAR);
      return checkOutYear > referenceYear
          || (checkOutYear == referenceYear
              && checkOutCalendar.get(Calendar.DAY_OF_YEAR)
                  >= calendar.get(Calendar.DAY_OF_YEAR));
    } else {
      return checkOut.getTime().getTime() >= tomorrowDate.getTime();
    }
  }

  /**
   * Hides the layout first, then slides it down by its own height while fading it from opaque to
   * clear over 300 ms.
   */
  private void hideGallery() {
    hideMoreImages();
    TranslateAnimation translateAnimation =
        new TranslateAnimation(0, 0, 0, moreImagesLayout.getHeight());
    AlphaAnimation fadeAnimation = new AlphaAnimation(1f, 0f);
    fadeAnimation.setDuration(300L);
    translateAnimation.setDuration(300L);

    AnimationSet animation = new AnimationSet(true);
    animation.addAnimation(fadeAnimation);
    animation.addAnimation(translateAnimation);
    moreImagesLayout.startAnimation(animation);
  }

  /**
   * A null date gives an empty label; a new formatter is built on each call with the device
   * locale, so day and month names are localised.
   */
  private String formatDate(Date date) {
    if (date == null) {
      return "";
    }
    return new SimpleDateFormat("EEE dd MMM", Locale.getDefault()).format(date);
  }

  /**
   * Joins the guest text from the rooms use case with a room label; only a count of exactly 1
   * picks the singular string, so 0 rooms get the plural form.
   */
  private void setRoomsSummary(RoomsConfig roomsData) {
    StringBuilder summary = new StringBuilder();
    int roomTextId;
    if (roomsData.getRoomCount() == 1) {
      roomTextId = R.string.single_room_case_insenstive;
    } else {
      roomTextId = R.string.multiple_rooms_case_insenstive;
    }
    summary
        .append(RoomsConfig.roomGuestConfigUseCase.m(roomsData))
        .append(" ")
        .append(ResourceUtils.w(getContext(), roomTextId, roomsData.getRoomCount()));

    guestsText.setText(summary);
  }

  /**
   * Inflation must come first so that every findViewById below can resolve; the presenter is built
   * with this view and a host that casts the context to BaseActivity, so the layout needs a
   * BaseActivity context.
   */
  private void initViews() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    inflater.inflate(R.layout.calendar_pager_layout, this, true);
    calendarPresenter = new CalendarPagerPresenter(this, new CalendarHost(((BaseActivity) getContext())));
    // Clears any micro-stay slot so the adapter built in setupPager starts with three pages.
    setupSlot(null);
    toolbar = findViewById(R.id.toolbar);
    viewPager = findViewById(R.id.view_pager);
    calendarTabs = findViewById(R.id.calendar_tabs);
    applyButton = findViewById(R.id.apply);
    applyButton.setSheetColor(
        ResourceUtils.a(
            com.lormevan.app.theming.R.attr.calendar_apply_enabled_sheet,
            applyButton.getContext().getTheme()));
    applyButton.setTextColor(
        ResourceUtils.a(
            com.lormevan.app.theming.R.attr.calendar_apply_enabled_text,
            applyButton.getContext().getTheme()));
    moreImagesLayout = findViewById(R.id.more_images_layout);
    actualPriceText = findViewById(R.id.category_actual_price);
    rateText = findViewById(R.id.tv_category_rate);
    discountText = findViewById(R.id.discount_tag);
    selectRoomButton = findViewById(R.id.select_room_button);
    earlyCheckInContainer = findViewById(R.id.early_check_in_container);
    needEarlyCheckInText = findViewById(R.id.need_early_checkin);
    earlyCheckInSwitch = findViewById(R.id.early_check_in_switch);
    parentLayout = (LinearLayout) findViewById(R.id.parent_layout);
    // Check-in and check-out each get their own calendar object in single-selection mode, set up
    // with the presenter's data for pages 0 and 1.
    checkInCalendar = new b(getContext(), null, CalendarPickerView.SelectionMode.SINGLE, 1);
    checkInCalendar.o(calendarPresenter.Ha(0));
    checkInCalendar.p(false, ResourceUtils.t(R.string.check_in_calendar));

    checkOutCalendar = new b(getContext(), null, CalendarPickerView.SelectionMode.SINGLE, 2);
    checkOutCalendar.o(calendarPresenter.Ha(1));
    checkOutCalendar.p(false, ResourceUtils.t(R.string.check_out_calendar));
    priceProgressBar = findViewById(R.id.price_progress_bar);
    footerContainer = findViewById(R.id.footer_container);
    pricingContainer = findViewById(R.id.pricing_container);
    longWeekendList = findViewById(R.id.longWeekendList);
    longWeekendConfig = PopupManager.i().L();
    applyAndLongWeekendContainer = findViewById(R.id.apply_and_longWeeekndList_container);
    // The long-weekend list gets a 12 pixel top margin and the shadowed container background only
    // when the config exists and the flag is on; the first call shows cards without the selected
    // item.
    if (longWeekendConfig != null && longWeekendEnabled) {
      LinearLayout.LayoutParams longWeekendListLayoutParams =
          new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      longWeekendListLayoutParams.setMargins(0, 12, 0, 0);
      longWeekendList.setLayoutParams(longWeekendListLayoutParams);
      applyAndLongWeekendContainer.setBackgroundResource(R.drawable.bg_shadow);
      setSelectedWeekendItem(false);
    }
    CommonUtils.J1(
        footerContainer,
        BackgroundFactory.A(ResourceUtils.e(R.color.white), 0));

    // Every change of the switch, whether tapped, toggled through the container or set in code, is
    // passed to the presenter.
    earlyCheckInSwitch.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            calendarPresenter.u9(isChecked);
          }
        });
    if (!isNewCalendarUi) {
      calendarTabs.setSelectedTabIndicatorColor(ResourceUtils.e(R.color.colorPrimary));
    } else {
      calendarTabs.setSelectedTabIndicatorColor(ResourceUtils.e(R.color.asphalt_minus_3));
    }
    // setupPager must run before setUpTabs because setupWithViewPager creates the tabs that
    // setUpTabs decorates; setupRoomConfig creates roomConfigView, which the adapter only reads
    // later when pages are instantiated.
    setupPager();
    setupRoomConfig();
    // On each page change the title and presenter are updated first; the long-weekend list is
    // hidden only on the room page (2), and the selected card is shown on pages 0 and 2 but not on
    // page 1.
    viewPager.c(
        new ViewPager.OnPageChangeListener() {
          @Override
          public void onPageSelected(int position) {
            setTitle(position);
            calendarPresenter.c1(position);
            if (position == 2) {
              setSelectedWeekendItem(true);
              longWeekendList.setVisibility(GONE);
            } else if (position == 0) {
              setSelectedWeekendItem(true);
              longWeekendList.setVisibility(View.VISIBLE);
            } else {
              setSelectedWeekendItem(false);
              longWeekendList.setVisibility(View.VISIBLE);
            }
          }

          @Override
          public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

          @Override
          public void onPageScrollStateChanged(int state) {}
        });

    // The apply button and the select-room button both end in applySelection; the lambda returns
    // null as its required result.
    applyButton.setOnClickListener(
        v -> {
          applySelection();
          return null;
        });
    selectRoomButton.setOnClickListener(this);
    earlyCheckInContainer.setOnClickListener(this);
    // The gallery overlay starts hidden, and setupToolbar(0) titles the toolbar for the check-in
    // page.
    hideMoreImages();
    setUpTabs();

    if (!TextUtils.isEmpty(actionText)) {
      applyButton.setText(actionText);
    }
    setupToolbar(0);
  }

  /**
   * The first call builds the gallery recycler, with a vertical layout manager, 4-unit spacing
   * decoration and the Glide listener, and wires the close button; later calls only hand the new
   * list to the existing adapter, since a non-null recycler marks setup as done.
   */
  protected void showHotelImages(List<String> hotelImages) {
    if (CommonUtils.U0(hotelImages)) {
      return;
    }
    if (hotelImagesRecycler == null) {
      moreImagesLayout.setBackgroundColor(ResourceUtils.e(R.color.black));
      galleryAdapter = new GalleryAdapter(getContext(), hotelImages, glideListener);
      hotelImagesRecycler = findViewById(R.id.hotelImagesScrollView);
      View closeBtn = findViewById(R.id.close_gallery);

      closeBtn.setOnClickListener(this);

      LinearLayoutManager hotelImageLinearLayoutManager =
          new LinearLayoutManager(getContext());
      hotelImagesRecycler.setLayoutManager(hotelImageLinearLayoutManager);
      SpacingItemDecoration hotelImagesDecoration =
          new SpacingItemDecoration(
              hotelImagesRecycler.getContext(),
              hotelImageLinearLayoutManager.w2());
      hotelImagesDecoration.o(
          BackgroundFactory.G(
              getContext(), 4, R.color.bg_color));
      hotelImagesRecycler.g(hotelImagesDecoration);
      hotelImagesRecycler.setAdapter(galleryAdapter);
    } else {
      galleryAdapter.C3(hotelImages);
    }
  }

  /**
   * Used by the long-weekend cards: the presenter and tab labels are updated, check-in gets a
   * one-date selection, the pager jumps to the check-out page without animation, and the end date
   * is then appended so the check-out setup sees exactly start and end at indices 0 and 1.
   */
  private void selectDateRange(Date start, Date end) {
    calendarPresenter.a5(start, end);
    updateDateTexts(start, end);
    ArrayList<Date> selectedDates = new ArrayList<>();
    selectedDates.add(start);
    setupCheckInCalendar(selectedDates, start);

    setCurrentItemNoAnim(1);
    selectedDates.add(end);
    checkOutCalendar.f(false);
    setupCheckOutCalendar(selectedDates, start);
  }

  /**
   * After the presenter applies the selection, a local broadcast with the
   * "action_refresh_search_widget" action is sent so listeners can refresh.
   */
  private void applySelection() {
    calendarPresenter.apply();
    LocalBroadcaster.b(getContext()).d(new Intent("action_refresh_search_widget"));
  }

  /**
   * For 2 adults, 1 child and 1 room, guestCount is 3, so the plural guest string and singular
   * room string are used, room first and guests second.
   */
  private void setGuestRoomSummary(int adultsCount, int childrenCount, int roomCount) {
    StringBuilder summary = new StringBuilder();
    int guestCount = adultsCount + childrenCount;
    int guestTextId;
    int roomTextId;

    if (guestCount == 1) {
      guestTextId = R.string.single_guest_case_insenstive;
    } else {
      guestTextId = R.string.multiple_guest_case_insenstive;
    }

    if (roomCount == 1) {
      roomTextId = R.string.single_room_case_insenstive;
    } else {
      roomTextId = R.string.multiple_rooms_case_insenstive;
    }

    summary
        .append(ResourceUtils.w(getContext(), roomTextId, roomCount))
        .append(" ")
        .append(ResourceUtils.w(getContext(), guestTextId, guestCount));

    guestsText.setText(summary);
  }

  /**
   * Sets up the check-in picker on startDate and then limits the check-out calendar with
   * setMaxCheckoutRange counted from the same date.
   */
  private void setupCheckInCalendar(ArrayList<Date> selectedDates, Date startDate) {
    CalendarPickerView checkInCalendarView = checkInCalendar.h();
    checkInCalendarView.V(startDate);
    checkInCalendarView.E();
    checkInCalendarView.H();
    checkInCalendarView.G();
    checkInCalendarView.N(selectedDates, true);
    checkOutCalendar.f(false);
    setMaxCheckoutRange(startDate);
  }

  /**
   * selectedDates must hold at least two dates: index 0 goes to the first and index 1 to the
   * second boundary call, so a shorter list throws IndexOutOfBoundsException.
   */
  private void setupCheckOutCalendar(ArrayList<Date> selectedDates, Date date) {
    CalendarPickerView checkOutCalendarView = checkOutCalendar.h();
    checkOutCalendarView.V(date);
    checkOutCalendarView.N(selectedDates, true);
    checkOutCalendarView.c0(selectedDates.get(0));
    checkOutCalendarView.b0(selectedDates.get(1));
  }

  /**
   * A check-out that is missing, or not strictly after check-in, is corrected: for a micro stay it
   * is moved to the check-in day, otherwise to the next day, so a check-in and check-out both on
   * day 10 become days 10 and 11.
   */
  private void updateCheckoutAfterCheckin(
      Date startDate, SearchDate checkInDate, SearchDate checkOutDate) {
    if (checkOutDate == null
        || (checkInDate != null
            && checkOutDate.getTime().getTime() <= checkInDate.getTime().getTime())) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(startDate);
      calendar.add(Calendar.DATE, 1);
      Date tomorrow = calendar.getTime();
      if (microStaySelected && checkOutDate != null) {
        checkOutDate.setDate(startDate);
      } else if (checkOutDate != null) {
        checkOutDate.setDate(tomorrow);
      } else {
        // With no check-out object a new one is built from the calendar already advanced to the
        // next day, and the case is logged as an exception without being thrown.
        checkOutDate = new SearchDate(calendar, "yyyy-MM-dd", "EEE, dd MMM");
        AppLogger.a.d(
            new Exception(
                "Checkout date null while selecting Checkin Date"));
      }
      checkOutText.setText(DateUtils.getCalendarLabel(checkOutDate.getDate()));
    }

    // The check-out picker is then reset and given the pair [check-in, check-out], with the same
    // two dates passed as its boundaries in that order.
    ArrayList<Date> selectedDates = new ArrayList<>();
    selectedDates.add(startDate);
    selectedDates.add(checkOutDate.getTime());
    CalendarPickerView checkOutCalendarView = checkOutCalendar.h();
    checkOutCalendarView.E();
    checkOutCalendarView.H();

    checkOutCalendarView.D();
    checkOutCalendarView.C();

    checkOutCalendarView.N(selectedDates, true);

    checkOutCalendarView.c0(selectedDates.get(0));
    checkOutCalendarView.b0(selectedDates.get(1));
  }

  /**
   * The reference is zone time or device time according to the flag; currentDate is "now" and
   * tomorrowDate is now plus one day, and currentTime stays on tomorrow, which isValidCheckOut
   * later relies on.
   */
  private void initCalendarSelection(SearchDate checkIn, SearchDate checkOut) {
    Calendar currentTime;

    if (useZoneCalendar) {
      currentTime = DateUtils.getZoneCalendar();
    } else {
      currentTime = Calendar.getInstance();
    }
    Date currentDate;
    if (useZoneCalendar) {
      currentDate = new Date(currentTime.getTimeInMillis());
    } else {
      currentDate = new Date();
    }
    ArrayList<Date> selectedDates = new ArrayList<>();

    currentTime.setTime(currentDate);
    currentTime.add(Calendar.DAY_OF_MONTH, 1);
    Date tomorrowDate = currentTime.getTime();
    CalendarPickerView checkInCalendarView = checkInCalendar.h();
    CalendarPickerView checkOutCalendarView = checkOutCalendar.h();
    // Nothing is selected when checkIn is null; otherwise index 0 is the valid check-in or today,
    // and the check-out picker is set up only when checkOut is also given, with index 1 the valid
    // check-out or tomorrow.
    if (checkIn != null) {
      if (isValidCheckIn(checkIn, currentDate)) {
        selectedDates.add(checkIn.getTime());
        checkInCalendarView.V(checkIn.getTime());
      } else {
        selectedDates.add(currentDate);
        checkInCalendarView.V(currentDate);
      }

      checkInCalendarView.N(selectedDates, true);

      if (checkOut != null) {
        if (isValidCheckOut(checkOut, tomorrowDate, currentTime)) {
          selectedDates.add(checkOut.getTime());
          checkOutCalendarView.V(checkOut.getTime());
        } else {
          selectedDates.add(tomorrowDate);
          checkOutCalendarView.V(tomorrowDate);
        }
        checkOutCalendarView.N(selectedDates, true);
        checkOutCalendarView.c0(selectedDates.get(0));
        checkOutCalendarView.b0(selectedDates.get(1));
      }
    }
  }

  /**
   * Both scroll helpers move their calendar to the check-in date, so the check-out calendar also
   * opens on the check-in month.
   */
  private void scrollCheckOutTo(final SearchDate checkIn) {
    checkOutCalendar.h().V(checkIn.getTime());
  }

  private void scrollCheckInTo(final SearchDate checkIn) {
    checkInCalendar.h().V(checkIn.getTime());
  }

  private void moveToItem(int itemIndex) {
    viewPager.setCurrentItem(itemIndex);
  }

  /**
   * Without a close listener the back press goes to the context, which must then be an Activity.
   */
  private NavigationClickListener getNavigateClickListener() {
    return new NavigationClickListener() {
      @Override
      public void onNavigationClicked() {
        if (closeBtnListener != null) {
          closeBtnListener.j2();
        } else {
          ((Activity) getContext()).onBackPressed();
        }
      }
    };
  }

  /**
   * Posted on the pager's queue, so the page change happens after the delay from config or after
   * 300 ms.
   */
  private void setCurrentItemDelayed(final int itemIndex) {
    viewPager.postDelayed(
        () -> moveToItem(itemIndex),
        delayMs == null ? 300 : delayMs);
  }

  private void setCurrentItemNoAnim(final int itemIndex) {
    viewPager.setCurrentItem(itemIndex, false);
  }

  /**
   * checkIn must be non-null since its time sets the check-out limit; the check-out picker is
   * cleared with an empty list, and both dates are reselected only when restoring onto the room
   * page (index 2).
   */
  private void restoreDates(
      SearchDate checkIn, SearchDate checkOut, Date startDate, int preSelectedPageIndex) {
    checkInCalendar.l(startDate);
    checkInCalendar.f(true);
    checkInCalendar.g(true);
    checkOutCalendar.f(false);
    setMaxCheckoutRange(checkIn.getTime());

    checkOutCalendar.g(false);
    checkOutCalendar.h().N(new ArrayList<Date>(), true);

    if (preSelectedPageIndex == 2) {
      selectDateSafely(checkIn, checkInCalendar.h());

      selectDateSafely(checkOut, checkOutCalendar.h());

      roomConfigView.y(true);
    }
  }

  /**
   * Clears the animating flag and replays the view animation with 250 ms timing from the bounds
   * last stored in hitRect.
   */
  @Override
  public void show() {
    animating = false;
    ViewAnimator.g(this, hitRect, Gravity.BOTTOM, 250, true);
    ViewAnimator.h(this, 250);
  }

  /**
   * Chooses one of three footer states: loading (progress shown, prices hidden but keeping their
   * space), prices from the view model at position, or both hidden; it returns without change when
   * the list check fails or no entry exists for position.
   */
  private void updatePriceUi(
      RoomCategorySelectionVm roomConfigViewModel,
      int position,
      boolean shouldShowPriceProgressBar,
      boolean shouldUpdatePriceUi) {

    if (CommonUtils.U0(roomConfigViewModel.roomCategoryVmList)) {
      return;
    }
    if (shouldShowPriceProgressBar) {
      pricingContainer.setVisibility(View.INVISIBLE);
      priceProgressBar.setVisibility(View.VISIBLE);
      priceProgressBar.d();
    } else if (shouldUpdatePriceUi) {
      RoomCategoryVm roomCategoryViewModel =
          roomConfigViewModel.roomCategoryViewVmMap.get(position);

      if (roomCategoryViewModel == null) {
        return;
      }

      if (!TextUtils.isEmpty(roomCategoryViewModel.slasherText)) {
        actualPriceText.setText(roomCategoryViewModel.slasherText);
        actualPriceText.setVisibility(View.VISIBLE);
      } else {
        actualPriceText.setVisibility(View.GONE);
      }

      // An empty price text falls back to the loading state, so a category without a price keeps
      // the spinner running.
      if (!TextUtils.isEmpty(roomCategoryViewModel.priceText)) {
        rateText.setText(roomCategoryViewModel.priceText);
        discountText.setText(roomCategoryViewModel.discountText);
        priceProgressBar.e();
        priceProgressBar.setVisibility(View.GONE);
        pricingContainer.setVisibility(View.VISIBLE);
      } else {
        pricingContainer.setVisibility(View.INVISIBLE);
        priceProgressBar.setVisibility(View.VISIBLE);
        priceProgressBar.d();
      }
    } else {
      pricingContainer.setVisibility(View.INVISIBLE);
      priceProgressBar.setVisibility(View.INVISIBLE);
      priceProgressBar.e();
    }
  }

  @Override
  public void onTabChanged(
      int preSelectedPageIndex,
      View view,
      SearchDate checkIn,
      SearchDate checkOut,
      boolean hasEarlyCheckIn) {
    // Tabs are decorated first so the date text views exist; the index is clamped into the page
    // range, so with 3 pages an index of 5 becomes 2 and -1 becomes 0.
    setUpTabs();
    preSelectedPageIndex = Math.min(pagerAdapter.getCount() - 1, Math.max(0, preSelectedPageIndex));
    viewPager.setCurrentItem(preSelectedPageIndex, false);

    // The entrance animation runs only once per showing; later tab changes while animating just
    // switch pages.
    if (!animating) {
      setVisibleAnimated(true, view);
    }
    calendarTabs.C(preSelectedPageIndex).e().setSelected(true);
    updateDateViews(checkIn, checkOut, hasEarlyCheckIn);
  }

  /**
   * Uses the "EEE dd MMM" format from formatDate, not the calendar label used in updateDateViews,
   * and passes the start date to the check-out calendar.
   */
  protected void updateDateTexts(Date startDate, Date endDate) {
    checkOutCalendar.n(startDate);
    checkInText.setText(formatDate(startDate));
    checkOutText.setText(formatDate(endDate));
  }

  /**
   * The order is needed: the slot decides the page count before a new adapter is made, the tabs
   * are rebuilt for that adapter, and then the saved dates are restored before the initial
   * calendar selection.
   */
  @Override
  public void restoreState(
      SearchDate checkIn,
      SearchDate checkOut,
      Date startDate,
      int preSelectedPageIndex,
      MicroStaySlot microStaySlot) {
    setupSlot(microStaySlot);
    setupPager();
    setUpTabs();
    restoreDates(checkIn, checkOut, startDate, preSelectedPageIndex);
    initCalendarSelection(checkIn, checkOut);
  }

  /**
   * checkInDate and checkOutDate must be non-null; in micro-stay mode the slot times are reduced
   * to hour patterns, so 14:00 to 18:00 shows as "2" and "6 PM" inside the slot string; setting
   * the switch also notifies the presenter if its state changes.
   */
  private void updateDateViews(
      SearchDate checkInDate, SearchDate checkOutDate, boolean hasEarlyCheckIn) {
    checkOutCalendar.m(checkInDate.getCalendar());
    if (microStaySelected) {
      String slotCheckInTime =
          DateUtils.changeDatePattern(
              microStaySlot.getCheckInTime(), "yyyy-MM-dd'T'HH:mm:ss", "h");
      String slotCheckOutTime =
          DateUtils.changeDatePattern(
              microStaySlot.getCheckOutTime(), "yyyy-MM-dd'T'HH:mm:ss", "h aa");
      setMicroStayCheckinText(
          ResourceUtils.u(
              R.string.micro_stay_slot,
              checkInDate.getShowDate(),
              slotCheckInTime,
              slotCheckOutTime));
    } else {
      checkInText.setText(DateUtils.getCalendarLabel(checkInDate.getDate()));
    }

    checkOutText.setText(DateUtils.getCalendarLabel(checkOutDate.getDate()));
    earlyCheckInSwitch.setChecked(hasEarlyCheckIn);
  }

  /**
   * Both dates are put on the check-out picker with check-in as the scroll target; when scrollIt
   * is set, the pager moves to the room page after the configured delay.
   */
  @Override
  public void updateDates(
      SearchDate checkInDate, SearchDate checkOutDate, boolean hasEarlyCheckIn, boolean scrollIt) {
    updateDateViews(checkInDate, checkOutDate, hasEarlyCheckIn);
    // date selector part
    ArrayList<Date> selectedDates = new ArrayList<>();

    Date checkIn = checkInDate.getTime();
    Date checkOut = checkOutDate.getTime();
    selectedDates.add(checkIn);
    selectedDates.add(checkOut);
    setupCheckOutCalendar(selectedDates, checkIn);
    if (scrollIt) {
      setCurrentItemDelayed(2);
    }
  }

  /**
   * Most listener callbacks forward straight to the calendar presenter; only price updates,
   * enabling the apply button and footer visibility are handled here.
   */
  private void setupRoomConfig() {
    roomConfigView = new RoomConfigViewV2(getContext());
    roomConfigPresenter =
        new RoomConfigPresenter(
            roomConfigView,
            new RoomConfigListener() {
              @Override
              public void v(boolean isEnabled) {
                setApplyButtonEnabled(isEnabled);
              }

              @Override
              public void w() {
                calendarPresenter.G();
              }

              @Override
              public void x(boolean hasTapOnBottomSheetLocation) {
                calendarPresenter.A0(hasTapOnBottomSheetLocation);
              }

              @Override
              public void y(
                  RoomCategorySelectionVm roomCategorySelectionVm,
                  int viewPagerPreSelectedIndex,
                  boolean eventShowPriceProgress,
                  boolean eventShowPrice) {
                updatePriceUi(
                    roomCategorySelectionVm,
                    viewPagerPreSelectedIndex,
                    eventShowPriceProgress,
                    eventShowPrice);
              }

              @Override
              public void u(
                  RoomCategoryViewVm roomCategoryViewModel, int position, int roomIndex) {
                calendarPresenter.I2(roomCategoryViewModel, position, roomIndex);
              }

              @Override
              public void t(AnalyticsEvent click, String s, int i) {
                calendarPresenter.t(click, s, i);
              }

              @Override
              public void j(RoomsConfig roomConfig, SelectedRoomCategoryVm selection) {
                calendarPresenter.j(roomConfig, selection);
              }

              @Override
              public void l(SelectedRoomCategoryVm selection) {
                calendarPresenter.l(selection);
              }

              @Override
              public void q() {
                calendarPresenter.q();
              }

              @Override
              public void z(boolean shouldShowApplyButton, boolean shouldShowSelectRoom) {
                // In the new calendar UI the apply button is always shown and the footer always
                // hidden, whatever the presenter asks for.
                if (isNewCalendarUi) {
                  applyButton.setVisibility(View.VISIBLE);
                  footerContainer.setVisibility(View.GONE);
                } else {
                  applyButton.setVisibility(shouldShowApplyButton ? View.VISIBLE : View.GONE);
                  footerContainer.setVisibility(shouldShowSelectRoom ? View.VISIBLE : View.GONE);
                }
              }
            });
    // Only the calendar pages, tagged 0 and 1 with three pages or 0 with two, are transformed;
    // both nonzero branches work out to width times position, so a 1000 px page at position -0.5
    // gets scrollX -500, which moves its content against the page's own slide.
    viewPager.setPageTransformer(
        false,
        new ViewPager.PageTransformer() {
          @Override
          public void transformPage(View page, float position) {
            final String viewTag = (String) page.getTag();
            if ((pagerAdapter.getCount() == 3
                    && ((VIEW_PAGER_TAG_PREFIX + "0").equalsIgnoreCase(viewTag)
                        || (VIEW_PAGER_TAG_PREFIX + "1").equalsIgnoreCase(viewTag)))
                || (pagerAdapter.getCount() == 2
                    && (VIEW_PAGER_TAG_PREFIX + "0").equalsIgnoreCase(viewTag))) {
              if (position < 0) {
                page.setScrollX((int) (page.getWidth() * position));
              } else if (position > 0) {
                page.setScrollX((int) (-(page.getWidth() * -position)));
              } else {
                page.setScrollX(0);
              }
            }
          }
        });
    // The two presenters are linked last, once the listener and the pager transformer are in
    // place.
    roomConfigView.setPresenter(roomConfigPresenter);
    calendarPresenter.l5(roomConfigPresenter);
  }

  /**
   * The overlay is made visible before the list is bound, then slides up from its own height while
   * fading in over 300 ms, with the translation kept after it ends.
   */
  @Override
  public void showGallery(List<String> hotelImages) {
    moreImagesLayout.setVisibility(View.VISIBLE);
    showHotelImages(hotelImages);

    TranslateAnimation translateAnimation =
        new TranslateAnimation(0, 0, moreImagesLayout.getHeight(), 0);
    AlphaAnimation fadeAnimation = new AlphaAnimation(0f, 1f);

    fadeAnimation.setDuration(300L);
    translateAnimation.setDuration(300L);
    translateAnimation.setFillAfter(true);

    AnimationSet animation = new AnimationSet(true);
    animation.addAnimation(fadeAnimation);
    animation.addAnimation(translateAnimation);
    moreImagesLayout.startAnimation(animation);
  }

  /**
   * An offscreen limit of 3 keeps every page attached, so the calendar views are not destroyed
   * while swiping; each call makes a fresh adapter and re-links the tabs, which recreates them.
   */
  private void setupPager() {
    viewPager.setOffscreenPageLimit(3);
    viewPager.setCustomDurationEnabled();
    viewPager.setScrollDurationFactor(1.25);

    pagerAdapter = new CalendarPagerAdapter();
    viewPager.setAdapter(pagerAdapter);
    calendarTabs.setupWithViewPager(viewPager);
  }

  @Override
  public void hideMoreImages() {
    moreImagesLayout.setVisibility(View.GONE);
  }

  /**
   * Both date setters ignore calls made before their calendar exists.
   */
  @Override
  public void setCheckInDates(List<Date> dates, Date selectDate) {
    if (checkInCalendar == null) {
      return;
    }
    checkInCalendar.r(dates, selectDate);
  }

  @Override
  public void setCheckOutDates(List<Date> dates, Date selectDate) {
    if (checkOutCalendar == null) {
      return;
    }
    checkOutCalendar.r(dates, selectDate);
  }

  @Override
  public void onCheckInChanged(Date onDate, EarlyCheckInInfo earlyCheckInInfo) {
    checkInCalendar.l(onDate);
    setEarlyCheckInInfo(earlyCheckInInfo);
  }

  /**
   * Selects check-in first, optionally jumps to the check-out page without animation, then lets
   * updateCheckoutAfterCheckin correct a check-out that is missing or not after check-in.
   */
  @Override
  public void updateFromSearch(
      SearchDate checkInDate, SearchDate checkOutDate, boolean hasEarlyCheckIn, boolean scrollIt) {
    updateDateViews(checkInDate, checkOutDate, hasEarlyCheckIn);
    // date selector part
    ArrayList<Date> selectedDates = new ArrayList<>();
    Date checkIn = checkInDate.getTime();
    selectedDates.add(checkIn);
    setupCheckInCalendar(selectedDates, checkIn);
    if (scrollIt) {
      setCurrentItemNoAnim(1);
    }
    updateCheckoutAfterCheckin(checkIn, checkInDate, checkOutDate);
  }

  /**
   * Each scroll is posted to its calendar view, so it runs after pending layout work; it is
   * skipped when the calendar or the check-in time is missing.
   */
  @Override
  public void scrollToDates(SearchDate checkIn, SearchDate checkOut) {
    if (checkOutCalendar != null
        && checkOutCalendar.h() != null
        && checkIn != null
        && checkIn.getTime() != null) {
      checkOutCalendar.h().post(() -> scrollCheckOutTo(checkIn));
    }
    if (checkInCalendar != null
        && checkInCalendar.h() != null
        && checkIn != null
        && checkIn.getTime() != null) {
      checkInCalendar.h().post(() -> scrollCheckInTo(checkIn));
    }
  }

  /**
   * A target view at window position (40, 900) sized 200x60 gives hitRect (40, 900, 240, 960);
   * without a target a zero-height strip across the width from CommonUtils.D0 is used; the content
   * then rises 200 px and fades in after 100 ms over 400 ms.
   */
  protected void setVisibleAnimated(boolean visible, View targetView) {
    animating = true;
    if (visible) {
      if (targetView != null) {
        int[] loc = new int[2];
        targetView.getLocationInWindow(loc);
        hitRect.set(loc[0], loc[1], loc[0] + targetView.getWidth(),
            loc[1] + targetView.getHeight());
      } else {
        hitRect.set(0, 0, CommonUtils.D0(getContext()), 0);
      }
      ViewAnimator.g(this, hitRect, Gravity.BOTTOM, 300, false);
      parentLayout.setTranslationY(200);
      parentLayout.setAlpha(0);
      parentLayout
          .animate()
          .translationY(0)
          .alpha(1)
          .setStartDelay(100)
          .setDuration(400)
          .setInterpolator(new DecelerateInterpolator());
    } else {
      ViewUtils.C0(this, null);
      this.setVisibility(VISIBLE);
    }
  }

  /**
   * Unlike setApplyEnabled, this changes only the enabled state and leaves the button's colours as
   * they are.
   */
  @Override
  public void setApplyButtonEnabled(boolean isEnabled) {
    if (applyButton != null) {
      applyButton.setEnabled(isEnabled);
    }
  }

  /**
   * Every action is logged through the analytics helper; only action id 11 also moves to page 1
   * without animation.
   */
  @Override
  public void onActionTriggered(int actionId) {
    CommonUtils.o1(new AnalyticsHelper().a(actionId), null);
    if (actionId == 11) {
      setCurrentItemNoAnim(1);
    }
  }

  @Override
  public boolean isLayoutVisible() {
    return this.getVisibility() == VISIBLE;
  }

  /**
   * Any exception from the picker while restoring a date is ignored, so that calendar keeps its
   * previous selection.
   */
  private void selectDateSafely(SearchDate checkIn, CalendarPickerView calendarView) {
    try {
      calendarView.Z(checkIn.getTime());
    } catch (Exception e) {
      // Do nothing
    }
  }

  public CalendarPresenter getCalendarPagerPresenter() {
    return calendarPresenter;
  }

  public String getScreenName() {
    return "Date & Guest Selector";
  }

  public ViewPager getViewPager() {
    return viewPager;
  }

  public void setCloseBtnActionListener(CloseListener closeBtnActionListener) {
    this.closeBtnListener = closeBtnActionListener;
  }

  /**
   * The early check-in row toggles the switch only while early check-in is available, and the
   * toggle reaches the presenter through the switch listener.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.early_check_in_container:
        if (earlyCheckInEnabled) {
          earlyCheckInSwitch.toggle();
        }
        break;
      case R.id.close_gallery:
        hideGallery();
        break;
      case R.id.select_room_button:
        applySelection();
        break;
    }
  }

  /**
   * earlyCheckInInfo must be non-null; a non-empty message shows the row and applies its
   * availability flag, while an empty one disables early check-in before hiding the row.
   */
  @Override
  public void setEarlyCheckInInfo(EarlyCheckInInfo earlyCheckInInfo) {
    String earlyCheckInInfoText = earlyCheckInInfo.a;
    if (!StringUtils.isEmpty(earlyCheckInInfoText)) {
      earlyCheckInContainer.setVisibility(VISIBLE);
      needEarlyCheckInText.setText(earlyCheckInInfoText);
      setHasEarlyCheckIn(earlyCheckInInfo.b);
    } else {
      setHasEarlyCheckIn(false);
      earlyCheckInContainer.setVisibility(GONE);
    }
  }

  @Override
  public void setRemoveFooterView(boolean shouldRemove) {
    footerContainer.setVisibility(shouldRemove ? GONE : VISIBLE);
  }

  @Override
  public void setCtaText(String ctaText) {
  }

  /**
   * Stored text is also applied right away once the button exists.
   */
  @Override
  public void setActionText(String text) {
    actionText = text;
    if (applyButton != null) {
      applyButton.setText(actionText);
    }
  }

  /**
   * Passes the presenter's dimensions to the room presenter only when they are present.
   */
  public void setGaDimensions() {
    if (calendarPresenter.n0() != null) {
      roomConfigPresenter.N6(calendarPresenter.n0());
    }
  }

  /**
   * Positions other than 0 to 2 leave the current title unchanged.
   */
  public void setTitle(int position) {
    switch (position) {
      case 0:
        toolbar.setTitle(ResourceUtils.t(R.string.select_checkin_date));
        break;

      case 1:
        toolbar.setTitle(ResourceUtils.t(R.string.select_checkout_date));
        break;

      case 2:
        toolbar.setTitle(ResourceUtils.t(R.string.select_room_guests));
        break;
    }
  }

  /**
   * An AppConfig flag chooses between the rooms use-case summary and the plain room-then-guest
   * counts.
   */
  @Override
  public void setUpRoomsData(RoomsConfig roomsData) {
    int roomNum = roomsData.getRoomCount();
    if (AppConfig.v().o1()) {
      setRoomsSummary(roomsData);
    } else {
      setGuestRoomSummary(roomsData.getAdultsCount(), roomsData.getChildrenCount(), roomNum);
    }
  }

  /**
   * tabStroke, the TabLayout's first child, holds one child per tab whose layout params are
   * rewritten below; a custom view is inflated only when the tab has none or it lacks a tag, so
   * repeated calls reuse views.
   */
  public void setUpTabs() {
    LayoutInflater inflater = LayoutInflater.from(getContext());

    ViewGroup tabStroke = null;
    if (calendarTabs != null && calendarTabs.getChildCount() > 0) {
      tabStroke = (ViewGroup) calendarTabs.getChildAt(0);
    }
    // weight and width carry over from the previous tab unless set for the current one
    float weight = 0;
    int width = 0;
    for (int i = 0, n = calendarTabs.getTabCount(); i < n; i++) {
      TabLayout.Tab tab = calendarTabs.C(i);
      View customView = tab.e();
      if (customView == null || customView.getTag() == null) {
        customView = inflater.inflate(R.layout.calendar_tab_view, null);
        customView.setTag(Integer.valueOf(i));
        tab.setCustomView(customView);
      }
      OyoTextView tabSubtitle = customView.findViewById(R.id.tab_text_desc);
      OyoTextView tabTitle = customView.findViewById(R.id.tab_text_main);

      // Tab 0 always feeds checkInText and tab 1 feeds checkOutText only without a micro stay;
      // otherwise tab 1 and any later tab become the guests tab, so with the old UI the weights
      // are 1, 1, 1 normally and 2, 1 for a micro stay.
      if (i == 0) {
        checkInText = tabTitle;
        if (!microStaySelected) {
          tabSubtitle.setText(getContext().getString(R.string.check_in_date));
          if (!isNewCalendarUi) {
            weight = 1;
          } else {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
          }
        } else {
          tabSubtitle.setText(microStaySlot.getSlotName());
          if (!isNewCalendarUi) {
            weight = 2;
          } else {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
          }
        }
      } else if (i == 1 && !microStaySelected) {
        tabSubtitle.setText(getContext().getString(R.string.check_out_date));
        checkOutText = tabTitle;
        if (!isNewCalendarUi) {
          weight = 1;
        } else {
          width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
      } else {
        guestsText = tabTitle;
        tabSubtitle.setText(ResourceUtils.t(R.string.room_guests));
        // In the new UI the guests tab gets width CommonUtils.w(0f) with weight 1, while the date
        // tabs keep WRAP_CONTENT with the weight left over from earlier tabs.
        if (isNewCalendarUi) {
          width = CommonUtils.w(0f);
        }
        weight = 1;
      }
      if (!isNewCalendarUi) {
        LinearLayout tabView = ((LinearLayout) customView);
        tabView.setGravity(Gravity.CENTER_HORIZONTAL);
      }
      tab.setCustomView(customView);
      View child = null;
      if (tabStroke != null) {
        child = tabStroke.getChildAt(i);
        LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) child.getLayoutParams();
        if (isNewCalendarUi) {
          layoutParams.weight = weight;
          layoutParams.width = width;
        } else {
          layoutParams.weight = weight;
        }

        child.setLayoutParams(layoutParams);
      }
    }
  }

  /**
   * This overload takes a boolean and sets the animating flag to match, then calls the int-based
   * View.setVisibility, showing or removing the layout.
   */
  @Override
  public void setVisibility(boolean visible) {
    this.animating = visible;
    this.setVisibility(visible ? VISIBLE : GONE);
  }

  /**
   * Serves the three page views built by this layout; instantiateItem tags each view with the
   * prefix and position, which the page transformer reads to find calendar pages.
   */
  private class CalendarPagerAdapter extends BasePagerAdapter {

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      View view = null;

      // Without a micro stay the pages are check-in, check-out and room configuration; with one,
      // page 1 is room configuration and there is no page 2.
      if (position == 0) {
        view = checkInCalendar.i();
      } else if (position == 1) {
        if (microStaySelected) {
          view = roomConfigView;
        } else {
          view = checkOutCalendar.i();
        }
      } else if (position == 2) {
        view = roomConfigView;
      }

      view.setTag(VIEW_PAGER_TAG_PREFIX + position);
      container.addView(view);

      return view;
    }

    @Override
    public int getCount() {
      return microStaySelected ? 2 : 3;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }
  }

  /**
   * Instance field initializers run after super(...) returns and before the constructor body calls
   * initViews, so these last-declared values are set when initViews and the transformer read them.
   */
  private final String VIEW_PAGER_TAG_PREFIX = "view_pager_tag_";
  private final boolean longWeekendEnabled = AppConfig.v().R0();

  /**
   * Every gallery image load is reported to the presenter as "fail" or "success"; returning false
   * lets Glide carry on with its normal handling of the target.
   */
  private final RequestListener<Drawable> glideListener =
      new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(
            GlideException e, Object image, Target<Drawable> target, boolean isFirstResource) {
          calendarPresenter.Za("fail", image);
          return false;
        }

        @Override
        public boolean onResourceReady(
            Drawable resource,
            Object image,
            Target<Drawable> target,
            DataSource dataSource,
            boolean isFirstResource) {
          calendarPresenter.Za("success", image);
          return false;
        }
      };
}
