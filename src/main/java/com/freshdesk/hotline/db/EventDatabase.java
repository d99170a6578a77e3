/*
 * Stores analytics events in a local table and reads them back as JSON. insertEvent writes one row
 * per event under a random id. loadEvents returns every row in timestamp order, each wrapped with
 * tracker fields. deleteEventFromJson takes one of those loaded objects and removes its row by
 * timestamp and name, so the keys it reads must stay in step with the keys loadEvents writes.
 */
package com.freshdesk.hotline.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.demach.konotor.common.CommonUtils;
import com.freshdesk.hotline.common.UserTrackerInfo;
import com.freshdesk.hotline.db.table.EventSchema;
import com.freshdesk.hotline.service.message.HotlineEvent;
import com.freshdesk.hotline.util.HotlineLog;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventDatabase extends DatabaseAccess {

	public EventDatabase(Context context) {
		super(context);
	}
	
	public boolean insertEvent(HotlineEvent event){
		EventSchema schema = new EventSchema();
		SQLiteStatement statement = getDatabase().compileStatement(schema.getInsertStatement());
		try {
		statement.clearBindings();
		// Binding positions 1 to 5 must match the placeholders in the schema's insert statement;
		// the first is a fresh random UUID, so inserting the same event twice yields two rows.
		statement.bindString(1, UUID.randomUUID().toString());
		statement.bindString(2, event.getName());
		statement.bindLong(3, event.getTimestamp());
		statement.bindString(4, event.getSessionId());
		statement.bindString(5, JSONObjectInstrumentation.toString(new JSONObject(event.getProperties())));
		statement.execute();
		} finally {
			closeStatement(statement);
		}
		// Returns true whenever execute does not throw.
		return true;
	}
	public void deleteEvent(String timeStampStr,String event_name) {
		// Matches on both timestamp and name, so every row sharing that pair is deleted; the
		// timestamp arrives as a string and is bound as one.
		int del = SQLiteInstrumentation.delete(getDatabase(), new EventSchema().getTableName(), " timestamp = ? and name = ? ", new String[]{timeStampStr,event_name});
		HotlineLog.i("HOTLINE", "Deleted Event "+event_name+" timestamp "+timeStampStr +" result "+del);
		// A count of zero means no row matched, for example when the event was already removed.
		if(del == 0) {
			HotlineLog.error("HOTLINE", "Failed to delete event .. Something wrong");
		}
	}
	
	public void deleteEventFromJson(JSONObject obj) throws JSONException {
    	deleteEvent(obj.getString("_eventTimestamp"), obj.getString("_eventName"));
	}
	
	public JSONArray loadEvents(Context context) {
		
    	Cursor cursor = null;
    	EventSchema eventTableSchema = new EventSchema();
		SQLiteDatabase db = getDatabase();
    	
    	JSONArray outEvents = new JSONArray();
    	/*
    	 * Append the trackerInfo with every event
    	 */
    	UserTrackerInfo trackerInfo = UserTrackerInfo.getInstance(context);
    	try {
			// Rows come back in ascending timestamp order; a JSONException ends the loop early,
			// and the events already added are still returned.
			cursor = SQLiteInstrumentation.query(db, eventTableSchema.getTableName(), eventTableSchema.getColumns(), null, null, null, null, "timestamp");
	    	while (cursor.moveToNext()) {
	    		JSONObject nativeObj = new JSONObject();
	    		nativeObj.put("_tracker", "HLAD1.2.1");
	    		nativeObj.put("_userTrackerId", trackerInfo.getTrackerId());
	    		nativeObj.put("_eventName", getStringColumn(cursor, "name"));
	    		nativeObj.put("_eventTimestamp", getLongColumn(cursor, "timestamp"));
	    		nativeObj.put("_sessionId", getStringColumn(cursor, "session_id"));
	    		// Properties are stored as a JSON string and parsed back into an object here; a
	    		// malformed value throws JSONException.
	    		nativeObj.put("_properties", JSONObjectInstrumentation.init(getStringColumn(cursor, "properties")));
	    		outEvents.put(nativeObj);
	    	}
    	} catch (JSONException e) {
			CommonUtils.logException(e);
		} finally {
			closeCursor(cursor);
		}
    	
    	return outEvents;
	}

}
