/*
 * Shared Robolectric helpers plus a runnable example. launch starts the app's launcher activity,
 * call runs DatePickerPlugin.open on it with JSON options and drains the main looper, showing
 * returns the dialog now on screen, and press clicks one of its buttons and drains again. The
 * start test chains these: it reads options from the options system property, confirms every
 * dialog until none is left, then prints whether the call resolved or rejected.
 */
package ch.lormedor.eventfrog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.TimePicker;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import com.getcapacitor.PluginCall;
import com.getcapacitor.community.datepicker.DatePickerPlugin;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start example, with Robolectric as the host; the plain test command does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest, so the test follows whichever activity the app declares as
        // its entry.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    public static PluginCall call(Activity activity, String options) throws Exception {
        DatePickerPlugin plugin = new DatePickerPlugin();
        // getContext returns only what is set here, so this must come before open.
        plugin.setActivity(activity);
        // org.json parses leniently, which is why test options may use unquoted keys and
        // single-quoted strings.
        PluginCall call = new PluginCall(new JSONObject(options));
        plugin.open(call);
        // Dialogs shown on the main looper appear only once it is idled, so the first dialog is up
        // when this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return call;
    }

    public static AlertDialog showing() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog still returns a dismissed dialog, so isShowing turns that case into
        // null; DatePickerDialog counts because it extends AlertDialog.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs the click handlers and any dialog shown next, e.g. the time dialog that
        // follows the date one in dateAndTime mode.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static TimePicker timePicker(AlertDialog dialog) {
        // The picker is read by reflection from the dialog's mTimePicker field.
        return ReflectionHelpers.getField(dialog, "mTimePicker");
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("started " + activity.getClass().getName() + ", title \"" + activity.getTitle() + "\", "
                + ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
        String options = System.getProperty("options");
        // Without the options property the test checks only the launch and passes.
        if (options == null) {
            return;
        }
        PluginCall call = call(activity, options);
        // Each press may open another dialog, so showing is asked again until nothing shows; any
        // dialog that is not a DatePickerDialog is treated as a time dialog.
        for (AlertDialog dialog = showing(); dialog != null; dialog = showing()) {
            CharSequence title = shadowOf(dialog).getTitle();
            if (dialog instanceof DatePickerDialog) {
                DatePicker picker = ((DatePickerDialog) dialog).getDatePicker();
                // getMonth is zero-based, hence the plus one.
                System.out.printf("date dialog \"%s\", %d-%02d-%02d%n", title, picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
            } else {
                TimePicker picker = timePicker(dialog);
                System.out.printf("time dialog \"%s\", %02d:%02d%n", title, picker.getHour(), picker.getMinute());
            }
            press(dialog, DialogInterface.BUTTON_POSITIVE);
        }
        // getResult stays null if the call neither resolved nor rejected.
        System.out.println(call.getRejectMessage() != null ? "rejected: " + call.getRejectMessage() : "resolved: " + call.getResult());
    }
}
