/*
 * Lets a guest either order tea and coffee or extend a stay, chosen at construction. In order
 * mode, two pickers running from 0 to 7 feed teaCount and coffeeCount, and the tick posts a food
 * and beverage request for the booking. In extend mode the coffee picker and the tea labels are
 * hidden, and the tea picker's value becomes the number of extra days, sent as a new checkout date
 * in a booking update. Each request shows a progress dialog that its callback dismisses.
 * setBookingId, and in extend mode setCheckoutDate, must be called before the tick is tapped.
 */
package unnamed;

import com.google.gson.JsonObject;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.input.MetaDataInput;
import com.lormevan.consumer.api.input.TeaOrderInput;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CreateOrUpdateBookingRequest;
import com.lormevan.consumer.ui.view.IconView;

public class TeaCoffeeCountView extends LinearLayout implements View.OnClickListener, NumberPicker.OnValueChangeListener {


	/**
	 * In extend mode this holds the number of days to add, not a tea count.
	 */
	private int teaCount;
	private int coffeeCount;
	private int bookingId;
	private ProgressDialog progressDialog;
	private Context context;
	private BaseActivity activity;
    private Callback callback;
    private String checkoutDate;
    /**
     * Fixed in the constructor; it selects which headers, pickers and request are used.
     */
    private boolean extendStayMode;
    private ExtendListener extendListener;


    /**
     * The context must be a BaseActivity or the cast throws.
     */
    public TeaCoffeeCountView(Context context, boolean extendStayMode) {
        super(context);
        this.extendStayMode = extendStayMode;
        initView(context);
    }


    private void initView(Context context){
        this.context = context;
        activity = (BaseActivity) context;

        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_count_tea, this , true);

		setNpModule(rootView);

        // setting the views as per extend stay mode or not
        if(extendStayMode) {
            setupExtendStayHeaders(rootView);
        }

        setTickOkModule(rootView);
	}

    public void setCallBack(Callback cb){
        this.callback = cb;
    }

    private void setupExtendStayHeaders(View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_teaContentHeader1)).setText(context.getResources().getString(R.string.extend_stay_header1));
        ((TextView) rootView.findViewById(R.id.tv_teaContentHeader2)).setText(context.getResources().getString(R.string.extend_stay_header2));
        //change the number picker to extend stay days
        ((TextView) rootView.findViewById(R.id.tvTeaText)).setText(context.getResources().getString(R.string.extend_stay_days_text));
        // Hiding the coffee text
        ((TextView) rootView.findViewById(R.id.tvCoffeText)).setVisibility(GONE);
        // hiding the tea image
        ((IconView) rootView.findViewById(R.id.tvTeaImage)).setVisibility(GONE);
        // removing the divider
        rootView.findViewById(R.id.viewGreyDivider).setVisibility(GONE);
    }


    /**
     * The tea picker is set up in both modes, the coffee picker only outside extend mode.
     */
    private void setNpModule(final View rootView) {
		setupTeaPicker(rootView);
		setupCoffeePicker(rootView);

	}

	private void setupCoffeePicker(View rootView) {
		final NumberPicker coffeePicker = (NumberPicker) rootView.findViewById(R.id.numberPickerCoffee);

        if(extendStayMode) {
            // if in extend stay mode hide the coffee picker
            coffeePicker.setVisibility(View.GONE);
        }
        else {
            coffeePicker.setMinValue(0);
            coffeePicker.setMaxValue(7);
            ColoredNumberPicker.setSelectorColor(coffeePicker , ResourceUtils.getColor(getContext(), R.color.black_trans));
            coffeePicker.setOnValueChangedListener(this);
        }



	}

	private void setupTeaPicker(View rootView) {
		final NumberPicker npTea = (NumberPicker) rootView.findViewById(R.id.numberPickerTea);
		npTea.setMinValue(0);
		npTea.setMaxValue(7);
		npTea.setOnValueChangedListener(this);
		ColoredNumberPicker.setSelectorColor(npTea , ResourceUtils.getColor(getContext(), R.color.black_trans));
	}

	private void setTickOkModule(View rootView) {
		final TextView tvTickImage = (TextView) rootView.findViewById(R.id.tvTickImage);
		tvTickImage.setOnClickListener(this);
	}

	/**
	 * Picker ids decide which count is updated; counts start at 0 and change only through these
	 * events.
	 */
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		if (picker.getId() == R.id.numberPickerTea)
			teaCount = newVal;
		else if (picker.getId() == R.id.numberPickerCoffee)
			coffeeCount = newVal;

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tvTickImage) {
             // Without a choice only a toast is shown and nothing is sent.
             if(hasSelection()){
                 if(!extendStayMode){
                     submitTeaOrder();
                 } else {
                     submitExtendStay();
                 }
             } else {
                 AppUtils.showTopToast("Select atleast one item");
             }

		}

        // Runs after every click this listener receives, whether or not a request was sent, so the
        // callback must be set first.
        callback.onConfirm();

	}

    /**
     *
     * @return true if it is non extend stay mode and if any of the item(coffee, tea) are ordered
     *         or if it extend stay mode and has days selected
     *          indicating user has made a choice
     */
    private boolean hasSelection() {
       if(!extendStayMode){
           // Example: tea 0 and coffee 2 counts as a selection; in extend mode only the day count
           // matters, so 0 days means none.
           if((coffeeCount != 0) || (teaCount != 0)){
               return true;
           } else {
               return false;
           }
       } else {
           // means any days are selected
           return teaCount != 0;
       }
    }


    /**
     * Updates the booking with a checkout date moved by the selected number of days.
     */
    private void submitExtendStay() {
        final CreateOrUpdateBookingRequest request = new CreateOrUpdateBookingRequest();
        request.booking = new Booking();
        // setting the new checkout date
        request.booking.checkout = formatCheckoutDate(teaCount);
        ApiRequester.putRequest(JsonObject.class,
                ApiUrls.getBookingDetailUrl(bookingId),
                extendCallback, request, activity.getRequestTag());
        // Here the progress dialog is shown after the request is queued, whereas submitTeaOrder
        // shows it before.
        this.getProgressDialog();

    }


	/**
	 * Will place a tea order with the details.
	 */
    private void submitTeaOrder() {
		final String url = ApiUrls.getRequestsUrl();
		TeaOrderInput teaOrderInput = new TeaOrderInput();
		teaOrderInput.setRequestType(context.getResources().getString(R.string.food_and_beverage_text));
		teaOrderInput.setMetaData(this.getMetaData());
        this.getProgressDialog();
        ApiRequester.postRequest(JsonObject.class,
				url, orderCallback, teaOrderInput, activity.getRequestTag());
	}

	/**
	 * Each call replaces the stored dialog, so dismissProgressDialog only reaches the latest one.
	 */
	private void getProgressDialog() {
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(context.getResources().getString(R.string.text_placing_order));
		progressDialog.setIndeterminate(true);
		progressDialog.show();
	}

	/**
	 * Sends both counts, the booking id and empty instructions; bookingId stays 0 unless
	 * setBookingId was called.
	 */
	private MetaDataInput getMetaData() {
		MetaDataInput metaData = new MetaDataInput();
		metaData.coffeeCount = coffeeCount;
		metaData.teaCount = teaCount;
		metaData.bookingId = bookingId;
		metaData.otherInstructions = "";
		return metaData;
	}

    /**
     * Success shows a toast and closes the progress dialog; errors close it and hand the error to
     * ErrorHandler.
     */
    private AbstractRequestCallback<JsonObject> orderCallback = new AbstractRequestCallback<JsonObject>() {

		@Override
		public void onResponse(JsonObject data) {
			handleResponse(data);
		}

		@Override
		public void onErrorResponse(ApiError error) {
			dismissProgressDialog();
			ErrorHandler.handleError(error , true);
		}

		private void handleResponse(JsonObject data) {
			AppUtils.showTopToast("Order placed successfully");
			dismissProgressDialog();
		}
	};

    /**
     * Callback for extend stay
     */
    private AbstractRequestCallback<JsonObject> extendCallback = new AbstractRequestCallback<JsonObject>() {

        @Override
        public void onResponse(JsonObject data) {
            handleResponse(data);
        }

        @Override
        public void onErrorResponse(ApiError error) {
            dismissProgressDialog();
            ErrorHandler.handleError(error, true);
        }

        // Only a successful extension notifies the ExtendListener, and only if one is set.
        private void handleResponse(JsonObject data) {
            AppUtils.showTopToast("Your stay is extended.");
            dismissProgressDialog();
            if (extendListener != null) {
                extendListener.onExtended();
            }
        }
    };

	/**
	 * Does nothing when no dialog was created or it is already closed.
	 */
	private void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}

	public int getBookingId() {
		return bookingId;
	}

	public void setBookingId(int bookingId) {
		this.bookingId = bookingId;
	}

    public interface Callback {
        public void onConfirm();
    }

    /**
     * set the checkout date for the booking
     * @param checkout
     */
    public void setCheckoutDate(String checkout) {
        checkoutDate = checkout;
    }


    /**
     * Generates the new checkout date from the current one for given no of days
     *
     * @param noOfDays no of days to be added in order to get the new checkout date
     * @return the new checkout date
     */
    public String formatCheckoutDate(int noOfDays) {
        // Relies on checkoutDate having been set by setCheckoutDate; the date arithmetic and
        // format come from DateUtils.
        return DateUtils.addDays(checkoutDate, noOfDays);
    }

    public static interface ExtendListener {
        public void onExtended();
    }

    public void setOnRequestExtendListener(ExtendListener listener) {
        extendListener = listener;
    }

}
