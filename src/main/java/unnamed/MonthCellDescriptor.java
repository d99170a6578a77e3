package unnamed;

import java.util.Date;

/**
 * Represents a day presented in the CalendarPickerView.
 */
public class MonthCellDescriptor {

  /**
   * Used to denote if a cell is selected.
   */
  private boolean isSelected;

  /** Used to denote if a cell is selectable.
   */
  private final boolean isSelectable;

  /**
   * Used to denote if the cell is highlighted.
   */
  private boolean isHighlighted;

  /**
   * Used to denote if this cell represents today's date.
   */
  private final boolean isToday;

  /**
   * Used to denote if this cell represents current month's date.
   */
  private final boolean isCurrentMonth;

  /**
   * Denotes the range state this cell represents.
   */
  private RangeState rangeState;

  /**
   * The value of this cell.
   */
  private final int value;


  private final Date date;

  /**
   * Argument order is date, currentMonth, selectable, selected, today, highlighted. With five
   * adjacent booleans, a swapped pair still compiles. Month membership, selectability, today and
   * value are fixed; selection, highlight and range state can change.
   */
  public MonthCellDescriptor(Date date, boolean currentMonth, boolean selectable, boolean selected, boolean today,
                             boolean highlighted, int value, RangeState rangeState) {
    this.date = date;
    this.isCurrentMonth = currentMonth;
    this.isSelectable = selectable;
    this.isHighlighted = highlighted;
    this.isSelected = selected;
    this.isToday = today;
    this.value = value;
    this.rangeState = rangeState;
  }

  public Date getDate() {
    return date;
  }

  public boolean isCurrentMonth() {
    return isCurrentMonth;
  }

  public boolean isSelectable() {
    return isSelectable;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean isSelected) {
    this.isSelected = isSelected;
  }

  public boolean isHighlighted() {
    return isHighlighted;
  }

  public void setHighlighted(boolean highlighted) {
    isHighlighted = highlighted;
  }

  public boolean isToday() {
    return isToday;
  }

  public RangeState getRangeState() {
    return rangeState;
  }

  public void setRangeState(RangeState rangeState) {
    this.rangeState = rangeState;
  }

  public int getValue() {
    return value;
  }

  @Override public String toString() {
    return "MonthCellDescriptor{"
        + "date="
        + date
        + ", value="
        + value
        + ", isCurrentMonth="
        + isCurrentMonth
        + ", isSelected="
        + isSelected
        + ", isToday="
        + isToday
        + ", isSelectable="
        + isSelectable
        + ", isHighlighted="
        + isHighlighted
        + ", rangeState="
        + rangeState
        + '}';
  }

  /** Denotes all the states a cell in the range selection can occupy. */
  public enum RangeState {
    /**
     * FIRST and LAST mark the range ends, MIDDLE the days between, and NONE a day outside any
     * range.
     */
    NONE, FIRST, MIDDLE, LAST
  }
}
