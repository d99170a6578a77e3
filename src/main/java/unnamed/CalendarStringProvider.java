/*
 * Turns the picker presenter's int codes into string resources read from the app context, passing
 * any args on as format arguments.
 */
package unnamed;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;

/** The date and room picker's texts, by the codes its presenter asks for. */
public class CalendarStringProvider {

    public String getString(int code, Object... args) {
        int id;
        // Only codes 2, 3, 5 to 8, 12 and 13 have texts. For example, getString(13) gives the
        // apply label, while 4, 9, 10, 11 or any other code returns an empty string without
        // reading resources.
        switch (code) {
            case 2:
                id = R.string.done;
                break;
            case 3:
                id = R.string.continue_text;
                break;
            case 5:
                id = R.string.need_early_check;
                break;
            case 6:
                id = R.string.early_checkin_not_available_today;
                break;
            case 7:
                id = R.string.early_checkin_not_available_outside_window;
                break;
            case 8:
                id = R.string.msg_early_check_in_coming;
                break;
            case 12:
                id = R.string.search;
                break;
            case 13:
                id = R.string.apply;
                break;
            default:
                return "";
        }
        return AppController.getAppContext().getString(id, args);
    }
}
