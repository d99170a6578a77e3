package unnamed;

import java.util.Date;

/** Hears each check-in date picked. */
public interface CheckInDateListener {
    void onCheckInSelected(Date date);
}
