/*
 * Checks that a screen shows the server's generic popup once its image has loaded. A real PNG on
 * disk stands in for the image URL, and FeedbackActivity serves as the host screen.
 */
package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lormevan.consumer.api.model.GenericPopup;
import com.lormevan.consumer.api.model.GenericPopupMetaData;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** What every screen does: here, the server's generic popup over it. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void loadedPopupImageShowsThePopup() throws Exception {
        File image = File.createTempFile("popup", ".png");
        // A 40×20 RGB image is written so that the image loader has a file it can decode.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", image);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.genericPopup = new GenericPopup();
        activity.genericPopup.name = "Monsoon offer";
        activity.genericPopup.metaData = new GenericPopupMetaData();
        // A file URI lets the popup image load without a network.
        activity.genericPopup.metaData.imageUrl = image.toURI().toString();
        activity.loadPopupImage();
        // Loading is asynchronous, so the test waits until a dialog has been shown.
        FoodOrderTest.await(activity, () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The test expects popupState to be 3 once the popup is showing.
        assertEquals(3, activity.popupState);
    }
}
