package unnamed;

import com.lormevan.consumer.home.v2.model.HomePageV2FileCache;
import com.lormevan.consumer.search.city.model.SearchWidgetListResponseCache;

/** Readies, ahead of use, the caches that the next pages read at once. */
public final class CachedDataPreloader {

    private CachedDataPreloader() {
    }

    public static void preload() {
        BackgroundExecutor.getInstance().runInBackground(() -> {
            HomePageV2FileCache.get(ContextProvider.INSTANCE.getContext());
            SearchWidgetListResponseCache.get(ContextProvider.INSTANCE.getContext());
        });
    }
}
