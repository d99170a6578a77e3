package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.lormevan.consumer.api.model.ContactItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Reads the phone's contacts. A contact is known by its lookup key.
 */
public class ContactsHelper {

    /**
     * Columns read from the contacts list for the invite screen.
     */
    public static final String[] CONTACT_PROJECTION = new String[] {
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.LOOKUP_KEY,
            ContactsContract.Contacts.DISPLAY_NAME_PRIMARY
    };

    /**
     * The contact at the cursor's row, with its lookup key as id.
     */
    public static ContactItem contactFromCursor(Cursor cursor) {
        ContactItem item = new ContactItem();
        item.id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.LOOKUP_KEY));
        item.name = cursor.getString(
                cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY));
        return item;
    }

    /**
     * The lookup keys of the contacts that hold any of the phones.
     */
    public static HashSet<String> getLookupKeysForPhones(Context context, List<String> phones) {
        HashSet<String> lookups = new HashSet<>();
        for (String phone : phones) {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(phone));
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[] { ContactsContract.PhoneLookup.LOOKUP_KEY }, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    lookups.add(cursor.getString(0));
                }
            } catch (RuntimeException e) {
                // An unreadable phone book gives no keys for this phone.
            }
        }
        return lookups;
    }

    /**
     * The phone numbers of the contacts whose lookup keys are in ids when include is true, or of
     * every other contact when it is false.
     */
    public static List<String> getPhoneNumbers(Context context, Collection<String> ids,
            boolean include) {
        List<String> numbers = new ArrayList<>();
        String[] projection = { ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
                ContactsContract.CommonDataKinds.Phone.NUMBER };
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (ids.contains(cursor.getString(0)) == include) {
                    numbers.add(cursor.getString(1));
                }
            }
        } catch (RuntimeException e) {
            // An unreadable phone book gives no numbers.
        }
        return numbers;
    }
}
