package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.lormevan.consumer.activity.HotelPageActivity;
import com.lormevan.consumer.hotel_v2.view.hotelmediadetails.HotelMediaDetailsActivity;
import com.lormevan.consumer.offerzone.view.OfferZoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A hotel link in the form the app builds (/h/ID), followed from a screen, opens that hotel's page. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {
    @Test
    public void hotelLinkOpensTheHotelPage() {
        OfferZoneActivity screen = Robolectric.buildActivity(OfferZoneActivity.class).setup().get();
        Uri link = Uri.parse(new DefaultLinkResolver().resolve(new HotelLink("123")));
        assertTrue(DeepLinkRouter.handleUriDefault(screen, link));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HotelPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(123, next.getIntExtra("hotel_id", 0));
    }

    /** The media page's intent without a category carries none (-1), as a media link without one does. */
    @Test
    public void mediaPageWithoutACategoryOpens() {
        Intent intent = HotelMediaDetailsActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), 123,
                "Sea Breeze Villa", "Goa", null, null, null, null, null, null, true);
        assertEquals(-1, intent.getIntExtra("category_id", 0));
    }
}
