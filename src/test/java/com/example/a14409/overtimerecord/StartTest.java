/*
 * Checks the launcher route: the first launch reaches the setup screen and a second launch in the
 * same test reaches MainActivity. The first launch therefore leaves state behind that changes the
 * route, so the order of the two calls matters.
 */
package com.example.a14409.overtimerecord;

import static org.junit.Assert.assertTrue;

import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.example.a14409.overtimerecord.ui.activity.start.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void tearDown() {
        TestSupport.destroyStarted();
    }

    @Test
    public void launcherOpensSetupFirstThenMain() {
        assertTrue(TestSupport.launch() instanceof StartActivity);
        assertTrue(TestSupport.launch() instanceof MainActivity);
    }
}
