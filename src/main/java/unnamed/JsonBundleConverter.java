/*
 * Turns a JSONObject into an Android Bundle by walking its keys and picking a setter from a table
 * keyed by each value's exact runtime class. Nested objects become nested Bundles through
 * recursion, JSON nulls are skipped, and arrays must contain only strings. Any value type without
 * a setter, and any array element that is not a String, ends the conversion with
 * IllegalArgumentException, so no partial Bundle is returned.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts a JSONObject into a Bundle. JSON arrays must hold only strings.
 */
public class JsonBundleConverter {

    /**
     * Filled once in the static block and only read afterwards. Lookups use getClass, so a
     * subclass of a listed type finds no setter.
     */
    private static final Map<Class<?>, BundleValueSetter> converters;

    /**
     * Function to set specific type of value to bundle.
     */
    public interface BundleValueSetter {
        /**
         * Receives only values whose class matched the entry this setter was registered under, so
         * the cast inside each setter succeeds.
         */
        void setValue(Bundle b, String key, Object val) throws JSONException;
    }

    static {
        converters = new HashMap<Class<?>, BundleValueSetter>();
        converters.put(Boolean.class, new BundleValueSetter() {
            @Override
            public void setValue(Bundle b, String key, Object val) throws JSONException {
                b.putBoolean(key, (boolean) val);
            }
        });
        converters.put(Integer.class, new BundleValueSetter() {
            @Override
            public void setValue(Bundle b, String key, Object val) throws JSONException {
                b.putInt(key, (int) val);
            }
        });
        converters.put(Long.class, new BundleValueSetter() {
            @Override
            public void setValue(Bundle b, String key, Object val) throws JSONException {
                b.putLong(key, (long) val);
            }
        });
        converters.put(Double.class, new BundleValueSetter() {
            @Override
            public void setValue(Bundle b, String key, Object val) throws JSONException {
                b.putDouble(key, (double) val);
            }
        });
        converters.put(String.class, new BundleValueSetter() {
            @Override
            public void setValue(Bundle b, String key, Object val) throws JSONException {
                b.putString(key, (String) val);
            }
        });
        // Rejects a String[] value with its own message rather than the generic unsupported-type
        // one.
        converters.put(String[].class, new BundleValueSetter() {
            @Override
            public void setValue(Bundle b, String key, Object val) throws JSONException {
                throw new IllegalArgumentException("Unexpected type from JSON");
            }
        });
        // Copies the elements in order into an ArrayList of String, and an empty array becomes an
        // empty list. The first element that is not a String, including a number or a JSON null,
        // throws.
        converters.put(JSONArray.class, new BundleValueSetter() {
            @Override
            public void setValue(Bundle b, String key, Object val) throws JSONException {
                JSONArray arr = (JSONArray) val;
                ArrayList<String> list = new ArrayList<String>();
                if (arr.length() == 0) {
                    b.putStringArrayList(key, list);
                } else {
                    for (int i = 0; i < arr.length(); i++) {
                        final Object object = arr.get(i);
                        if (object instanceof String) {
                            list.add((String) object);
                        } else {
                            throw new IllegalArgumentException("Unexpected type in an array: "
                                    + object.getClass());
                        }
                    }
                    b.putStringArrayList(key, list);
                }
            }
        });
    }

    /**
     * Constructs a bundle representing the data in the specified JSONObject.
     *
     * @param json A JSONObject to provide data.
     * @return A bundle with the data from the JSONObject.
     * @throws JSONException
     */
    public static Bundle toBundle(JSONObject json) throws JSONException {
        // json must be non-null. Keys are visited in the JSONObject's iteration order.
        Bundle bundle = new Bundle();
        Iterator<String> iter = json.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            Object value = json.get(key);
            // JSON nulls are dropped, so such a key is absent from the Bundle rather than mapped
            // to null.
            if (value == null || value == JSONObject.NULL) {
                continue;
            }
            // Nested objects are handled before the setter lookup because JSONObject has no entry
            // in the table.
            if (value instanceof JSONObject) {
                bundle.putBundle(key, toBundle((JSONObject) value));
                continue;
            }
            // A value whose exact class has no entry is rejected, including any numeric type other
            // than Integer, Long and Double.
            BundleValueSetter setter = converters.get(value.getClass());
            if (setter == null) {
                throw new IllegalArgumentException("Unsupported type: " + value.getClass());
            }
            setter.setValue(bundle, key, value);
        }
        return bundle;
    }

}
