/*
 * Holds a mutable analytics record that is built by chained setters, each returning the same
 * instance. The timestamp is fixed at construction. Category and action can be given as free
 * strings or as enum constants, and the constants are stored as their short lowercase keys.
 */
package in.juspay.godel.analytics;

import java.util.Date;

public class Event {
    /**
     * This is the creation time, not the time the values are set.
     */
    Date timestamp = new Date();
    String value;
    String action;
    String category;
    String label;

    public Event setCategory(String category){
        this.category = category;
        return this;
    }

    public Event setAction(String action){
        this.action = action;
        return this;
    }

    /**
     * Stores the constant's key, so Category.ACS is stored as "acs".
     */
    public Event setCategory(Category category){
        this.category = Category.getKey(category);
        return this;
    }

    public String getLabel(){
        return label;
    }

    public String getValue(){
        return value;
    }

    /**
     * Delegates to the string overload, so both paths write the same field. For example,
     * Action.PREFERENCES becomes "prefs".
     */
    public Event setAction(Action action){
        setAction(action.getKey());
        return this;
    }

    public Event setValue(String value){
        this.value = value;
        return this;
    }

    public Event setLabel(String label){
        this.label = label;
        return this;
    }

    public enum Category {
        UI("ui"),
        GODEL("godel"),
        ACS("acs"),
        CONFIG("config"),
        UBER("uber"),
        ;

        private final String key;
        Category(String key){ this.key = key; }
        /**
         * Category reads its key through a static method taking the constant, while Action uses an
         * instance getter.
         */
        public static String getKey(Category category){ return category.key; }
    }

    public enum Action {
        CLICK("click"),
        ASYNC("async"),
        PREFERENCES("prefs"),
        CHECK("check"),
        WEBLAB("weblab"),
        FALLBACK("fallback"),
        ERROR("error"),
        INFO("info"),
        OTHER("other"),
        ;

        private final String key;
        Action(String key) { this.key = key; }
        public String getKey(){ return key; }
    };
}
