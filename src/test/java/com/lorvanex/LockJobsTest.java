/*
 * Checks the app lock under Robolectric, from a PIN saved before launch to the lock turned off.
 * Saving the PIN through LockStore before launch() makes the test expect ActBioMetric to be the
 * screen the launch starts. The test then enters a wrong PIN and then the right one, tapping the
 * name label each time. After each try it reads the lock's state from a new LockStore.
 */
package com.lorvanex;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LockStore;

/** The app lock: with a PIN set, Home's start asks for it; the lock is turned off only with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class LockJobsTest {

    @Test
    public void theLockIsTurnedOffOnlyWithItsPin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The PIN has to be stored before launch(), because the test expects the launch to start
        // the lock screen.
        new LockStore(app).savePin("2580");
        ActBioMetric lock = started(launch(), ActBioMetric.class);
        assertEquals("no fingerprint button while fingerprint unlock is off", View.GONE, lock.findViewById(id("biometric_login")).getVisibility());

        // The logo is tapped first, before any PIN is typed. The later check that the lock is
        // still on covers this tap as well as the wrong PIN.
        lock.findViewById(id("imgLogoBio")).performClick();
        idle();
        TextView pin = lock.findViewById(id("pin"));
        pin.setText("1111");
        lock.findViewById(id("txtLogoBio")).performClick();
        // 1111 differs from the saved 2580, so the lock must stay on. The wait is on
        // showInitialLock turning false, not on the screen finishing.
        await("the name with a wrong PIN shows the reset log", () -> !lock.showInitialLock);
        assertTrue("the logo, or the name with a wrong PIN, leaves the lock on", new LockStore(app).isEnabled());
        assertFalse(lock.isFinishing());

        // The same field is reused, because the wrong PIN left the screen open.
        pin.setText("2580");
        lock.findViewById(id("txtLogoBio")).performClick();
        await("the name with the right PIN turns the lock off", lock::isFinishing);
        assertFalse(new LockStore(app).isEnabled());
    }
}
