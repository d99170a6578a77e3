package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lormevan.consumer.AppController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Null-safe list checks and the small view helpers that the V2 screens share (dp sizes, colours
 * sent as text, toasts). Sizes and toasts go through AppUtils.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    /** True when the list holds the index. */
    public static boolean isValidIndex(List<?> list, int index) {
        return list != null && index >= 0 && index < list.size();
    }

    public static boolean hasIndex(List<?> list, int index) {
        return isValidIndex(list, index);
    }

    /** The item at the position, or null when the list doesn't hold it. */
    public static <T> T getItem(int position, List<T> list) {
        return isValidIndex(list, position) ? list.get(position) : null;
    }

    /** Rooms free on every night: the smallest count, 0 for none. */
    public static int count(List<Integer> availableRooms) {
        return AppUtils.getMinValue(availableRooms);
    }

    public static int toSafeInt(List<Integer> availableRooms) {
        return AppUtils.getMinValue(availableRooms);
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isSameContent(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(items)));
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    /** Thrown where a running index has overflowed int. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static int dpToPx(float dp) {
        return AppUtils.dpToPx(dp);
    }

    /** The size in pixels, unrounded. */
    public static float dp(float dp) {
        return dp * AppController.getAppContext().getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return AppUtils.getScreenWidth(context);
    }

    /** A colour sent as text ("#RRGGBB"), or the fallback when it is missing or unreadable. */
    public static int parseColor(String color, int fallback) {
        return UiUtils.parseColor(color, fallback);
    }

    /** A colour sent as text, black when it is missing or unreadable. */
    public static int parseColor(String color) {
        return parseColor(color, Color.BLACK);
    }

    public static int colorOrDefault(String color, int fallback) {
        return parseColor(color, fallback);
    }

    public static void setBackground(View view, Drawable background) {
        AppUtils.setBackgroundCompat(view, background);
    }

    public static void showToast(String message) {
        AppUtils.showToast(message);
    }

    public static void showToast(int resId) {
        AppUtils.showToastResource(resId);
    }

    public static void displayMessage(String message) {
        AppUtils.showToast(message);
    }

    public static boolean isAppInstalled(String packageName) {
        return AppUtils.isPackageInstalled(packageName);
    }
}
