package com.lormevan.consumer.ui.view.button;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconRoundProgressButtonTest {

    @Test
    public void aButtonHiddenWhileLoadingStaysDisabledWhenTheLoadingEnds() {
        IconRoundProgressButton button = new IconRoundProgressButton(RuntimeEnvironment.getApplication());
        button.setLoading(true);
        button.setHidden(true, false);
        button.setLoading(false);
        assertFalse(button.isEnabled());
    }

    @Test
    public void aButtonShownWhileLoadingStaysDisabled() {
        IconRoundProgressButton button = new IconRoundProgressButton(RuntimeEnvironment.getApplication());
        button.setHidden(true, false);
        button.setLoading(true);
        button.setHidden(false, false);
        assertFalse(button.isEnabled());
    }
}
