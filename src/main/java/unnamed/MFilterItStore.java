package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.talvemex.mfilterit.MFilterIt;

/**
 * This class has getters and setter of the values required for attribution
 */
public class MFilterItStore {
	public void setData(String referrer) {
		try{
		this.data = referrer;
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}


	Long dataInterval;

	Long reportInterval;

	String  data = "";

	String trackingId = null;

	private String clientId;

	Context context;

	SharedPreferences preferences;

	private String vendorId;

	private String appData;

	static String defaultValue = "-1";

	public MFilterItStore() {
		// Every new store resets the shared static trigger count.
		MFilterIt.triggerCount = 0;
		// 24 h = 86,400,000 ms; the report interval of 8 h = 28,800,000 ms. Both fit in an int but
		// are held as Long.
		dataInterval = (long) 24 * 60 * 60 * 1000;
		reportInterval = 8 * 60 * 60 * 1000L;
	}

	public Long getDataInterval() {
		return dataInterval;
	}
	public void startVerification(Context context)
	{
		try
		{
			// The context must be set before the task starts, because the stored-value getters
			// read preferences through it.
			data = "";
			this.context = context;
			CpiVerificationTask task = new CpiVerificationTask(this, context);
			AsyncTaskInstrumentation.execute(task, new Void[0]);
		}
		catch(Exception e)
		{
			MFilterLogger.log("Exception doCPIVerification");
			e.printStackTrace();
		}
	}

	/**
	 * This function gets the vendor Id used in the app
	 */
	public String getStoredVendorId() {
		// Reads the persisted value, not the field set by setVendorId. "SPError" means the key is
		// missing. null means the lookup threw, e.g. before startVerification set the context.
		String vendorVal = null;
		try{
			SharedPreferences prefs = this.context.getSharedPreferences("mFilterItData", 0);
			vendorVal = prefs.getString("VENDORID", "SPError");
			MFilterLogger.log("VendorId as "+vendorVal);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return vendorVal;
	}

	/**
	 * This method sets the client Id
	 */
	public void setClientId(String clientId) {
		try{
		this.clientId = clientId;
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * This method checks if the service is running or not
	 */
	public  boolean isServiceRunning(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			// Matches the running service by class name only.
			if ("com.talvemex.mfilterit.MFilterIt".equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * This function gets the app data set by the client
	 */
	public String getStoredAppData() {
		String appDataval = null;
		try{
			SharedPreferences prefs = this.context.getSharedPreferences("mFilterItData", 0);
			appDataval = prefs.getString("APPDATA", "SPError");
			MFilterLogger.log("AppData as "+appDataval);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return appDataval;
	}

	/**
	 *This method is used to set application data
	 */

	public void setAppData(String Data ) {
		try{
		// A null argument is ignored and the previous value stays.
		if ( Data != null ) 
		{
			this.appData = Data;
			MFilterLogger.log("ApplicationData set to:" +this.appData );
		} 
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * This method returns the application data which has been set
	 */
	public String getAppData() {
		String appDataval=null;
		try{
			appDataval=appData;
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return appDataval;
	}

	/**
	 * This method is used to set Vendor ID
	 */
	public void setVendorId(String Id ) {
		try{
		// A null argument is ignored and the previous value stays.
		if ( Id != null  ) 
		{
			this.vendorId = Id;
			MFilterLogger.log("VendorId set to:" +this.vendorId );


		} 

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * This method returns the stored minimum number of data points (MINKPI), or -1 if none is stored
	 */
	public int getExtendedDataPoints() {
		// Unlike the other stored-value getters this one has no catch, so a null context throws.
		int dataPoints=-1;
	
		SharedPreferences prefs = this.context.getSharedPreferences("mFilterItData", 0);
		dataPoints= prefs.getInt("MINKPI", -1);
		MFilterLogger.log("Extended data points :  "
				+ dataPoints);
		return dataPoints;
	}
}
