/*
 * Launches the app through its launcher intent using Start.launch and checks that the activity is
 * MainActivity, that it reached RESUMED, and that it runs with the AppTheme_NoActionBarLaunch
 * style.
 */
package ch.lormedor.eventfrog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchIntentStartsMainActivityResumedWithLaunchTheme() throws Exception {
        Activity activity = Start.launch();

        assertEquals(MainActivity.class, activity.getClass());
        // Robolectric's setup drives the activity through create, start and resume, so RESUMED is
        // expected here.
        assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
        assertEquals(R.style.AppTheme_NoActionBarLaunch, activity.getThemeResId());
    }
}
