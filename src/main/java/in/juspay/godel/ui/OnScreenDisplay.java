/*
 * Describes an order summary panel and renders it as a collapsible Android view. Callers pick a
 * static factory such as Travel or HotelBooking, which returns a Builder subclass. The common
 * setters add amount, colors and the expand-on-start flag, and build() stores them in an
 * OnScreenDisplay that keeps the builder itself as its layout source. getOsdAsJson turns that pair
 * into a JSONObject. View.inflateOnScreenDisplay picks a layout by industry type, casts the stored
 * builder back to its concrete class and fills an expandable list below a collapsed bar, so each
 * builder's industry type must match its class.
 */
package in.juspay.godel.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import in.juspay.godel.core.JourneyCity;
import in.juspay.godel.core.OSDModel;
import in.juspay.godel.core.OSDModel.EventBookingModel;
import in.juspay.godel.core.OSDModel.HotelBookingModel;
import in.juspay.godel.core.OSDModel.TravelModel;
import in.juspay.godel.util.JsonHelperOsd;
import in.juspay.godel.util.ViewUtilOsd;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ColorUtils;

/**
 * Snapshot created only through Builder.build(), since the constructor is private. Amount, colors
 * and flags are held here, but layout-specific data stays in layoutBuilder and is read through it.
 */
public class OnScreenDisplay implements Serializable {

    /**
     * Source-only int constants for the layout kind, and each builder returns exactly one of them
     * from getIndustryType. The number is written to JSON as industry_type, so renumbering changes
     * serialized output; for example, a round trip serializes as 1.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            Industry.TRAVEL_ONWARDS, Industry.TRAVEL_RETURN, Industry.TRAVEL_MULTI,
            Industry.BOOKING_HOTEL, Industry.BOOKING_EVENT,
            Industry.SINGLE_LINE, Industry.GENERAL_PURCHASE,
            Industry.GENERIC
    })
    public @interface Industry {
        int TRAVEL_ONWARDS = 0;
        int TRAVEL_RETURN = 1;
        int TRAVEL_MULTI = 2;
        int BOOKING_HOTEL = 3;
        int BOOKING_EVENT = 4;
        // SINGLE_LINE is the only type that never expands: the view hides the expand button and
        // scroller, and it skips both the tap toggle and expandOnStart for this type.
        int SINGLE_LINE = 5;
        int GENERAL_PURCHASE = 6;
        int GENERIC = 7;
    }
    
    final String className = this.getClass().getSimpleName();
    
    private final boolean expandOnStart;
    private final int industryType;
    private final int textColor;
    private final int backgroundColor;
    /**
     * Shown verbatim in the collapsed bar's amount text; nothing here formats or parses it.
     */
    private String amount;
    /**
     * The builder that produced this display, because every getLayoutBuilder returns this; the
     * view and getOsdAsJson read the type-specific fields from it.
     */
    private Builder layoutBuilder;

    /**
     * Purchase summary: the view shows title with subtitle, purchase date and seller, then one
     * monospace line per extra.
     */
    @MainThread
    public static class GeneralPurchaseBuilder extends Builder {

        private final String orderTitle;
        private final String orderSubtitle;
        private final String purchaseDate;
        private final String sellerName;
        private final List<String> extras;

        /**
         * extras may be null, in which case the view skips the divider and extra lines after the
         * seller row.
         */
        public GeneralPurchaseBuilder(String orderTitle, String orderSubtitle, String purchaseDate, String sellerName, List<String> extras) {
            this.orderTitle = orderTitle;
            this.orderSubtitle = orderSubtitle;
            this.purchaseDate = purchaseDate;
            this.sellerName = sellerName;
            this.extras = extras;
        }

        @Override
        public JSONObject getAsJson() {
            JSONObject json = new JSONObject();
            // A JSONException stops filling at the failing key, and the partly filled object is
            // still returned, so callers never see the exception; a null field is simply absent
            // from the output.
            try {
                json.put("orderTitle", orderTitle);
                json.put("orderSubtitle", orderSubtitle);
                json.put("purchaseDate", purchaseDate);
                json.put("sellerName", sellerName);
                json.put("extras", JsonHelperOsd.toJSON(extras));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

        @Override
        @Industry
        public int getIndustryType() {
            return Industry.GENERAL_PURCHASE;
        }

        @Override
        public Builder getLayoutBuilder() {
            return this;
        }
    }

    /**
     * Free-form layout assembled by the append methods, each adding one ViewModel in call order;
     * the view replays that list top to bottom into the expanded area, so call order is display
     * order.
     */
    @MainThread
    public static class GenericBuilder extends Builder {

        private final String title;

        /**
         * Row kinds for ViewModel.type; they exist only in memory and select a branch in the
         * view's row switch.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({
                ViewType.DIVIDER_DOTTED,
                ViewType.DIVIDER_FULL,
                ViewType.SINGLE_LINE,
                ViewType.DOUBLE_LINE,
                ViewType.TRIPLE_LINE
        })
        public @interface ViewType {
            int DIVIDER_DOTTED = 0;
            int DIVIDER_FULL = 1;
            int SINGLE_LINE = 2;
            int DOUBLE_LINE = 3;
            int TRIPLE_LINE = 4;
        }

        /**
         * One row: values holds as many strings as the line type reads (1, 2 or 3) and is null for
         * dividers, whose branches never read it.
         */
        public class ViewModel implements Serializable {
            private int type;
            private String[] values;

            public ViewModel(int type, String[] values) {
                this.type = type;
                this.values = values;
            }
        }

        /**
         * Read directly by the view. Duplicates are kept, so appending the same divider twice
         * draws two dividers.
         */
        List<ViewModel> viewModels = new ArrayList<>();

        public GenericBuilder(String title) {
            this.title = title;
        }

        @Override
        public Builder getLayoutBuilder() {
            return this;
        }

        @Override
        @Industry
        public int getIndustryType() {
            return Industry.GENERIC;
        }

        /**
         * Example: appendSingleLine("A").appendFullDivider() leaves rows [SINGLE_LINE with {"A"},
         * DIVIDER_FULL with null].
         */
        public GenericBuilder appendSingleLine(String text) {
            viewModels.add(new ViewModel(ViewType.SINGLE_LINE, new String[]{text}));
            return this;
        }

        public GenericBuilder appendDoubleLine(String primaryText, String secondaryText) {
            viewModels.add(new ViewModel(ViewType.DOUBLE_LINE, new String[] {primaryText, secondaryText}));
            return this;
        }

        public GenericBuilder appendTripleLine(String primaryText, String secondaryText, String tertiaryText) {
            viewModels.add(new ViewModel(ViewType.TRIPLE_LINE, new String[] {primaryText, secondaryText, tertiaryText}));
            return this;
        }

        public GenericBuilder appendDottedDivider(){
            viewModels.add(new ViewModel(ViewType.DIVIDER_DOTTED, null));
            return this;
        }

        public GenericBuilder appendFullDivider(){
            viewModels.add(new ViewModel(ViewType.DIVIDER_FULL, null));
            return this;
        }

        /**
         * Returns an empty object, so getOsdAsJson output for this type carries only amount,
         * expand_on_start and industry_type, without the title or rows.
         */
        @Override
        public JSONObject getAsJson() {
            return new JSONObject();
        }
    }
    /**
     * Bar with a title and amount only; its SINGLE_LINE type makes the view hide the expand
     * control.
     */
    @MainThread
    public static class CollapsedOnlyBuilder extends Builder {

        private final String title;

        /**
         * title is the only content, and the view writes it into the single-line title text.
         */
        public CollapsedOnlyBuilder(String title) {
            this.title = title;
        }

        @Override
        public Builder getLayoutBuilder() {
            return this;
        }

        @Override
        @Industry
        public int getIndustryType() {
            return Industry.SINGLE_LINE;
        }

        @Override
        public JSONObject getAsJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("title", title);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

    }

    /**
     * Hotel stay: bookingTitle appears both in the collapsed bar and as the first expanded row,
     * and the model supplies check-in and check-out values plus an optional guest list.
     */
    @MainThread
    public static class HotelBookingBuilder extends Builder {

        private final HotelBookingModel hotelBookingModel;
        private final String bookingTitle;
        private final String bookingDescription;
        private final String bookingSubtitle;

        public HotelBookingBuilder(String bookingTitle, String bookingSubtitle, String bookingDescription, HotelBookingModel hotelBookingModel) {
            this.hotelBookingModel = hotelBookingModel;
            this.bookingTitle = bookingTitle;
            this.bookingDescription = bookingDescription;
            this.bookingSubtitle = bookingSubtitle;
        }

        @Override
        public Builder getLayoutBuilder() {
            return this;
        }

        @Override
        @Industry
        public int getIndustryType() {
            return Industry.BOOKING_HOTEL;
        }

        @Override
        public JSONObject getAsJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("bookingTitle", bookingTitle);
                json.put("bookingSubtitle", bookingSubtitle);
                json.put("bookingDescription", bookingDescription);
                // hotelBookingModel must be non-null, since its getAsJson is called
                // unconditionally; a NullPointerException would not be caught by the JSONException
                // handler.
                json.put("bookingModel", hotelBookingModel.getAsJson());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }
    }

    /**
     * Event ticket: all content comes from one EventBookingModel, serialized under the "event"
     * key.
     */
    @MainThread
    public static class EventBookingBuilder extends Builder {

        private final EventBookingModel eventBooking;

        public EventBookingBuilder(EventBookingModel eventBooking) {
            this.eventBooking = eventBooking;
        }

        @Override
        public Builder getLayoutBuilder() {
            return this;
        }

        @Override
        @Industry
        public int getIndustryType() {
            return Industry.BOOKING_EVENT;
        }

        @Override
        public JSONObject getAsJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("event", eventBooking.getAsJson());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }
    }

    /**
     * Returned as the base Builder so the common setters can be chained before build().
     */
    public static Builder EventBooking(EventBookingModel eventBooking){
        return new EventBookingBuilder(eventBooking);
    }

    /**
     * Single flight leg. travel is protected so the round-trip and multi-leg subclasses reuse it
     * as their first leg. The view reads it for the collapsed route and the traveller list for all
     * three travel types.
     */
    @MainThread
    public static class TravelOnwardsBuilder extends Builder {

        protected final TravelModel travel;

        public TravelOnwardsBuilder(TravelModel travel) {
            this.travel = travel;
        }

        @Override
        public Builder getLayoutBuilder () {
            return this;
        }

        @Override
        @Industry
        public int getIndustryType () {
            return Industry.TRAVEL_ONWARDS;
        }

        @Override
        public JSONObject getAsJson() {
            JSONObject json = new JSONObject();
            try {
                // Keys follow city_<index>; a one-way trip has only city_0.
                json.put("city_0", travel.getAsJson());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

    }

    /**
     * Two legs: the onwards leg goes into the inherited travel field and the return leg into
     * returnTravel. Extending TravelOnwardsBuilder lets the view cast any travel display to that
     * class.
     */
    @MainThread
    public static class RoundTripBuilder extends TravelOnwardsBuilder {

        private final TravelModel returnTravel;

        public RoundTripBuilder(TravelModel journeyOnwards, TravelModel returnTravel) {
            super(journeyOnwards);
            this.returnTravel = returnTravel;
        }

        @Override
        public Builder getLayoutBuilder() {
            return this;
        }

        @Override
        @Industry
        public int getIndustryType() {
            return Industry.TRAVEL_RETURN;
        }

        @Override
        public JSONObject getAsJson() {
            JSONObject json = new JSONObject();
            try {
                // city_0 is the onwards leg and city_1 the return leg.
                json.put("city_0", travel.getAsJson());
                json.put("city_1", returnTravel.getAsJson());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }
    }

    @MainThread
    public static class MultiTravelBuilder extends TravelOnwardsBuilder {

        private final List<TravelModel> cities;

        public MultiTravelBuilder(List<TravelModel> cities) {
            // cities must be non-null and non-empty, because get(0) throws on an empty list. The
            // first leg becomes the inherited travel field, which supplies the traveller list in
            // the view.
            super(cities.get(0));
            this.cities = cities;
        }

        @Override
        public Builder getLayoutBuilder() {
            return this;
        }

        @Override
        @Industry
        public int getIndustryType() {
            return Industry.TRAVEL_MULTI;
        }

        @Override
        public JSONObject getAsJson() {
            JSONObject json = new JSONObject();
            try {
                // Example: legs A→B, B→C, C→D give keys city_0, city_1 and city_2 in list order; a
                // JSONException partway through leaves the later legs out.
                for (int i = 0; i < cities.size(); i++) {
                    json.put("city_" + i, cities.get(i).getAsJson());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

    }

    /**
     * Base of all display builders, with setters that return this for chaining. Colors left unset
     * stay 0, which the view treats as "use default".
     */
    @MainThread
    public static abstract class Builder implements Serializable {

        private String amount;
        /**
         * 0 means not set, so a fully transparent color, which is also 0, behaves exactly like an
         * unset one.
         */
        private int backgroundColor;
        private int textColor;
        /**
         * Skipped for SINGLE_LINE displays; for other types the view calls toggleView(true) after
         * it has filled the content.
         */
        private boolean expandOnStart;

        public abstract Builder getLayoutBuilder();

        public abstract @Industry int getIndustryType();

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder setBackgroundColor(@ColorInt int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setTextColor(@ColorInt int color) {
            this.textColor = color;
            return this;
        }

        public Builder shouldExpandOnStart(boolean expanded) {
            this.expandOnStart = expanded;
            return this;
        }

        public abstract JSONObject getAsJson();

        /**
         * Reads the setter values at call time. Two build() calls on one builder give two displays
         * that share this builder and its type-specific data.
         */
        public OnScreenDisplay build() {
            return new OnScreenDisplay(amount, backgroundColor, textColor, expandOnStart, getIndustryType(), getLayoutBuilder());
        }

    }

    /**
     * The overloads choose the layout from the shape of the arguments: one model gives onwards,
     * two models give a round trip, and a list gives multi-leg.
     */
    public static Builder Travel(TravelModel journeyOnward, TravelModel journeyReturn){
        return new RoundTripBuilder(journeyOnward, journeyReturn);
    }

    /**
     * A one-element list still builds a TRAVEL_MULTI display rather than an onwards one.
     */
    public static Builder Travel(List<OSDModel.TravelModel> listJourney) {
        return new MultiTravelBuilder(listJourney);
    }

    public static Builder Travel(TravelModel journeyOnward){
        return new TravelOnwardsBuilder(journeyOnward);
    }

    public static Builder HotelBooking(String bookingTitle, String bookingSubtitle, String bookingDescription, HotelBookingModel hotelBookingModel){
        return new HotelBookingBuilder(bookingTitle, bookingSubtitle, bookingDescription, hotelBookingModel);
    }

    public static Builder CollapsedOnly(@NonNull String title){
        return new CollapsedOnlyBuilder(title);
    }

    public static Builder GeneralPurchase(String orderTitle, String orderSubtitle, String purchaseDate, String sellerName, List<String> extras) {
        return new GeneralPurchaseBuilder(orderTitle, orderSubtitle, purchaseDate, sellerName, extras);
    }

    /**
     * Returns GenericBuilder rather than Builder so the append methods can be chained; call them
     * before any base setter, since those return the base Builder type.
     */
    public static GenericBuilder Generic(String title){
        return new GenericBuilder(title);
    }

    /**
     * Starts from the builder's type-specific object and adds three shared keys; colors are not
     * serialized. Example: a round trip with amount "500" yields city_0, city_1, amount "500",
     * expand_on_start false and industry_type 1.
     */
    public JSONObject getOsdAsJson() {
        JSONObject json = layoutBuilder.getAsJson();
        // Skips the shared keys when a builder returns null; the builders shown all return a new
        // object.
        if (json != null) {
            try {
                json.put("amount", amount);
                json.put("expand_on_start", expandOnStart);
                json.put("industry_type", industryType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /**
     * Reached only through Builder.build(), which passes the builder's own getIndustryType, so the
     * type always matches the builder class.
     */
    private OnScreenDisplay(String amount, int backgroundColor, int textColor, boolean expandOnStart, @Industry int industryType, Builder builder) {
        this.amount = amount;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.expandOnStart = expandOnStart;
        this.industryType = industryType;
        this.layoutBuilder = builder;
    }

    /**
     * Fluent collector for one leg; any field never set stays null and is passed as null to the
     * TravelModel constructor.
     */
    public static class TravelModelBuilder {

        private JourneyCity fromCity;
        private JourneyCity toCity;
        private String journeyDate;
        private String airlineName;
        private String flightNumber;
        private String seatingClass;
        private List<String> travellersNameList;

        public TravelModelBuilder setJourneyAirlineName(String journeyAirlineName) {
            this.airlineName = journeyAirlineName;
            return this;
        }

        public TravelModelBuilder setJourneyDate(String journeyDate) {
            this.journeyDate = journeyDate;
            return this;
        }

        public TravelModelBuilder setJourneyFlightNumber(String journeyFlightNumber) {
            this.flightNumber = journeyFlightNumber;
            return this;
        }

        public TravelModelBuilder setJourneyFromCity(JourneyCity fromCity) {
            this.fromCity = fromCity;
            return this;
        }

        public TravelModelBuilder setJourneySeatingClass(String journeySeatingClass) {
            this.seatingClass = journeySeatingClass;
            return this;
        }

        public TravelModelBuilder setJourneyToCity(JourneyCity toCity) {
            this.toCity = toCity;
            return this;
        }

        /**
         * A null travellersNameList makes the view skip the Travellers section entirely.
         */
        public TravelModel createTravelModel() {
            return new TravelModel(fromCity, toCity, journeyDate, airlineName, flightNumber, seatingClass, travellersNameList);
        }

        public TravelModelBuilder setTravellersNameList(List<String> travellersNameList) {
            this.travellersNameList = travellersNameList;
            return this;
        }
    }

    /**
     * Collects check-in and check-out values; a null guest list makes the view skip the guest
     * section.
     */
    public static class HotelModelBuilder {
        private String checkInDate;
        private String checkInExtra;
        private String checkOutDate;
        private String checkOutExtra;
        private List<String> guestList;

        public HotelModelBuilder setCheckInDate(String checkInDate) {
            this.checkInDate = checkInDate;
            return this;
        }

        public HotelModelBuilder setCheckInExtra(String checkInExtra) {
            this.checkInExtra = checkInExtra;
            return this;
        }

        public HotelModelBuilder setCheckOutDate(String checkOutDate) {
            this.checkOutDate = checkOutDate;
            return this;
        }

        public HotelModelBuilder setCheckOutExtra(String checkOutExtra) {
            this.checkOutExtra = checkOutExtra;
            return this;
        }

        public HotelModelBuilder setGuestList(List<String> guestList) {
            this.guestList = guestList;
            return this;
        }

        public HotelBookingModel createHotelModel() {
            return new HotelBookingModel(checkInDate, checkInExtra, checkOutDate, checkOutExtra, guestList);
        }
    }

    /**
     * ticketCount defaults to 0 when never set, and the view formats it through the tickets plural
     * resource like any other count.
     */
    public static class EventModelBuilder {

        private String eventName;
        private String venue;
        private String date;
        private String time;
        private int ticketCount;
        private String ticketDescription;

        public EventModelBuilder setDate(String date) {
            this.date = date;
            return this;
        }

        public EventModelBuilder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public EventModelBuilder setTicketCount(int ticketCount) {
            this.ticketCount = ticketCount;
            return this;
        }

        public EventModelBuilder setTicketDescription(String ticketDescription) {
            this.ticketDescription = ticketDescription;
            return this;
        }

        public EventModelBuilder setTime(String time) {
            this.time = time;
            return this;
        }

        public EventModelBuilder setVenue(String venue) {
            this.venue = venue;
            return this;
        }

        public EventBookingModel createEventModel() {
            return new EventBookingModel(eventName, venue, date, time, ticketCount, ticketDescription);
        }
    }

    /**
     * FrameLayout that draws a display. inflateOnScreenDisplay must run before toggleView or
     * isExpanded, because both use child views it looks up.
     */
    public static class View extends FrameLayout {

        /**
         * Called at the start and end of the slide animation; the flag is true when expanding and
         * false when collapsing.
         */
        public interface ExpandAnimationListener {
            void onAnimationStart(boolean isExpandingAnimation);
            void onAnimationEnd(boolean isExpandingAnimation);
        }

        private final String className = View.class.getSimpleName();



        /**
         * In milliseconds, shared by the arrow rotation, the slide and the background crossfade so
         * all three finish together.
         */
        public static final int ANIMATION_DURATION = 250;
        private ImageView expandButton;
        private TextView amountText;
        private LinearLayout expandedRoot;
        /**
         * Optional: only some layouts contain it, so every use checks for null.
         */
        private android.view.View expandedSpace;
        private android.view.View expandedScroller;
        /**
         * Background of the layout root. Expanding crossfades its layers, collapsing reverses the
         * crossfade, and the end of a collapse resets it.
         */
        private TransitionDrawable transitionDrawable;
        private ViewGroup collapsedRoot;
        private ExpandAnimationListener animationListener;

        /**
         * Slide distance in pixels used when the scroller has not been measured yet and reports
         * height 0.
         */
        private int defaultHeight = 1000;

        @SuppressWarnings("unused")
        public View(@NonNull Context context) {
            super(context);
        }

        /**
         * Constructor used when the view is declared in XML.
         */
        public View(@NonNull Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * Fills the collapsed route with the city codes. It needs a travel layout, because the
         * from, to, arrow and amount views are looked up without checks and only the intermediate
         * view is null-checked. A text color of 0 leaves the layout colors in place.
         */
        private void setJourneyCities(JourneyCity originJourney, JourneyCity destinationJourney, @ColorInt int textColor) {
            AppCompatTextView journeyFrom = (AppCompatTextView) findViewById(R.id.osd_journey_onwards_from);
            AppCompatTextView intermediateJourney = (AppCompatTextView) findViewById(R.id.osd_journey_onwards_multi);
            AppCompatTextView journeyTo = (AppCompatTextView) findViewById(R.id.osd_journey_onwards_to);
            if(textColor != 0){
                journeyFrom.setTextColor(textColor);
                journeyTo.setTextColor(textColor);
                TextView amount = (TextView) findViewById(R.id.osd_amount);
                amount.setTextColor(textColor);
                ImageView arrow = (ImageView) findViewById(R.id.osd_journey_onwards_arrow);
                arrow.setColorFilter(textColor);
                if(intermediateJourney != null) {
                    intermediateJourney.setTextColor(textColor);
                }
            }
            journeyFrom.setText(originJourney.getCityCode());
            journeyTo.setText(destinationJourney.getCityCode());
        }

        /**
         * Writes into the layout's existing title view rather than creating one, and returns that
         * same instance; only the single-line layout has it, so only non-travel types call this.
         */
        @NonNull
        private AppCompatTextView createSingleLineTitle(String text, @ColorInt int textColor) {
            AppCompatTextView textView = (AppCompatTextView) findViewById(R.id.osd_singleline_title);
            if(textColor != 0) {
                textView.setTextColor(textColor);
                TextView amountText = (TextView) findViewById(R.id.osd_amount);
                amountText.setTextColor(textColor);
            }
            textView.setText(text);
            return textView;
        }

        /**
         * Builds the view in a fixed order: choose and inflate a layout, look up shared children,
         * apply colors and listeners, add type-specific rows to expandedRoot, set the amount, then
         * optionally expand.
         */
        public void inflateOnScreenDisplay(OnScreenDisplay display) {
            int layout;
            // The five non-travel types share the single-line layout, each travel type has its
            // own, and unknown values fall back to single-line.
            switch (display.industryType) {
                case Industry.BOOKING_HOTEL:
                case Industry.BOOKING_EVENT:
                case Industry.GENERIC:
                case Industry.GENERAL_PURCHASE:
                case Industry.SINGLE_LINE:
                    layout = R.layout.juspay_osd_type_single_line;
                    break;
                case Industry.TRAVEL_ONWARDS:
                    layout = R.layout.juspay_osd_type_journey_onwards;
                    break;
                case Industry.TRAVEL_RETURN:
                    layout = R.layout.juspay_osd_type_journey_return;
                    break;
                case Industry.TRAVEL_MULTI:
                    layout = R.layout.juspay_osd_type_journey_multi;
                    break;
                default:
                    layout = R.layout.juspay_osd_type_single_line;
                    break;
            }
            // Attaches the layout to this view; the lookups below depend on it and find children
            // of that layout.
            inflate(getContext(), layout, this);
            collapsedRoot = ((ViewGroup) findViewById(R.id.osd_collapsed_background_root));
            expandButton = ((ImageView) findViewById(R.id.osd_expand_button));
            expandedScroller = findViewById(R.id.osd_expanded_scroller);
            expandedRoot = ((LinearLayout) findViewById(R.id.osd_expanded_root));
            expandedSpace = findViewById(R.id.osd_expanded_space);
            
            amountText = ((TextView) findViewById(R.id.osd_amount));

            // Fallback chain: the explicit color, then the first value from
            // ViewUtilOsd.fetchAllColors, then opaque black. Example: an unset color and a fetched
            // 0 end at 0xFF000000.
            int bgColor = display.backgroundColor;
            if (bgColor == 0) {
                bgColor = ViewUtilOsd.fetchAllColors(getContext())[0];
            }
            if (bgColor == 0) {
                bgColor = 0xFF000000;
            }
            collapsedRoot.setBackgroundColor(bgColor);

            // A textColor of 0 keeps the layout defaults; the same value is passed on to the title
            // and route helpers below.
            int textColor = display.textColor;
            if (textColor != 0) {
                expandButton.setColorFilter(textColor);
            }

            // Tapping the bar flips the current state, judged by the scroller's visibility;
            // single-line displays do not toggle.
            collapsedRoot.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    if(display.industryType != OnScreenDisplay.Industry.SINGLE_LINE) {
                        toggleView(expandedScroller.getVisibility() != android.view.View.VISIBLE);
                    }
                }
            });

            // A finger-down on the scroller while expanded collapses it and consumes the event;
            // other actions, or any touch while collapsed, fall through.
            expandedScroller.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(android.view.View v, MotionEvent event) {
                    if (v.getId() == R.id.osd_expanded_scroller &&
                            event.getAction() == MotionEvent.ACTION_DOWN && isExpanded()) {
                        if(display.industryType != OnScreenDisplay.Industry.SINGLE_LINE) {
                            toggleView(false);
                        }
                        return true;
                    }
                    return false;
                }
            });

            // The optional space view closes the panel on touch in the same way.
            if (expandedSpace != null) {
                expandedSpace.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(android.view.View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN && isExpanded()) {
                            if(display.industryType != OnScreenDisplay.Industry.SINGLE_LINE) {
                                toggleView(false);
                            }
                            return true;
                        }
                        return false;
                    }
                });
            }

            // Requires the root's background to be a TransitionDrawable, otherwise the cast throws
            // ClassCastException. With cross-fade enabled, the first layer fades out as the second
            // fades in.
            transitionDrawable = (TransitionDrawable) findViewById(R.id.osd_view_root).getBackground();
            transitionDrawable.setCrossFadeEnabled(true);

            // Shows only the title and amount. Hiding the scroller here also makes isExpanded()
            // false from the start.
            if (display.industryType == Industry.SINGLE_LINE) {
                CollapsedOnlyBuilder builder = ((CollapsedOnlyBuilder) display.layoutBuilder);
                AppCompatTextView singleTitle = createSingleLineTitle(builder.title, textColor);
                expandButton.setVisibility(android.view.View.GONE);
                expandedScroller.setVisibility(android.view.View.GONE);
            }

            // Onwards and return trips share this block, so a round trip's first row is the
            // onwards leg and its header shows only the onwards route.
            if (display.industryType == Industry.TRAVEL_ONWARDS || display.industryType == Industry.TRAVEL_RETURN) {
                TravelModel onwards = ((TravelOnwardsBuilder) display.layoutBuilder).travel;
                JourneyCity fromCity = onwards.getJourneyFromCity();
                JourneyCity toCity = onwards.getJourneyToCity();

                setJourneyCities(fromCity, toCity, textColor);
                ViewGroup firstItem = createJourneyItem(onwards, fromCity, toCity);
                expandedRoot.addView(firstItem);
            }

            // Runs after the onwards block, giving the order onwards row, full divider, return
            // row.
            if (display.industryType == Industry.TRAVEL_RETURN) {
                TravelModel returnTrip = ((RoundTripBuilder) display.layoutBuilder).returnTravel;

                JourneyCity fromCity = returnTrip.getJourneyFromCity();
                JourneyCity toCity = returnTrip.getJourneyToCity();

                ViewGroup firstItem = createJourneyItem(returnTrip, fromCity, toCity);
                addFullDivider();
                expandedRoot.addView(firstItem);
            }

            // The header spans the first origin to the last destination; for example, legs A→B,
            // B→C, C→D show A and D. Legs are added in list order with a full divider before every
            // leg but the first, so n legs get n-1 dividers.
            if (display.industryType == Industry.TRAVEL_MULTI) {
                final List<TravelModel> cities = ((MultiTravelBuilder) display.layoutBuilder).cities;
                setJourneyCities(cities.get(0).getJourneyFromCity(), cities.get(cities.size() - 1).getJourneyToCity(), textColor);
                boolean isFirst = true;
                for (TravelModel travel : cities) {
                    ViewGroup firstItem = createJourneyItem(travel, travel.getJourneyFromCity(), travel.getJourneyToCity());
                    if(!isFirst){
                        addFullDivider();
                    }
                    isFirst = false;
                    expandedRoot.addView(firstItem);
                }
            }

            // All three travel builders extend TravelOnwardsBuilder, so this cast holds; the
            // traveller list comes from the first leg only.
            if (display.industryType == Industry.TRAVEL_ONWARDS ||
                    display.industryType == Industry.TRAVEL_RETURN ||
                    display.industryType == Industry.TRAVEL_MULTI) {
                TravelOnwardsBuilder builder = (TravelOnwardsBuilder) display.layoutBuilder;
                // A null list adds neither divider nor heading, while an empty list adds both with
                // no names under them.
                if (builder.travel.getTravellersNameList() != null) {
                    addFullDivider();
                    AppCompatTextView textView = createTitleText("Travellers");
                    expandedRoot.addView(textView);
                    for (String traveller : builder.travel.getTravellersNameList()) {
                        AppCompatTextView name = createMonospaceLine(traveller);
                        expandedRoot.addView(name);
                    }
                }
            }

            // The booking title is used twice: in the collapsed bar and as the first expanded row.
            if (display.industryType == Industry.BOOKING_HOTEL) {
                HotelBookingBuilder builder = (HotelBookingBuilder) display.layoutBuilder;
                AppCompatTextView singleTitle = createSingleLineTitle(builder.bookingTitle, textColor);
                JuspayTwoLineTextView titleItem = createTwoLineItem(builder.bookingTitle, builder.bookingSubtitle);
                expandedRoot.addView(titleItem);
                addDottedDivider();
                // The labels are fixed strings, and the model supplies the date and extra text for
                // each side.
                ViewGroup bookingItem = createBookingItem(builder.bookingDescription, "Check-In", builder.hotelBookingModel.getCheckInDate(), builder.hotelBookingModel.getCheckInExtra(), "Check-Out", builder.hotelBookingModel.getCheckOutDate(), builder.hotelBookingModel.getCheckOutExtra());
                expandedRoot.addView(bookingItem);

                // Same rule as the travellers: null skips the divider and heading, and an empty
                // list shows them with no names.
                if(builder.hotelBookingModel.getGuestList() != null){
                    addDottedDivider();
                    AppCompatTextView textView = createTitleText("Guest List:");
                    expandedRoot.addView(textView);
                    for (String guest : builder.hotelBookingModel.getGuestList()){
                        AppCompatTextView guestLine = createMonospaceLine(guest);
                        expandedRoot.addView(guestLine);
                    }
                }

            }

            // Rows in order: name with venue, dotted divider, date, time, seats.
            if(display.industryType == Industry.BOOKING_EVENT){
                EventBookingBuilder builder = (EventBookingBuilder) display.layoutBuilder;
                EventBookingModel event = builder.eventBooking;
                AppCompatTextView singleTitle = createSingleLineTitle(event.getEventName(), textColor);
                JuspayTwoLineTextView title = createTwoLineItem(event.getEventName(), event.getVenue());
                JuspayTwoLineAlternateTextView dateTextView = createTwoLineAlternateItem("Date", event.getDate());
                JuspayTwoLineAlternateTextView timeTextView = createTwoLineAlternateItem("Time", event.getTime());
                int count = event.getTicketCount();
                // The count is passed both as the plural quantity and as the format argument, so a
                // count of 2 picks the plural form and inserts 2.
                JuspayThreeLineAlternateTextView seatTextView = createThreeLineAlternateItem("Seats", getResources().getQuantityString(R.plurals.tickets, count, count), event.getTicketDescription());

                expandedRoot.addView(title);
                addDottedDivider();
                expandedRoot.addView(dateTextView);
                expandedRoot.addView(timeTextView);
                expandedRoot.addView(seatTextView);
            }

            // Rows in order: title with subtitle, dotted divider, purchase time, seller, then the
            // optional extras.
            if(display.industryType == Industry.GENERAL_PURCHASE){
                GeneralPurchaseBuilder builder = (GeneralPurchaseBuilder) display.layoutBuilder;
                AppCompatTextView singleTitle = createSingleLineTitle(builder.orderTitle, textColor);
                JuspayTwoLineTextView mainTitle = createTwoLineItem(builder.orderTitle, builder.orderSubtitle);
                JuspayTwoLineAlternateTextView purchaseDate = createTwoLineAlternateItem("Purchase Time", builder.purchaseDate);
                JuspayTwoLineAlternateTextView sellerName = createTwoLineAlternateItem("Sold By", builder.sellerName);

                expandedRoot.addView(mainTitle);
                addDottedDivider();
                expandedRoot.addView(purchaseDate);
                expandedRoot.addView(sellerName);
                // The extras get their own dotted divider only when the list is non-null.
                if(builder.extras != null){
                    addDottedDivider();
                    for(String extra : builder.extras){
                        AppCompatTextView extraText = createMonospaceLine(extra);
                        expandedRoot.addView(extraText);
                    }
                }
            }

            // Replays the appended rows in order; the title goes only to the collapsed bar.
            if(display.industryType == Industry.GENERIC){
                GenericBuilder builder = (GenericBuilder) display.layoutBuilder;
                AppCompatTextView singleTitle = createSingleLineTitle(builder.title, textColor);


                for(GenericBuilder.ViewModel viewModel : builder.viewModels){
                    // Unknown types are skipped. The line types index values directly, so a
                    // ViewModel with fewer strings than its type reads throws
                    // ArrayIndexOutOfBoundsException.
                    switch (viewModel.type){

                        case GenericBuilder.ViewType.DIVIDER_DOTTED:
                            addDottedDivider();
                            break;

                        case GenericBuilder.ViewType.DIVIDER_FULL:
                            addFullDivider();
                            break;

                        case GenericBuilder.ViewType.SINGLE_LINE:
                            AppCompatTextView singleLine = createMonospaceLine(viewModel.values[0]);
                            expandedRoot.addView(singleLine);
                            break;

                        case GenericBuilder.ViewType.DOUBLE_LINE:
                            JuspayTwoLineTextView doubleLine = createTwoLineItem(viewModel.values[0],viewModel.values[1]);
                            expandedRoot.addView(doubleLine);
                            break;

                        case GenericBuilder.ViewType.TRIPLE_LINE:
                            new StringBuilder().append("inflateOnScreenDisplay: model - ")
                                    .append(Arrays.toString(viewModel.values));
                            // The three-line row is built inline with the same 8dp vertical
                            // padding the other row factories use.
                            JuspayThreeLineTextView tripleLine = new JuspayThreeLineTextView(getContext());
                            tripleLine.setText(viewModel.values[0], viewModel.values[1], viewModel.values[2]);
                            tripleLine.setPadding(0, ViewUtilOsd.dpToPx(getContext(), 8), 0, ViewUtilOsd.dpToPx(getContext(), 8));
                            expandedRoot.addView(tripleLine);
                            break;

                        default:
                            break;
                    }
                }
            }

            // The amount is set last for every type, after any recoloring of the same view by the
            // title helpers.
            amountText.setText(display.amount);

            // Runs the full open animation even on first show; single-line displays never open
            // this way.
            if (display.expandOnStart && display.industryType != Industry.SINGLE_LINE) {
                toggleView(true);
            }
        }

        /**
         * Inflated with attachToRoot false so it takes expandedRoot's layout params while the
         * caller decides when to add it.
         */
        private ViewGroup createBookingItem(String bookingDescription, String checkInTitle, String checkInDate, String checkInExtra, String checkOutTitle, String checkOutDate, String checkOutExtra) {
            ViewGroup root = ((ViewGroup) LayoutInflater.from(getContext())
                    .inflate(R.layout.juspay_osd_item_booking, expandedRoot, false));
            JuspayThreeLineAlternateTextView checkInText =
                    ((JuspayThreeLineAlternateTextView) root.findViewById(R.id.osd_booking_item_check_in));
            JuspayThreeLineAlternateTextView checkOutText =
                    ((JuspayThreeLineAlternateTextView) root.findViewById(R.id.osd_booking_item_check_out));
            AppCompatTextView infoText =
                    (AppCompatTextView) root.findViewById(R.id.osd_booking_item_info);

            checkInText.setText(checkInTitle, checkInDate, checkInExtra);
            checkOutText.setText(checkOutTitle, checkOutDate, checkOutExtra);
            infoText.setText(bookingDescription);

            return root;
        }

        /**
         * Uses the same detached inflation. Each side shows city name, code and time, and the
         * flight line formats airline, flight number and class through the three_pipe string
         * resource.
         */
        private ViewGroup createJourneyItem(TravelModel travel, JourneyCity fromCity, JourneyCity toCity) {
            ViewGroup root = ((ViewGroup) LayoutInflater.from(getContext())
                    .inflate(R.layout.juspay_osd_item_journey, expandedRoot, false));

            JuspayThreeLineTextView fromJourney = ((JuspayThreeLineTextView) root.findViewById(R.id.osd_travel_item_from));
            JuspayThreeLineTextView toJourney = ((JuspayThreeLineTextView) root.findViewById(R.id.osd_travel_item_to));
            AppCompatTextView dateText = ((AppCompatTextView) root.findViewById(R.id.osd_travel_item_date));
            AppCompatTextView airlineInfo = ((AppCompatTextView) root.findViewById(R.id.osd_travel_item_flight_info));

            fromJourney.setText(fromCity.getCityName(), fromCity.getCityCode(), fromCity.getTime());
            toJourney.setText(toCity.getCityName(), toCity.getCityCode(), toCity.getTime());
            dateText.setText(travel.getJourneyDate());
            airlineInfo.setText(getResources().getString(R.string.three_pipe, travel.getJourneyAirlineName(), travel.getJourneyFlightNumber(), travel.getJourneySeatingClass()));

            return root;
        }

        /**
         * Inflating with attachToRoot true appends the divider at once and returns expandedRoot,
         * not the divider view.
         */
        private android.view.View addDottedDivider() {
            return LayoutInflater.from(getContext()).inflate(R.layout.juspay_divider_dotted, expandedRoot, true);
        }

        private android.view.View addFullDivider(){
            return LayoutInflater.from(getContext()).inflate(R.layout.juspay_divider_full, expandedRoot, true);
        }

        /**
         * Title and subtitle pair with 8dp vertical padding converted to pixels by dpToPx.
         */
        @NonNull
        private JuspayTwoLineTextView createTwoLineItem(String centralTitle, String location) {
            JuspayTwoLineTextView locationTitle = new JuspayTwoLineTextView(getContext());
            locationTitle.setText(centralTitle, location);
            locationTitle.setPadding(0, ViewUtilOsd.dpToPx(getContext(), 8), 0, ViewUtilOsd.dpToPx(getContext(), 8));
            return locationTitle;
        }

        @NonNull
        private JuspayTwoLineAlternateTextView createTwoLineAlternateItem(String topText, String centralTitle) {
            JuspayTwoLineAlternateTextView textView = new JuspayTwoLineAlternateTextView(getContext());
            textView.setText(topText, centralTitle);
            textView.setPadding(0, ViewUtilOsd.dpToPx(getContext(), 8), 0, ViewUtilOsd.dpToPx(getContext(), 8));
            return textView;
        }

        @NonNull
        private JuspayThreeLineAlternateTextView createThreeLineAlternateItem(String topText, String centralTitle, String bottomText) {
            JuspayThreeLineAlternateTextView textView = new JuspayThreeLineAlternateTextView(getContext());
            textView.setText(topText, centralTitle, bottomText);
            textView.setPadding(0, ViewUtilOsd.dpToPx(getContext(), 8), 0, ViewUtilOsd.dpToPx(getContext(), 8));
            return textView;
        }

        /**
         * Uses tighter 4dp padding than the titled rows, for list entries such as names or extras.
         */
        @NonNull
        private AppCompatTextView createMonospaceLine(String lineText) {
            AppCompatTextView journeyItem = new AppCompatTextView(getContext());
            journeyItem.setTypeface(Typeface.MONOSPACE);
            journeyItem.setText(lineText);
            journeyItem.setPadding(0, ViewUtilOsd.dpToPx(getContext(), 4), 0, ViewUtilOsd.dpToPx(getContext(), 4));
            return journeyItem;
        }

        /**
         * Headings take a fixed color resource instead of the display's text color.
         */
        @NonNull
        private AppCompatTextView createTitleText(String text) {
            AppCompatTextView textView = new AppCompatTextView(getContext());
            textView.setTypeface(Typeface.MONOSPACE);
            textView.setTextColor(ColorUtils.getColor(getContext(), R.color.text_primary_dark));
            textView.setText(text);
            textView.setPadding(0, ViewUtilOsd.dpToPx(getContext(), 8), 0, ViewUtilOsd.dpToPx(getContext(), 8));
            return textView;
        }

        /**
         * Rotates around the view's center. fillAfter keeps the end angle after the animation, so
         * the expand arrow stays flipped while the panel is open.
         */
        public void rotateView(float startAngle, float endAngle, int duration, android.view.View view) {
            Animation rotateAnimation = new RotateAnimation(startAngle, endAngle,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,
                    0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(duration);
            rotateAnimation.setFillEnabled(true);
            rotateAnimation.setFillAfter(true);
            view.startAnimation(rotateAnimation);
        }

        /**
         * Does not check the current state, so callers choose the direction. Expanding rotates the
         * arrow from 0 to 180 degrees and slides the scroller to just below the collapsed bar;
         * collapsing reverses both.
         */
        public void toggleView(final boolean expand) {

            if (expand) {
                rotateView(0f, 180f, ANIMATION_DURATION, expandButton);
            } else {
                rotateView(180f, 0f, ANIMATION_DURATION, expandButton);
            }

            // The expanded target y equals the collapsed bar height, which puts the scroller's top
            // edge at the bar's bottom edge.
            int size = getResources().getDimensionPixelSize(R.dimen.osd_collapsed_height);

            // Collapsing moves the scroller up by its own height so it sits fully above the top;
            // for example, a 600px scroller ends at y = -600. A scroller that has not been
            // measured uses defaultHeight instead.
            int height = expandedScroller.getHeight();
            if (height == 0) {
                height = defaultHeight;
            }
            // Clears any leftover view animation on the scroller before the property animation
            // starts.
            expandedScroller.clearAnimation();
            expandedScroller.animate()
                    .y(expand ? size : -1f * height)
                    .alpha(expand ? 1f : 0f)
                    .setDuration(ANIMATION_DURATION)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            if (animationListener != null) {
                                animationListener.onAnimationStart(expand);
                            }

                            // Visibility switches to VISIBLE when expanding starts, so the content
                            // can be seen while it slides in and isExpanded() turns true right
                            // away.
                            if (expand) {
                                View.this.transitionDrawable.startTransition(ANIMATION_DURATION);
                                expandedScroller.setVisibility(android.view.View.VISIBLE);
                                if (expandedSpace != null) {
                                    expandedSpace.setVisibility(android.view.View.VISIBLE);
                                }
                            } else {
                                View.this.transitionDrawable.reverseTransition(ANIMATION_DURATION);
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (animationListener != null) {
                                animationListener.onAnimationEnd(expand);
                            }

                            // Collapsing hides the views only at the end, so isExpanded() stays
                            // true during the slide-out; resetTransition puts the background back
                            // on its first layer.
                            if (!expand) {
                                expandedScroller.setVisibility(android.view.View.GONE);
                                if (expandedSpace != null) {
                                    expandedSpace.setVisibility(android.view.View.GONE);
                                }
                                View.this.transitionDrawable.resetTransition();
                            }
                        }
                    });
        }

        /**
         * A Back-key press while expanded collapses the panel and consumes the key; otherwise it
         * returns false and normal handling continues.
         */
        private OnKeyListener keyListener = new OnKeyListener() {

            @Override
            public boolean onKey(android.view.View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN && isExpanded()) {
                    toggleView(false);
                    return true;
                }
                return false;
            }

        };

        /**
         * Runs before an input method handles the key, so Back closes the panel first; unhandled
         * keys go to the default dispatch.
         */
        @Override
        public boolean dispatchKeyEventPreIme(KeyEvent event) {
            return keyListener.onKey(this, event.getKeyCode(), event)
                    || super.dispatchKeyEventPreIme(event);
        }

        /**
         * Optional: both callbacks check for null, so passing null turns them off.
         */
        public void setAnimationListener(ExpandAnimationListener listener) {
            this.animationListener = listener;
        }

        /**
         * Uses visibility as the state flag, so expandedScroller must already have been set by
         * inflateOnScreenDisplay.
         */
        public boolean isExpanded() {
            return expandedScroller.getVisibility() == android.view.View.VISIBLE;
        }
    }

}
