/*
 * Shows a collapsible search panel with a view pager of check-in calendar, check-out calendar and,
 * outside simple mode, a rooms and guests editor. Child views are built lazily, the first time
 * applySearch or selectPage runs, so setters called earlier only store flags. applySearch copies
 * the search into fields and resets both calendars. Picking check-in moves to the check-out page
 * and highlights that day there. Picking check-out moves on to the rooms page. submitSearch checks
 * the dates, hands them to the SearchListener with early check-in reported only when both
 * earlyCheckInEnabled and earlyCheckInAllowed hold, then hides the panel.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.RoomLimitInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.TimeSlot;
import com.squareup.timessquare.CalendarPickerView;

import java.util.ArrayList;
import java.util.Date;

import unnamed.AppUtils;
import unnamed.BasePagerAdapter;
import unnamed.CalendarController;
import unnamed.CalendarDateListener;
import androidx.core.view.ViewCompat;
import unnamed.DateUtils;
import unnamed.ViewAnimHelper;

public class CalendarPagerLayout extends FrameLayout implements
    View.OnClickListener {

  /**
   * Stays null until initViews runs, and ensureInitialized uses that null as its "not built yet"
   * marker.
   */
  private OyoViewPager viewPager;
  private TabLayout calendarTabs;
  private TextView applyButton;
  private TextView checkInText;
  private TextView checkOutText;
  private TextView roomCountText;
  private TextView guestCountText;
  private TextView needEarlyCheckInText;
  private SwitchCompat earlyCheckInSwitch;
  private View earlyCheckInContainer;
  private ViewGroup pagerContainer;

  /**
   * Holds the anchor's bounds in window coordinates. The show animation grows from this rect and
   * hidePager shrinks back into the same rect.
   */
  private Rect pageRect = new Rect();

  private boolean hideSearchButton;
  private String actionText;

  private boolean removeEarlyCheckIn;
  private boolean isVilla;

  // Calendars
  private CalendarController checkInCalendar;
  private CalendarController checkOutCalendar;

  // Rooms config

  private ViewGroup roomsConfigView;
  private RoomsLayout roomsLayout;
  private SimpleMessageInfoView simpleMessageView;

  // View pager specific
  private CalendarPagerAdapter pagerAdapter;
  /**
   * When true the adapter reports two pages, so the rooms page and its tab do not exist.
   */
  private boolean simpleMode;
  /**
   * Set by animatePager and cleared by hidePager, so selectPage only runs the reveal animation
   * while the panel is hidden.
   */
  private boolean pagerShown;

  // Date change listener
  private SearchListener dateChangeListener;

  /**
   * Upper bound on rooms. addRoom stops at it and refreshRoomSummary hides the add button once it
   * is reached.
   */
  private int maxRooms;
  /**
   * The maxAdults value from applySearch, passed back to roomsLayout whenever addRoom rebuilds it.
   */
  private int adultCount;

  private RoomsLayout.OnDataChangeListener roomsListener;
  private View addRoomButton;

  private SearchDate checkInDate;
  private SearchDate checkOutDate;
  private RoomsConfig roomsConfig = RoomsConfig.get();
  /**
   * The user's switch choice. It is only sent with the search while earlyCheckInAllowed is also
   * true.
   */
  private boolean earlyCheckInEnabled;
  private ApiDataInfo earlyCheckInInfo;
  /**
   * Whether the current check-in date qualifies for early check-in, set by setHasEarlyCheckIn.
   */
  private boolean earlyCheckInAllowed = true;
  private int roomConfigMode;
  private RoomLimitInfo roomLimit;

  public CalendarPagerLayout(final Context context) {
    super(context);
  }

  public CalendarPagerLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public CalendarPagerLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public CalendarPagerLayout(final Context context, final AttributeSet attrs, final int defStyleAttr,
      final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Builds every child view once. The calendar controllers and the rooms view are created detached
   * here; the pager adapter attaches them as pages.
   */
  private void initViews() {
    LayoutInflater.from(getContext()).inflate(R.layout.calendar_pager_layout, this, true);
    viewPager = (OyoViewPager) findViewById(R.id.view_pager);
    calendarTabs = (TabLayout) findViewById(R.id.calendar_tabs);
    applyButton = (TextView) findViewById(R.id.apply);
    earlyCheckInContainer = findViewById(R.id.early_check_in_container);
    needEarlyCheckInText = (TextView) findViewById(R.id.need_early_checkin);
    earlyCheckInSwitch = (SwitchCompat) findViewById(R.id.early_check_in_switch);
    pagerContainer = (ViewGroup) findViewById(R.id.pager_container);

    // Both calendars use single selection and share one listener setup, which tells them apart by
    // identity.
    checkInCalendar =
        new CalendarController(getContext(), null, CalendarPickerView.SelectionMode.SINGLE);
    setupCalendarPicker(checkInCalendar);

    checkOutCalendar =
        new CalendarController(getContext(), null,
            CalendarPickerView.SelectionMode.SINGLE);
    setupCalendarPicker(checkOutCalendar);

    // Setup rooms config view
    roomsConfigView =
        (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.rooms_config_layout, null, false);
    roomsLayout = (RoomsLayout) roomsConfigView.findViewById(R.id.rooms_layout);
    simpleMessageView = (SimpleMessageInfoView) roomsConfigView.findViewById(R.id.room_config_simple_message);
    simpleMessageView.setIcon(this.getContext().getString(R.string.icon_cash));
    simpleMessageView.setCloseButtonVisible(false);
    addRoomButton = roomsConfigView.findViewById(R.id.add_room);

    earlyCheckInSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Only records the choice. refreshDateViews writes it back to the switch and submitSearch
        // reads it.
        earlyCheckInEnabled = isChecked;
      }
    });

    roomsListener = new RoomsLayout.OnDataChangeListener() {
      @Override
      public void onRoomsChanged(final RoomsConfig config) {
        roomsConfig = config;
        refreshRoomSummary();
      }
    };
    roomsLayout.setDataChangeListener(roomsListener);
    // Setup view pager
    viewPager.setOffscreenPageLimit(3);
    viewPager.initScroller();
    viewPager.setScrollDurationFactor(1.25D);
    pagerAdapter = new CalendarPagerAdapter();
    viewPager.setAdapter(pagerAdapter);
    // Tabs come from the adapter, so this must run before setupTabs gives them custom views.
    calendarTabs.setupWithViewPager(viewPager);

    // Setup click listeners
    addRoomButton.setOnClickListener(this);
    applyButton.setOnClickListener(this);
    earlyCheckInContainer.setOnClickListener(this);
    setupTabs();
    // These flags are read here. Apart from removeEarlyCheckIn, which each early check-in update
    // also reads, setting them after the first initialization does not reach the views.
    if (removeEarlyCheckIn) {
      earlyCheckInContainer.setVisibility(GONE);
    }
    if (hideSearchButton) {
      applyButton.setVisibility(GONE);
    }
    if (!TextUtils.isEmpty(actionText)) {
      applyButton.setText(actionText);
    }

    roomsLayout.setVilla(isVilla);
  }

  /**
   * Every public entry point that touches views calls this first.
   */
  private void ensureInitialized() {
    if (viewPager == null) {
      initViews();
    }
  }

  /**
   * Selecting a check-in date updates the date and then re-evaluates early check-in against it.
   * Unselecting only matters on the check-in calendar, because only that date affects early
   * check-in.
   */
  private void setupCalendarPicker(final CalendarController picker) {
    picker.setDateListener(new CalendarDateListener() {
      @Override
      public void onDateSelected(Date date) {
        if (picker == checkInCalendar) {
          onCheckInPicked(date);
          updateEarlyCheckIn();
        } else {
          onCheckOutPicked(date);
        }
      }

      @Override
      public void onDateUnselected(Date date) {
        if (picker != checkOutCalendar) {
          updateEarlyCheckIn();
        }
      }

      @Override
      public boolean isDateClickAllowed(Date date) {
        return true;
      }
    });
  }

  /**
   * Tab 0 shows check-in and tab 1 shows check-out. On tab 2 the description line shows the room
   * count and the main line the guest count. Tabs that already have a custom view are skipped, so
   * a later call only fills tabs that lack one.
   */
  private void setupTabs() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    final int count = calendarTabs.getTabCount();
    for (int i = 0; i < count; i++) {
      TabLayout.Tab tab = calendarTabs.getTabAt(i);
      if (tab.getCustomView() == null) {
        ViewGroup tabView = (ViewGroup) inflater.inflate(R.layout.calendar_tab_view, null);
        TextView descText = (TextView) tabView.findViewById(R.id.tab_text_desc);
        if (i == 0) {
          descText.setText(getContext().getString(R.string.check_in_date));
          checkInText = (TextView) tabView.findViewById(R.id.tab_text_main);
        } else if (i == 1) {
          descText.setText(getContext().getString(R.string.check_out_date));
          checkOutText = (TextView) tabView.findViewById(R.id.tab_text_main);
        } else {
          roomCountText = descText;
          guestCountText = (TextView) tabView.findViewById(R.id.tab_text_main);
        }
        tab.setCustomView(tabView);
      }
    }
  }

  /**
   * Binds in full three-page mode with room config mode 1.
   */
  public void bindSearch(final SearchParams search, final RoomLimitInfo limit, final int maxAdults,
      final int maxRooms) {
    applySearch(search, limit, maxAdults, maxRooms, false, 1);
  }

  public void applySearch(final SearchParams search, final RoomLimitInfo limit, final int maxAdults, final int maxRooms,
      final boolean simpleMode, final int roomConfigMode) {
    // Only a switch between two and three pages rebuilds the adapter pages and tabs.
    final boolean modeChanged = this.simpleMode != simpleMode;
    this.simpleMode = simpleMode;
    // Defensive copy
    checkInDate = search.getCheckInDate().copy();
    checkOutDate = search.getCheckOutDate().copy();
    roomsConfig = search.getRoomsConfig().copy();
    adultCount = maxAdults;
    this.maxRooms = maxRooms;
    this.roomConfigMode = roomConfigMode;
    earlyCheckInEnabled = search.isEarlyCheckIn;
    this.roomLimit = limit;

    // Initialize before access to views
    ensureInitialized();
    if (modeChanged) {
      pagerAdapter.notifyDataSetChanged();
      setupTabs();
    }

    // Clear selection
    checkInCalendar.resetSelection(true);
    checkOutCalendar.resetSelection(false);
    // Removes the check-in highlight that onCheckInPicked places on the check-out calendar.
    checkOutCalendar.getCalendarView().clearHighlightedDates();

    // Apply to room settings
    roomsLayout.setConfig(roomsConfig, maxAdults, roomConfigMode);

    // Re-checks early check-in against the newly copied check-in date.
    updateEarlyCheckIn();
    // The room summary texts live on the third tab, which exists only outside simple mode.
    if (!simpleMode) {
      refreshRoomSummary();
    }
  }

  /**
   * Clamps the requested page to the pages that exist. In simple mode, 5 becomes 1 and -1 becomes
   * 0. It jumps without smooth scrolling, reveals the panel from anchorView if it is hidden, and
   * refreshes the tab texts.
   */
  public void selectPage(final int pageId, final View anchorView) {
    ensureInitialized();
    final int page = Math.min(pagerAdapter.getCount() - 1, Math.max(0, pageId));
    viewPager.setCurrentItem(page, false);
    if (!pagerShown) {
      animatePager(true, anchorView);
    }
    calendarTabs.getTabAt(page).getCustomView().setSelected(true);
    refreshDateViews();
  }

  /**
   * Reverses the reveal: over 250 ms it collapses toward pageRect and fades out.
   */
  public void hidePager() {
    pagerShown = false;
    ViewAnimHelper.animateVisibility(this, pageRect, Gravity.TOP, 250, true);
    ViewAnimHelper.fadeOut(this, 250);
  }

  /**
   * Marks the panel shown in both branches. A null anchor gives an empty rect at the origin. The
   * container starts 200 px lower and transparent, then slides up and fades in over 200 ms after a
   * 100 ms delay.
   */
  private void animatePager(final boolean show, final View anchor) {
    pagerShown = true;
    if (show) {
      if (anchor != null) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        pageRect.set(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
      } else {
        pageRect.set(0, 0, 0, 0);
      }
      ViewAnimHelper.animateVisibility(this, pageRect, Gravity.TOP, 300, false);
      pagerContainer.setTranslationY(200);
      pagerContainer.setAlpha(0);
      pagerContainer.animate().translationY(0).alpha(1).setStartDelay(100)
          .setDuration(200).setInterpolator(new DecelerateInterpolator());
    } else {
      ViewCompat.setClipBounds(this, null);
      setVisibility(View.VISIBLE);
    }
  }

  public int getGuestsCount() {
    return roomsConfig.getGuestCount();
  }

  public void setDateChangeListener(final SearchListener dateChangeListener) {
    this.dateChangeListener = dateChangeListener;
  }

  /**
   * Moves on to the check-out page, clears any earlier check-out pick and highlights the check-in
   * day there as a reference point.
   */
  private void onCheckInPicked(final Date date) {
    checkInDate.setDate(date);
    refreshDateViews();
    // Move to next page
    viewPager.setCurrentItem(1);
    checkOutCalendar.resetSelection(false);
    ArrayList<Date> dates = new ArrayList<>();
    dates.add(date);
    checkOutCalendar.getCalendarView().highlightDates(dates);

    // Ensure list scroll remains intact
    preserveListScroll();
  }

  /**
   * With the search button hidden there is nothing to press, so choosing check-out submits at
   * once.
   */
  private void onCheckOutPicked(final Date date) {
    checkOutDate.setDate(date);
    refreshDateViews();
    viewPager.setCurrentItem(2);

    if (hideSearchButton) {
      submitSearch();
    }
  }

  /**
   * Check-out's minimum date follows check-in, so days before it cannot be picked. setChecked
   * fires the switch listener, which writes the same value back into earlyCheckInEnabled.
   */
  private void refreshDateViews() {
    checkOutCalendar.setMinDate(checkInDate.getCalendar());
    checkInText.setText(checkInDate.getShowDate());
    checkOutText.setText(checkOutDate.getShowDate());
    earlyCheckInSwitch.setChecked(earlyCheckInEnabled);
  }

  /**
   * Takes one of three paths. With a slot that is not disabled, the row shows the slot start time
   * and then applies the date checks. With disable set, whether or not a slot exists, it shows the
   * coming-soon text and is locked. With no info, no metaData, or no slot and no disable, it is
   * locked and hidden. removeEarlyCheckIn is read on every call, so it can hide the row at any
   * time.
   */
  public void updateEarlyCheckIn() {
    TimeSlot slot = (earlyCheckInInfo != null && earlyCheckInInfo.metaData != null) ?
        earlyCheckInInfo.metaData.slot : null;
    if (slot != null && !earlyCheckInInfo.metaData.disable) {
      earlyCheckInContainer.setVisibility(removeEarlyCheckIn ? GONE : VISIBLE);
      needEarlyCheckInText.setText(getContext().getString(R.string.need_early_check, slot.getStartTimeString()));
      updateEarlyCheckInSlot();
    } else if (earlyCheckInInfo != null && earlyCheckInInfo.metaData != null && earlyCheckInInfo.metaData.disable) {
      earlyCheckInContainer.setVisibility(removeEarlyCheckIn ? GONE : VISIBLE);
      needEarlyCheckInText.setText(getContext().getString(R.string.msg_early_check_in_coming));
      setHasEarlyCheckIn(false);
    } else {
      setHasEarlyCheckIn(false);
      earlyCheckInContainer.setVisibility(GONE);
    }
  }

  /**
   * A check-in already past, or today once the slot's end time has passed, takes precedence in the
   * message over a check-in beyond the allowed window. Either case locks the option. Without a
   * check-in date or slot, the row is hidden.
   */
  private void updateEarlyCheckInSlot() {
    TimeSlot slot = (earlyCheckInInfo != null && earlyCheckInInfo.metaData != null) ?
        earlyCheckInInfo.metaData.slot : null;
    if (checkInDate != null && earlyCheckInInfo != null && earlyCheckInInfo.metaData != null && slot != null) {
      boolean checkInBeyondDayToday = isCheckInPast(checkInDate.getDate(), slot.end);
      boolean isCheckInOutsideWindow = !DateUtils.isWithinDays(checkInDate.getDate(), earlyCheckInInfo.metaData.window);
      if (checkInBeyondDayToday) {
        needEarlyCheckInText.setText(getContext().getString(R.string.early_checkin_not_available_today));
      } else if (isCheckInOutsideWindow) {
        needEarlyCheckInText.setText(getContext()
            .getString(R.string.early_checkin_not_available_outside_window, earlyCheckInInfo.metaData.window));
      }
      setHasEarlyCheckIn(!checkInBeyondDayToday && !isCheckInOutsideWindow);
    } else {
      setHasEarlyCheckIn(false);
      earlyCheckInContainer.setVisibility(GONE);
    }
  }

  /**
   * Both dates pass through the dd-MMM-yyyy pattern, so they compare at day precision and equals
   * means the same day. A date that cannot be parsed counts as past, which disables early
   * check-in.
   */
  private boolean isCheckInPast(final String stringCheckInDate, final String endTime) {
    Date checkInDate = DateUtils.parseToDate(stringCheckInDate, "dd-MMM-yyyy");
    Date todayDate = DateUtils.roundTripDate("dd-MMM-yyyy", new Date());

    if (checkInDate != null && todayDate != null) {
      if (checkInDate.before(todayDate) || (todayDate.equals(checkInDate) && DateUtils.isBeforeToday(endTime,
          "HH:mm"))) {
        return true;
      }
    } else {
      return true;
    }
    return false;
  }

  /**
   * Disabling unchecks the switch, and through its listener that also clears earlyCheckInEnabled.
   * The row is dimmed to half opacity and stops taking taps.
   */
  private void setHasEarlyCheckIn(final boolean hasEarlyCheckIn) {
    this.earlyCheckInAllowed = hasEarlyCheckIn;
    if (!hasEarlyCheckIn) {
      earlyCheckInSwitch.setChecked(false);
      earlyCheckInContainer.animate().alpha(0.5f);
      earlyCheckInContainer.setEnabled(false);
      earlyCheckInSwitch.setEnabled(false);
    } else {
      earlyCheckInContainer.animate().alpha(1.0f);
      earlyCheckInContainer.setEnabled(true);
      earlyCheckInSwitch.setEnabled(true);
    }
  }

  /**
   * Only stores the info; it takes effect on the next updateEarlyCheckIn, which also runs on
   * applySearch and on check-in changes.
   */
  public void setEarlyCheckInInfo(final ApiDataInfo info) {
    this.earlyCheckInInfo = info;
  }

  /**
   * The PAH message appears when the room count exceeds the allowance. With allowedRoomsForPAH 2,
   * three rooms show messagePAH and two rooms hide it. An empty message or a null roomLimit hides
   * the view.
   */
  private void refreshRoomSummary() {
    int guestCount = getGuestsCount();
    int roomCount = roomsConfig.getRoomCount();
    addRoomButton.setVisibility(roomCount >= maxRooms ? GONE : VISIBLE);
    guestCountText
        .setText(getResources().getQuantityString(R.plurals.guest_count_cap, guestCount, String.valueOf(guestCount)));
    roomCountText
        .setText(getResources().getQuantityString(R.plurals.room_count_cap, roomCount, String.valueOf(roomCount)));
    if (roomLimit != null) {
      if (!TextUtils.isEmpty(roomLimit.messagePAH) && (roomLimit.allowedRoomsForPAH < roomCount)) {
        simpleMessageView.setMessage(roomLimit.messagePAH);
        simpleMessageView.setVisibility(View.VISIBLE);
      } else {
        simpleMessageView.setVisibility(View.GONE);
      }
    } else {
      simpleMessageView.setVisibility(View.GONE);
    }
  }

  /**
   * Copies the check-in list's first visible row and its top offset onto the check-out list, so
   * both months line up. It needs at least one child laid out in the check-in list. The copy is
   * posted so it runs after the check-out list has laid out.
   */
  private void preserveListScroll() {
    final CalendarPickerView checkInView = checkInCalendar.getCalendarView();
    final int firstPosition = checkInView.getFirstVisiblePosition();
    final int top = checkInView.getChildAt(0).getTop();
    checkOutCalendar.getCalendarView().post(new Runnable() {
      @SuppressLint("NewApi")
      @Override
      public void run() {
        checkOutCalendar.getCalendarView().setSelectionFromTop(firstPosition, top);
      }
    });
  }

  /**
   * Adds one room only below maxRooms, but refreshes the summary either way so the add button
   * state stays current.
   */
  private void addRoom() {
    int currentRooms = roomsConfig.getRoomCount();
    if (currentRooms < maxRooms) {
      roomsConfig.add(1);
      roomsLayout.setConfig(roomsConfig, adultCount, roomConfigMode);
    }
    refreshRoomSummary();
  }

  @Override
  public void onClick(final View v) {
    switch (v.getId()) {
      case R.id.early_check_in_container:
        // The switch itself is also disabled when not allowed, so this check keeps row taps from
        // toggling it.
        if (earlyCheckInAllowed) {
          earlyCheckInSwitch.toggle();
        }
        break;
      case R.id.apply:
        submitSearch();
        break;
      case R.id.add_room:
        addRoom();
        break;
    }
  }

  /**
   * Checks run in order: missing check-in, missing check-out, then fewer than one night. A
   * same-day check-out gives daysBetween 0, shows an error and returns to the check-out page. The
   * panel hides only when the search goes through.
   */
  private void submitSearch() {
    if (checkInDate == null) {
      AppUtils.showTopToast(getContext().getString(R.string.msg_empty_check_in));
    } else if (checkOutDate == null) {
      AppUtils.showTopToast(getContext().getString(R.string.msg_empty_check_out));
    } else if (DateUtils.daysBetween(checkInDate.getCalendar(), checkOutDate.getCalendar()) < 1) {
      AppUtils.showTopToast(getContext().getString(R.string.msg_check_out_before_check_in));
      viewPager.setCurrentItem(1);
    } else {
      if (dateChangeListener != null) {
        dateChangeListener
            .onSearch(checkInDate, checkOutDate, earlyCheckInEnabled && earlyCheckInAllowed, roomsConfig);
      }
      hidePager();
    }
  }

  /**
   * Applies at once if the rooms layout exists; otherwise initViews picks the flag up.
   */
  public void setVilla(boolean isVilla) {
    this.isVilla = isVilla;
    if (roomsLayout != null) {
      roomsLayout.setVilla(isVilla);
    }
  }

  public void setRemoveEarlyCheckin(boolean removeEarlyCheckIn) {
    this.removeEarlyCheckIn = removeEarlyCheckIn;
  }

  public void setRemoveSearchButton(final boolean removeSearch) {
    this.hideSearchButton = removeSearch;
  }

  /**
   * Applies at once if the button exists; otherwise initViews applies a non-empty text.
   */
  public void setActionText(String actionText) {
    this.actionText = actionText;
    if (applyButton != null) {
      applyButton.setText(actionText);
    }
  }

  /**
   * The page views are owned by the enclosing layout and reused, so destroyItem only detaches
   * them. getCount depends on simpleMode, so a mode change needs notifyDataSetChanged.
   */
  class CalendarPagerAdapter extends BasePagerAdapter {

    @Override
    public int getCount() {
      return simpleMode ? 2 : 3;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      View view = null;
      if (position == 0) {
        view = checkInCalendar.getView();
      } else if (position == 1) {
        view = checkOutCalendar.getView();
      } else if (position == 2) {
        // Positions above 2 leave the view null.
        view = roomsConfigView;
      }
      container.addView(view);
      return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }
  }

  /**
   * Receives the layout's own SearchDate and RoomsConfig field instances, not fresh copies.
   */
  public interface SearchListener {

    void onSearch(SearchDate checkInDate, SearchDate checkOutDate, boolean earlyCheckInEnabled,
        RoomsConfig roomsConfig);
  }
}
