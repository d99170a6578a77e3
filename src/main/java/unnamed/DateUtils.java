package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date parsing, formatting and day arithmetic. Patterns are parsed in US English, so month names
 * match what the server sends. The API's date pattern is "yyyy-MM-dd"; search dates use
 * "dd-MMM-yyyy". Methods that parse return null (or the fallback stated) on bad input.
 */
public class DateUtils {

    public static final String API_FORMAT = "yyyy-MM-dd";

    /** Patterns tried, in order, where a caller gives none. */
    private static final String[] KNOWN_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss", "EEE MMM dd HH:mm:ss zzz yyyy", "yyyy-MM-dd", "dd-MMM-yyyy",
            "dd-MM-yyyy", "dd MMM, yyyy", "dd MMM yyyy"};

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        return format;
    }

    public static Date parseToDate(String date, String pattern) {
        if (date == null || pattern == null) {
            return null;
        }
        try {
            return format(pattern).parse(date.trim());
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }

    public static Date parseDateUs(String date, String pattern) {
        return parseToDate(date, pattern);
    }

    /** The first of KNOWN_PATTERNS that reads the whole text, or null. */
    private static String detectPattern(String date) {
        if (date == null) {
            return null;
        }
        for (String pattern : KNOWN_PATTERNS) {
            java.text.ParsePosition position = new java.text.ParsePosition(0);
            Date parsed = format(pattern).parse(date.trim(), position);
            if (parsed != null && position.getIndex() == date.trim().length()) {
                return pattern;
            }
        }
        return null;
    }

    private static Date parseAny(String date) {
        String pattern = detectPattern(date);
        return pattern == null ? null : parseToDate(date, pattern);
    }

    private static Calendar toCalendar(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** Reads a date in any of the known patterns. */
    public static Calendar parseDate(String date) {
        return toCalendar(parseAny(date));
    }

    public static Calendar parseCalendar(String date) {
        return parseDate(date);
    }

    public static Calendar parseCalendar(String date, String pattern) {
        return toCalendar(parseToDate(date, pattern));
    }

    public static String formatDateUs(Date date, String pattern) {
        return date == null ? null : format(pattern).format(date);
    }

    public static String formatDate(Calendar calendar, String pattern) {
        return calendar == null ? null : formatDateUs(calendar.getTime(), pattern);
    }

    /** Days from the first calendar to the second, as formatDate's label for a booking. */
    public static int formatDate(Calendar from, Calendar to) {
        return daysBetween(from, to);
    }

    /** A date in any known pattern, shown as "dd MMM yyyy". */
    public static String formatDate(String date) {
        return formatDateUs(parseAny(date), "dd MMM yyyy");
    }

    /** A search date ("dd-MMM-yyyy") in the given pattern. */
    public static String formatDate(String date, String pattern) {
        return changeDatePattern(date, "dd-MMM-yyyy", pattern);
    }

    public static String formatDate(String date, String fromPattern, String toPattern) {
        return changeDatePattern(date, fromPattern, toPattern);
    }

    /** The date re-written in toPattern, or null when it doesn't read as fromPattern. */
    public static String changeDatePattern(String date, String fromPattern, String toPattern) {
        return formatDateUs(parseToDate(date, fromPattern), toPattern);
    }

    public static String convertDatePattern(String date, String fromPattern, String toPattern) {
        return changeDatePattern(date, fromPattern, toPattern);
    }

    public static String convertDate(String date, String fromPattern, String toPattern) {
        return changeDatePattern(date, fromPattern, toPattern);
    }

    public static String reformatDate(String date, String fromPattern, String toPattern) {
        return changeDatePattern(date, fromPattern, toPattern);
    }

    /** A date in any known pattern, re-written in the given one. */
    public static String reformatDate(String date, String toPattern) {
        return formatDateUs(parseAny(date), toPattern);
    }

    public static String normalizeDate(String date, String toPattern) {
        return reformatDate(date, toPattern);
    }

    /** A date in any known pattern as "dd MMM". */
    public static String getDayMonth(String date) {
        return reformatDate(date, "dd MMM");
    }

    public static String formatDateFromParts(int dayOfMonth, int month, int year, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return formatDate(calendar, pattern);
    }

    public static void clearTime(Calendar calendar) {
        if (calendar != null) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
    }

    /** Whole calendar days from the first date to the second; negative when the second is earlier. */
    public static int daysBetween(Calendar from, Calendar to) {
        if (from == null || to == null) {
            return 0;
        }
        Calendar start = (Calendar) from.clone();
        Calendar end = (Calendar) to.clone();
        clearTime(start);
        clearTime(end);
        long diff = end.getTimeInMillis() + end.get(Calendar.DST_OFFSET)
                - start.getTimeInMillis() - start.get(Calendar.DST_OFFSET);
        return (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
    }

    public static int daysBetween(String from, String to, String pattern) {
        return daysBetween(parseCalendar(from, pattern), parseCalendar(to, pattern));
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = toCalendar(date);
        if (calendar == null) {
            return null;
        }
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** Adds days to a date in any known pattern, keeping its pattern. */
    public static String addDays(String date, int days) {
        String pattern = detectPattern(date);
        return pattern == null ? null : formatDateUs(addDays(parseToDate(date, pattern), days), pattern);
    }

    public static Date nextDay(Date date) {
        return addDays(date, 1);
    }

    /** Today in the API pattern. */
    public static String getToday() {
        return formatDateUs(new Date(), API_FORMAT);
    }

    public static String getTodayDateWithApiFormat() {
        return getToday();
    }

    public static String getFutureDateWithDaysApiFormat(int days) {
        return formatDateUs(addDays(new Date(), days), API_FORMAT);
    }

    /** Today as a search date. */
    public static String getDefaultCheckInDate() {
        return formatDateUs(new Date(), "dd-MMM-yyyy");
    }

    /** Tomorrow as a search date. */
    public static String getDefaultCheckOutDate() {
        return formatDateUs(addDays(new Date(), 1), "dd-MMM-yyyy");
    }

    /**
     * True when today is later than the given API date, i.e. the date has gone by (a wallet expiry,
     * a check-in day that has come and gone).
     */
    public static boolean isFutureDate(String apiDate) {
        Calendar date = parseCalendar(apiDate, API_FORMAT);
        return date != null && daysBetween(date, Calendar.getInstance()) > 0;
    }

    /** True when the date, read with the pattern, is today. */
    public static boolean isDateMatching(String date, String pattern) {
        Calendar calendar = parseCalendar(date, pattern);
        return calendar != null && daysBetween(calendar, Calendar.getInstance()) == 0;
    }

    /** True when the date (any known pattern) is before now. An unreadable date is not expired. */
    public static boolean isExpired(String date) {
        Date parsed = parseAny(date);
        return parsed != null && parsed.before(new Date());
    }

    /** True when the time of day, read with the pattern, has already passed today. */
    public static boolean isBeforeToday(String time, String pattern) {
        Date parsed = parseToDate(time, pattern);
        if (parsed == null) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        Calendar at = toCalendar(parsed);
        at.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        return at.before(now);
    }

    /** True when the search date ("dd-MMM-yyyy") is no more than the given days from today. */
    public static boolean isWithinDays(String date, int days) {
        Calendar calendar = parseCalendar(date, "dd-MMM-yyyy");
        return calendar != null && daysBetween(Calendar.getInstance(), calendar) <= days;
    }

    /** The date written and read back with the pattern, which drops what the pattern leaves out. */
    public static Date roundTripDate(String pattern, Date date) {
        return parseToDate(formatDateUs(date, pattern), pattern);
    }

    /** Compares two times read with the pattern: negative, 0 or positive as with compareTo. */
    public static int compareDates(String first, String second, String pattern) {
        Date one = parseToDate(first, pattern);
        Date two = parseToDate(second, pattern);
        if (one == null || two == null) {
            return one == two ? 0 : one == null ? -1 : 1;
        }
        return one.compareTo(two);
    }

    public static String joinRange(String start, String end) {
        return start + " - " + end;
    }

    /** Age in whole years from a date of birth in any known pattern; 0 when unreadable. */
    public static int getAgeFromString(String dob) {
        Calendar birth = parseDate(dob);
        if (birth == null) {
            return 0;
        }
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /** The time of day of a date in any known pattern, e.g. "11:00 AM". */
    public static String getTimeDisplay(String date) {
        return formatDateUs(parseAny(date), "hh:mm aa");
    }

    /**
     * "Today" or "Tomorrow" for those days, else the date in toPattern; lowerCase lowers the
     * labels.
     */
    public static String getRelativeDayLabel(String date, String fromPattern, String toPattern,
                                             boolean lowerCase) {
        Calendar calendar = parseCalendar(date, fromPattern);
        if (calendar == null) {
            return date;
        }
        int days = daysBetween(Calendar.getInstance(), calendar);
        String label = days == 0 ? "Today" : days == 1 ? "Tomorrow" : null;
        if (label == null) {
            return formatDate(calendar, toPattern);
        }
        return lowerCase ? label.toLowerCase(Locale.US) : label;
    }

    /** A date in any known pattern as the calendar's label, e.g. "Mon 05 Aug". */
    public static String getCalendarLabel(String date) {
        return reformatDate(date, "EEE dd MMM");
    }

    /** Now, as a calendar in the device's zone with English names. */
    public static Calendar getZoneCalendar() {
        return Calendar.getInstance(java.util.TimeZone.getDefault(), Locale.US);
    }

    /**
     * True when the check-in (any known pattern; a bare date counts from its midnight) is at most
     * 24 hours away, or has passed. An unreadable date is not.
     */
    public static boolean isWithin24Hours(String checkin) {
        Date date = parseAny(checkin);
        return date != null && date.getTime() - System.currentTimeMillis() <= TimeUnit.HOURS.toMillis(24);
    }

    /** The stay as "05 Aug - 06 Aug | 2 Guests, 1 Room" from dates in any known pattern. */
    public static String getStayDatesText(String checkin, String checkout, int guests, int rooms) {
        return joinRange(getDayMonth(checkin), getDayMonth(checkout)) + " | "
                + ResourceUtils.getQuantityString(com.lormevan.consumer.R.plurals.guest_count_cap, guests, guests)
                + ", " + ResourceUtils.getQuantityString(com.lormevan.consumer.R.plurals.room_count_cap, rooms, rooms);
    }

    /** The instant read with the pattern, in milliseconds; 0 when unreadable. */
    public static long parseToMillis(String date, String pattern) {
        Date parsed = parseToDate(date, pattern);
        return parsed == null ? 0L : parsed.getTime();
    }

    public static String today() {
        return getToday();
    }

    public static String currentDate() {
        return getToday();
    }

    /** The day of a date-time in any known pattern, in the API pattern. */
    public static String dateFromTime(String dateTime) {
        return reformatDate(dateTime, API_FORMAT);
    }

    /** A countdown as "HH:mm:ss", e.g. 90,000 ms gives "00:01:30"; negative counts as 0. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(millis, 0L) / 1000L;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    /** Short day name, e.g. "Mon"; "" for no date. */
    public static String getDayOfWeekName(Calendar calendar) {
        return calendar == null ? "" : formatDate(calendar, "EEE");
    }

    /** e.g. "05 Aug"; "" for no date. */
    public static String formatDayMonth(Calendar calendar) {
        return calendar == null ? "" : formatDate(calendar, "dd MMM");
    }

    /** The day of a time, in the API pattern. */
    public static String dateFromTime(java.util.Date time) {
        return time == null ? null : formatDateUs(time, API_FORMAT);
    }
}
