package unnamed;

import android.util.Log;

/**
 * This is used for logging the values of services 
 */
public class MFilterLogger {

	/**
	 * Exceptions from logging are printed and not passed on to the caller.
	 */
	public static void log(String message) {
		try{
		Log.d("[[mFilterIt]]:", message);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

}
