/*
 * Wraps a calendar picker inflated from a data-binding layout, adding a title, weekday headers and
 * rules for which dates are selectable, disabled or highlighted. configure stores its arguments
 * and then calls setupCalendar, which labels the headers and gives the picker its filter, cell
 * decorator, initial range and listener. The filter and decorator read minDate, maxDate,
 * disabledDates and cutoffDate on every call, so those fields can change after setup.
 */
package com.squareup.timessquare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.helper.widget.Flow;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.databinding.DataBindingUtil;
import unnamed.CalendarCustomizedV2Binding;
import unnamed.CellDecorator;
import unnamed.ConstructorMarker;
import unnamed.DateUtils;
import unnamed.KotlinIntrinsics;
import unnamed.LayoutUtils;
import kotlin.collections.CollectionsKt;
import unnamed.PopupManager;

public final class OyoCalendarV2 extends LinearLayout {

  public final Context mContext;

  public final CalendarCustomizedV2Binding binding;

  /**
   * Exclusive lower bound for the filter and decorator: a date equal to it is not selectable, and
   * null means no lower bound. setupCalendar does not set it.
   */
  public Date minDate;

  /**
   * Exclusive upper bound, where null means none. It is set by setMaxSelectableDate or
   * resetMaxDate.
   */
  public Date maxDate;

  public CalendarPickerView calendarPicker;

  public boolean titleVisible;

  public OyoTextView titleView;

  public String titleText;

  /**
   * Matched with equals, so a listed date disables a cell only when the time values are exactly
   * equal.
   */
  public List<? extends Date> disabledDates;

  /**
   * The cutoff itself and every later date count as disabled.
   */
  public Date cutoffDate;

  /**
   * Only the value 1 changes anything: addWeekStartOffset then adds one day less.
   */
  public Integer weekStartOffset;

  public CalendarPickerView.DateRangeListener dateRangeListener;

  public CalendarPickerView.OnDateSelectedListener onDateSelectedListener;

  /**
   * Registered once with the picker. It forwards to onDateSelectedListener as read at call time,
   * so that listener can be replaced after setup without registering again.
   */
  public final CalendarPickerView.OnDateSelectedListener delegateListener;

  public OyoCalendarV2(Context mContext) {
    // Mask 6 sets bits 2 and 4, so the attribute set becomes null and the style 0.
    this(mContext, null, 0, 6, null);
  }

  public OyoCalendarV2(Context mContext, AttributeSet attrs) {
    // Mask 4 keeps the given attribute set and defaults only the style to 0.
    this(mContext, attrs, 0, 4, null);
  }

  // Bit 2 of the mask defaults the attribute set, bit 4 the style.
  public OyoCalendarV2(Context context, AttributeSet attrs, int mDefStyle, int mask, ConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : mDefStyle);
  }

  public OyoCalendarV2(Context mContext, AttributeSet attrs, int mDefStyle) {
    super(mContext, attrs, mDefStyle);
    this.mContext = mContext;
    binding = (CalendarCustomizedV2Binding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.calendar_customized_v2, this, true);
    delegateListener = new CalendarPickerView.OnDateSelectedListener() {
      @Override
      public boolean isDateSelectable(Date date) {
        // With no outer listener this returns false; otherwise it returns the outer listener's
        // answer.
        CalendarPickerView.OnDateSelectedListener listener = getDateSelectedListener(OyoCalendarV2.this);
        boolean selectable = false;
        if (listener != null) {
          CalendarPickerView.OnDateSelectedListener current = getDateSelectedListener(OyoCalendarV2.this);
          if (current != null ? current.isDateSelectable(date) : false) {
            selectable = true;
          }
        }
        return selectable;
      }

      @Override
      public void onDateSelected(Date date) {
        if (getDateSelectedListener(OyoCalendarV2.this) != null) {
          CalendarPickerView.OnDateSelectedListener listener = getDateSelectedListener(OyoCalendarV2.this);
          if (listener != null) {
            listener.onDateSelected(date);
          }
        }
      }

      @Override
      public void onDateUnselected(Date date) {
        if (getDateSelectedListener(OyoCalendarV2.this) != null) {
          CalendarPickerView.OnDateSelectedListener listener = getDateSelectedListener(OyoCalendarV2.this);
          if (listener != null) {
            listener.onDateUnselected(date);
          }
        }
      }
    };
  }

  @Override
  public void setVisibility(int visibility) {
    // Applies visibility to the inflated root rather than to this layout, whose own visibility
    // stays unchanged.
    binding.getRoot().setVisibility(visibility);
  }

  public final CalendarPickerView getCalendarPickerView() {
    return calendarPicker;
  }

  /**
   * Does nothing until setupCalendar has assigned calendarPicker, and the clear methods below use
   * the same guard.
   */
  public final void refreshView() {
    CalendarPickerView picker = calendarPicker;
    if (picker != null) {
      picker.refresh();
    }
  }

  public final void setMaxSelectableDate(Date maxDate) {
    // Affects only the filter and decorator. The range passed to selectRange in setupCalendar
    // comes from PopupManager instead.
    this.maxDate = maxDate;
  }

  public final void setOnDateSelectedListener(CalendarPickerView.OnDateSelectedListener onDateSelectedListener) {
    this.onDateSelectedListener = onDateSelectedListener;
  }

  public final void clearSelection(boolean refresh) {
    CalendarPickerView picker = calendarPicker;
    if (picker != null) {
      picker.clearSelectedDates();
    }

    if (refresh) {
      refreshView();
    }

  }

  public final void clearHighlight(boolean refresh) {
    CalendarPickerView picker = calendarPicker;
    if (picker != null) {
      picker.clearHighlightedDates();
    }

    if (refresh) {
      refreshView();
    }

  }

  /**
   * Both values are stored before setupCalendar runs, because it reads them through
   * addWeekStartOffset and setDateRangeListener.
   */
  public final void configure(CalendarPickerView.DateRangeListener dateRangeListener, Integer weekStartOffset) {
    this.dateRangeListener = dateRangeListener;
    this.weekStartOffset = weekStartOffset;
    setupCalendar();
  }

  public final void setupCalendar() {
    // titleView must be assigned before updateTitle, which does nothing while it is null.
    titleView = binding.titleView;
    updateTitle();
    Calendar cal = Calendar.getInstance(Locale.getDefault());
    // DAY_OF_WEEK (field 7) is set to the locale's first day plus the header index. With Monday
    // (2) first and seven headers the values run from 2 to 8, and the lenient calendar rolls 8
    // over to a Sunday.
    int startOffset = cal.getFirstDayOfWeek();
    Flow weekContainer = (Flow) binding.getRoot().findViewById(R.id.weekContainer);
    String[] weekdaysArray = mContext.getResources().getStringArray(R.array.day_list_medium);
    // Uses English symbols with the short weekday names replaced by the app's string array, so a
    // short-weekday pattern prints those resource names.
    DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(Locale.ENGLISH);
    dateFormatSymbols.setShortWeekdays(weekdaysArray);
    SimpleDateFormat dateFormat = new SimpleDateFormat(mContext.getString(R.string.day_name_format), dateFormatSymbols);
    int count = weekContainer.getReferencedIds().length;

    for (int index = 0; index < count; index++) {
      cal.set(7, startOffset + index);
      View dayView = binding.getRoot().findViewById(weekContainer.getReferencedIds()[index]);
      if (dayView instanceof OyoTextView) {
        ((OyoTextView) dayView).setText(dateFormat.format(cal.getTime()));
      }
    }

    calendarPicker = binding.calendarPicker;
    if (new LayoutUtils().isRtl()) {
      CalendarPickerView picker = calendarPicker;
      if (picker != null) {
        picker.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
      }
    }

    // These local calendars, not the minDate and maxDate fields, set the picker's initial range.
    // For example, with 30 max days and offset 1, the range ends 29 days from now.
    Calendar minDate = Calendar.getInstance();
    Calendar maxDate = Calendar.getInstance();
    addWeekStartOffset(maxDate);
    // Early morning hours still count as the previous day.
    int currentHour = minDate.get(Calendar.HOUR_OF_DAY);
    // Hours 0 to 6 qualify, so at 02:00 on the 10th the range starts on the 9th.
    if (currentHour >= 0 && currentHour < 7) {
      minDate.add(Calendar.DATE, -1);
    }

    if (calendarPicker != null) {
      calendarPicker.setDateSelectableFilter(date -> isDateSelectable(this, date));
    }

    List<CellDecorator> decorators = new ArrayList<>();
    decorators.add((view, cell) -> decorateCell(this, view, cell));
    if (calendarPicker != null) {
      calendarPicker.setDecorators(decorators);
    }

    if (calendarPicker != null) {
      // The range listener, which may be null, is attached only when selectRange returns a
      // selector.
      CalendarPickerView.RangeSelector rangeSelector = calendarPicker.selectRange(minDate.getTime(), maxDate.getTime());
      if (rangeSelector != null) {
        rangeSelector.setDateRangeListener(dateRangeListener);
      }
    }

    if (calendarPicker != null) {
      calendarPicker.setOnDateSelectedListener(delegateListener);
    }

  }

  public final void updateTitle() {
    // titleText and titleVisible are plain fields, so callers set them and then call this to apply
    // them.
    if (titleView != null) {
      OyoTextView title = titleView;
      if (title != null) {
        title.setText(titleText);
      }

      View title2 = titleView;
      if (title2 != null) {
        // A hidden title is GONE, so it takes no space.
        title2.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
      }
    }

  }

  public final boolean isDateDisabled(Date date) {
    // A date is disabled when it is listed or falls on or after the cutoff. With the cutoff at the
    // 15th 00:00, that instant and any later one are disabled, but the 14th is not. A null date is
    // disabled only when the list contains null.
    return (disabledDates != null && CollectionsKt.contains(disabledDates, date))
        || (cutoffDate != null && (KotlinIntrinsics.areEqual(cutoffDate, date) || (date != null && date.after(cutoffDate))));
  }

  public final void addWeekStartOffset(Calendar calendar) {
    // Adds days, not weeks: with 90 max selectable days the calendar moves 90 days ahead, or 89
    // when weekStartOffset is 1.
    int selectableDays = PopupManager.getInstance().getMaxSelectableDays();
    Integer offset = weekStartOffset;
    calendar.add(Calendar.DATE, offset != null && offset.intValue() == 1 ? selectableDays - 1 : selectableDays);
  }

  public final void resetMaxDate() {
    // Takes the current time with its hour field set to 0 and adds the max selectable days from
    // PopupManager.
    Calendar testCal = Calendar.getInstance();
    testCal.set(Calendar.HOUR_OF_DAY, 0);
    int maxDays = PopupManager.getInstance().getMaxSelectableDays();
    maxDate = DateUtils.addDays(testCal.getTime(), maxDays);
  }

  public final void setMinDate(Calendar calendar) {
    // Because the filter uses after(), the stored instant itself stays unselectable.
    DateUtils.clearTime(calendar);
    minDate = calendar.getTime();
  }

  /**
   * Both bounds are exclusive. With minDate at the 10th 00:00 and maxDate at the 20th 00:00, the
   * 10th 12:00 passes, while the 10th 00:00 and the 20th 00:00 fail.
   */
  public static final boolean isDateSelectable(OyoCalendarV2 owner, Date date) {
    Date minDate = owner.minDate;
    Date maxDate = owner.maxDate;
    return (minDate == null || date.after(minDate)) && !owner.isDateDisabled(date) && (maxDate == null || date.before(maxDate));
  }

  /**
   * Repeats the bounds-and-disabled test of isDateSelectable, but only ever turns selectability
   * off. A passing date leaves the view's selectable state unchanged.
   */
  public static final void decorateCell(OyoCalendarV2 owner, CalendarCellView view, CalendarCell cell) {
    Date d = cell.getDate();
    boolean crossed = true;
    if (d != null) {
      boolean shouldEnable;
      Date minDate = owner.minDate;
      if (minDate == null || d.after(minDate)) {
        Date maxDate = owner.maxDate;
        shouldEnable = (maxDate == null || d.before(maxDate)) && !owner.isDateDisabled(d);
      } else {
        shouldEnable = false;
      }

      if (!shouldEnable) {
        view.setSelectable(shouldEnable);
      }
    }

    CalendarCell.IndicatorState state = CalendarCell.IndicatorState.NONE;
    CalendarPickerView picker = owner.calendarPicker;
    Date startDate = picker != null ? picker.getIndicatorStartDate() : null;
    CalendarPickerView picker2 = owner.calendarPicker;
    Date endDate = picker2 != null ? picker2.getIndicatorEndDate() : null;

    // FIRST is checked after LAST, so a cell whose date is both the start and the end gets FIRST.
    // Cells outside the month get NONE.
    if (d != null && cell.isInMonth()) {
      if (KotlinIntrinsics.areEqual(d, endDate)) {
        state = CalendarCell.IndicatorState.LAST;
      }

      if (KotlinIntrinsics.areEqual(d, startDate)) {
        state = CalendarCell.IndicatorState.FIRST;
      }
    }

    view.setIndicatorState(state);
    cell.setIndicatorState(state);
    CalendarPickerView picker3 = owner.calendarPicker;
    Date startHighlightDate = picker3 != null ? picker3.getHighlightRangeStartDate() : null;
    CalendarPickerView picker4 = owner.calendarPicker;
    Date endHighLightDate = picker4 != null ? picker4.getHighlightRangeEndDate() : null;

    CalendarCell.RangeState range = CalendarCell.RangeState.NONE;
    // End must be strictly after start, so a one-day highlight marks no cell. Otherwise a cell
    // equal to start is FIRST, one strictly between is MIDDLE and one equal to end is LAST.
    if (startHighlightDate != null && endHighLightDate != null && endHighLightDate.after(startHighlightDate) && d != null && cell.isInMonth()) {
      if (KotlinIntrinsics.areEqual(cell.getDate(), startHighlightDate)) {
        range = CalendarCell.RangeState.FIRST;
      } else if (cell.getDate().after(startHighlightDate) && cell.getDate().before(endHighLightDate)) {
        range = CalendarCell.RangeState.MIDDLE;
      } else if (KotlinIntrinsics.areEqual(cell.getDate(), endHighLightDate)) {
        range = CalendarCell.RangeState.LAST;
      }
    }

    cell.setRangeState(range);
    view.setRangeHighlightState(range);
    // A cell is crossed only when it is in the month and disabled.
    if (!cell.isInMonth() || !owner.isDateDisabled(d)) {
      crossed = false;
    }
    view.setCrossed(crossed);
    cell.setCrossed(crossed);
  }

  public static final CalendarPickerView.OnDateSelectedListener getDateSelectedListener(OyoCalendarV2 calendar) {
    return calendar.onDateSelectedListener;
  }
}
