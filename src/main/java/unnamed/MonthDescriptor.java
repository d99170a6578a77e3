/*
 * Value holder for one month shown by the picker: its month number, year, a Date within it and a
 * display label. Only the label can change after construction, and toString leaves out the date.
 */
package unnamed;

import java.util.Date;

public class MonthDescriptor {

  private String label;

  private final int month;

  private final Date date;
  private final int year;

  public MonthDescriptor( int month, int year, Date date, String label) {
    this.month = month;
    this.year = year;
    this.date = date;
    this.label = label;
  }

  public int getMonth() {
    return month;
  }

  public int getYear() {
    return year;
  }

  public Date getDate() {
    return date;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  @Override public String toString() {
    return "MonthDescriptor{"
        + "label='"
        + label
        + '\''
        + ", month="
        + month
        + ", year="
        + year
        + '}';
  }
}
