// Stand-in for the Google Analytics hit builders (not served): each builds the hit's parameter map.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    protected static class HitBuilder<T extends HitBuilder<T>> {
        final Map<String, String> params = new HashMap<>();
        private int products;
        private int impressions;

        @SuppressWarnings("unchecked")
        final T self() {
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            params.put("&cd" + index, dimension);
            return self();
        }

        public T addProduct(Product product) {
            product.putInto(params, "&pr" + (++products));
            return self();
        }

        /**
         * Unlike Google Analytics, which gives each list name its own impression list index, this
         * stub puts every impression under list 1, so a later list name replaces the earlier one.
         */
        public T addImpression(Product product, String listName) {
            String prefix = "&il1pi" + (++impressions);
            params.put("&il1nm", listName);
            product.putInto(params, prefix);
            return self();
        }

        public T setProductAction(ProductAction action) {
            action.putInto(params);
            return self();
        }

        public T setCampaignParamsFromUrl(String url) {
            if (url != null) {
                Uri uri = Uri.parse(url);
                String[][] keys = {{"utm_source", "&cs"}, {"utm_campaign", "&cn"}, {"utm_medium", "&cm"},
                        {"utm_term", "&ck"}, {"utm_content", "&cc"}};
                for (String[] key : keys) {
                    String value = uri.getQueryParameter(key[0]);
                    if (value != null) {
                        params.put(key[1], value);
                    }
                }
            }
            return self();
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            params.put("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            params.put("&ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            params.put("&ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            params.put("&el", label);
            return this;
        }

        public EventBuilder setValue(long value) {
            params.put("&ev", Long.toString(value));
            return this;
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            params.put("&t", "screenview");
        }
    }
}
