/*
 * Drives DatePickerPlugin.open end to end on a Robolectric-launched activity through Start's
 * helpers. It checks dialog texts and bounds, the formatted result, cancel, parse failure, theme
 * lookup and locale. Each test first sets the default time zone to UTC, because Parse works in the
 * default zone and the expected strings and millisecond bounds are UTC values.
 */
package com.getcapacitor.community.datepicker;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static ch.lormedor.eventfrog.Start.call;
import static ch.lormedor.eventfrog.Start.press;
import static ch.lormedor.eventfrog.Start.showing;
import static ch.lormedor.eventfrog.Start.timePicker;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.widget.TimePicker;
import ch.lormedor.eventfrog.Start;
import com.getcapacitor.PluginCall;
import java.util.TimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatePickerPluginTest {

    /**
     * 08:00 UTC; results keep this time of day unless a test picks another.
     */
    private static final String DATE = "date:'2030-05-10T08:00:00.000Z'";

    private Activity activity;

    @Before
    public void launch() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        this.activity = Start.launch();
    }

    @Test
    public void pickDate() throws Exception {
        // min is midnight UTC, 1903824000000 ms; max at +02:00 is 2030-05-30T22:00Z, 1906408800000
        // ms, which shows that the offset in the string is honoured.
        PluginCall call = call(this.activity, "{" + DATE + ",min:'2030-05-01T00:00:00.000Z',max:'2030-05-31T00:00:00.000+02:00',"
                + "title:When,doneText:Go,cancelText:Back}");
        AlertDialog dialog = showing();
        android.widget.DatePicker picker = ((DatePickerDialog) dialog).getDatePicker();

        assertEquals("When", shadowOf(dialog).getTitle());
        assertEquals("Go", dialog.getButton(BUTTON_POSITIVE).getText());
        assertEquals("Back", dialog.getButton(BUTTON_NEGATIVE).getText());
        assertEquals(1903824000000L, picker.getMinDate());
        assertEquals(1906408800000L, picker.getMaxDate());
        // Month is zero-based, so 4 is May; the 08:00 from DATE survives into the result.
        picker.updateDate(2030, 4, 20);
        press(dialog, BUTTON_POSITIVE);
        // XXX in the default ISO pattern writes Z for UTC.
        assertEquals("2030-05-20T08:00:00.000Z", call.getResult().getString("value"));
    }

    @Test
    public void pickTimeKeepsTheDate() throws Exception {
        // is24h must be a JSON boolean here; getBoolean ignores any other type and uses false.
        PluginCall call = call(this.activity, "{mode:time,is24h:true," + DATE + "}");
        TimePicker picker = timePicker(showing());

        assertTrue(picker.is24HourView());
        // The time dialog starts at DATE's hour.
        assertEquals(8, picker.getHour());
        picker.setHour(21);
        picker.setMinute(15);
        press(showing(), BUTTON_POSITIVE);
        // The date part stays 2030-05-10 while hour and minute change.
        assertEquals("2030-05-10T21:15:00.000Z", call.getResult().getString("value"));
    }

    @Test
    public void pickDateThenTime() throws Exception {
        // dateAndTime shows the date dialog first and the time dialog only after its positive
        // button.
        PluginCall call = call(this.activity, "{mode:dateAndTime," + DATE + "}");
        ((DatePickerDialog) showing()).getDatePicker().updateDate(2031, 0, 2);
        press(showing(), BUTTON_POSITIVE);
        TimePicker picker = timePicker(showing());
        picker.setHour(9);
        picker.setMinute(5);
        press(showing(), BUTTON_POSITIVE);
        assertEquals("2031-01-02T09:05:00.000Z", call.getResult().getString("value"));
    }

    @Test
    public void cancelResolvesWithNoValue() throws Exception {
        PluginCall call = call(this.activity, "{}");
        press(showing(), BUTTON_NEGATIVE);

        assertNull(showing());
        // The call resolved, so getResult is not null, but the null value left no key.
        assertFalse(call.getResult().has("value"));
        for (String mode : new String[] {"date", "time"}) {
            call = call(this.activity, "{mode:" + mode + "}");
            // Back cancels the dialog without any button, and both single modes must still
            // resolve.
            showing().onBackPressed();
            shadowOf(getMainLooper()).idle();
            assertFalse(call.getResult().has("value"));
        }
    }

    @Test
    public void unparsableDateRejectsWithoutDialog() throws Exception {
        PluginCall call = call(this.activity, "{date:tomorrow}");

        // SimpleDateFormat's ParseException text reaches reject unchanged.
        assertEquals("Unparseable date: \"tomorrow\"", call.getRejectMessage());
        // No dialog, because parsing happens before DatePicker is created.
        assertNull(showing());
    }

    @Test
    public void themeNames() {
        // Requested theme paired with the expected style entry name; an unknown name such as
        // purple is expected to give the light material style, and AppTheme is expected as is.
        String[][] names = {{"AppTheme", "AppTheme"}, {"dark", "MateriaDarkTheme"}, {"light", "MaterialLightTheme"}, {"legacyDark", "SpinnerDarkTheme"},
                {"legacyLight", "SpinnerLightTheme"}, {"purple", "MaterialLightTheme"}};
        for (String[] name : names) {
            // getResourceEntryName turns the returned id back into a style name for comparison.
            assertEquals(name[1], this.activity.getResources().getResourceEntryName(DatePickerTheme.get(name[0], this.activity)));
        }
    }

    @Test
    public void localeNamesTheMonth() throws Exception {
        // format replaces only the output pattern; DATE still parses with the ISO one.
        PluginCall call = call(this.activity, "{locale:de,format:'d. MMMM'," + DATE + "}");
        press(showing(), BUTTON_POSITIVE);
        // The German month name shows that locale governs the formatting of the returned value.
        assertEquals("10. Mai", call.getResult().getString("value"));
    }
}
