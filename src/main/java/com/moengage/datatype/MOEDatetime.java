package com.moengage.datatype;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A date-time operand: an ISO-8601 string ("yyyy-MM-dd'T'HH:mm:ss"), compared as milliseconds
 * since the epoch. The type ("absolute") and filter ("inTheLast", "inTheNext", "on") say how the
 * condition reads it.
 */
public class MOEDatetime implements MOEDataType<Double>, Comparable<MOEDatetime> {

  private final Object value;
  private final String type;
  private final String filter;

  public MOEDatetime(Object value, String type, String filter) {
    this.value = value;
    this.type = type;
    this.filter = filter;
  }

  @Override
  public Double getValue() {
    Double millis = cast();
    return millis != null ? millis : 0d;
  }

  @Override
  public Double cast() {
    if (value == null) return null;
    try {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      return (double) format.parse(value.toString()).getTime();
    } catch (ParseException e) {
      return null;
    }
  }

  @Override
  public int compareTo(MOEDatetime other) {
    return getValue().compareTo(other.getValue());
  }
}
