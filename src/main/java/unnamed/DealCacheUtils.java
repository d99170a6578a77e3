package unnamed;

import java.util.Calendar;

public class DealCacheUtils {
    public static boolean isDealCacheExpired() {
        // Expired only when strictly more than the configured expiry time has passed since the
        // stored update time.
        return (System.currentTimeMillis() - AppPreferences.getLongPref("key_cache_deal_time")) > ContainerConfig.getDealCacheExpiryTime();
    }

    public static void updateDealCacheTime() {
        AppPreferences.putValue("key_cache_deal_time", System.currentTimeMillis());
    }

    public static boolean isDealCacheValid(long timestamp) {
        // Compares the given timestamp, not the current time, with the stored update time.
        return (timestamp - AppPreferences.getLongPref("key_cache_deal_time")) < ContainerConfig.getDealCacheExpiryTime();
    }

    public static boolean wasDealCacheUpdatedToday() {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(AppPreferences.getLongPref("key_cache_deal_time"));
        // Milliseconds are not cleared, so the 5 AM cutoff keeps the update time's millisecond.
        instance.set(Calendar.HOUR_OF_DAY, 5);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);

        // The cache time counts from 5 AM on the day of the update at the earliest
        long cacheStartTimestamp = Math.max(AppPreferences.getLongPref("key_cache_deal_time"), instance.getTimeInMillis());
        // The window is 86,400,000 ms (24 hours). For an update at 3 AM checked at 10 PM, the
        // start is 5 AM, 17 hours have passed, and the result is true. For an update before 5 AM
        // checked before 5 AM that day, the start is in the future, so the result is true.
        return (Calendar.getInstance().getTimeInMillis() - cacheStartTimestamp) < (1000 * 60 * 60 * 24);
    }
}
