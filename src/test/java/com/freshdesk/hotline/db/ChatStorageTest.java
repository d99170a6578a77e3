/*
 * Checks the chat SDK's local storage with Robolectric. It writes two events through
 * EventDatabase, reads them back in time order, and deletes one. It then writes two channel tags
 * through TagDao, selects them with the filter that TagDao builds, and deletes one.
 */
package com.freshdesk.hotline.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import com.freshdesk.hotline.beans.Tag;
import com.freshdesk.hotline.service.message.HotlineEvent;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat SDK's storage: rows written through its DAOs into hotline.db and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatStorageTest {

    @Test
    public void eventsAndTagsAreStoredAndReadBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EventDatabase events = new EventDatabase(context);
        // The later timestamp is inserted first, so the read-back order shows sorting rather than
        // insertion order.
        events.insertEvent(new HotlineEvent("chat_opened", 2000L, "s1", Collections.singletonMap("channel", (Object) "help")));
        events.insertEvent(new HotlineEvent("message_sent", 1000L, "s1", Collections.singletonMap("length", (Object) 12)));

        // The test expects one JSON object per row, earliest timestamp first, so index 0 is the
        // 1000 ms event.
        JSONArray loaded = events.loadEvents(context);
        assertEquals(2, loaded.length());
        JSONObject first = loaded.getJSONObject(0);
        assertEquals("message_sent", first.getString("_eventName"));
        assertEquals(12, first.getJSONObject("_properties").getInt("length"));
        // Both events get the same tracker id, which shows it does not change from one row to the
        // next.
        assertEquals(first.getString("_userTrackerId"), loaded.getJSONObject(1).getString("_userTrackerId"));

        // Only the object that was passed in is removed, which leaves the 2000 ms event as the
        // sole row.
        events.deleteEventFromJson(first);
        assertEquals("chat_opened", events.loadEvents(context).getJSONObject(0).getString("_eventName"));
        assertEquals(1, events.loadEvents(context).length());

        TagDao tags = new TagDao(context);
        // The second name holds a single and a double quote, so the filter must still match a name
        // that holds quote characters.
        tags.insertTags(Arrays.asList(new Tag("Goa", "7", Tag.TaggedType.CHANNEL), new Tag("O'Hare \"hi\"", "8", Tag.TaggedType.CHANNEL)));
        String where = TagDao.buildTagFilter(Arrays.asList("Goa", "O'Hare \"hi\""), Tag.TaggedType.CHANNEL);
        // The filter is used as a raw selection with no arguments, so any escaping has to be
        // inside the string itself.
        Cursor cursor = tags.getDatabase().query("tags", new String[]{"tagged_id"}, where, null, null, null, "tagged_id");
        assertEquals(2, cursor.getCount());
        cursor.close();

        // The tag is deleted by tagged id and type, not by name, so only the row with id "7" goes.
        tags.deleteTag("7", Tag.TaggedType.CHANNEL);
        cursor = tags.getDatabase().query("tags", null, where, null, null, null, null);
        assertEquals(1, cursor.getCount());
        cursor.close();
    }
}
