/*
 * Shows native Android date and time picker dialogs set up from DatePickerOptions and reports the
 * chosen value through a DatePickerResolve callback, formatted by Parse.dateToString. open picks
 * the flow from options.mode. "time" shows only the time dialog, any other mode shows the date
 * dialog, and "dateAndTime" goes from the date dialog on to the time dialog. One Calendar per
 * instance carries the value between the two dialogs. Cancelling either dialog resolves null.
 */
package com.getcapacitor.community.datepicker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.widget.Button;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;

public class DatePicker {

    /**
     * Shared by both dialogs; it starts at the current time and holds the date picked in the date
     * step when the time step follows.
     */
    private Calendar calendar = Calendar.getInstance();
    private DatePickerOptions options;
    private int theme;
    private Context context;

    public DatePicker(DatePickerOptions options, Context context) {
        this.options = options;
        this.context = context;
        // Resolved once here, so both dialogs use the same style resource.
        this.theme = DatePickerTheme.get(options.theme, context);

        // Changes the process-wide default locale as well as this context's resources, so dialogs
        // built afterwards use the requested language.
        if (this.options.locale != null) {
            Locale locale = new Locale(this.options.locale);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        }
    }

    public void launchTime(DatePickerResolve callback) {
        // Keeps the year, month and day already in the calendar and replaces only hour and minute,
        // so a date chosen in the date step survives.
        TimePickerDialog.OnTimeSetListener listener = (view, hour, min) -> {
            int year = this.calendar.get(Calendar.YEAR);
            int month = this.calendar.get(Calendar.MONTH);
            int day = this.calendar.get(Calendar.DAY_OF_MONTH);

            this.calendar.set(year, month, day, hour, min);
            callback.resolve(Parse.dateToString(this.calendar.getTime(), this.options.format));
        };

        // Initial values only; updateTime below resets the shown time once options.date has been
        // applied.
        int hours = this.calendar.get(Calendar.HOUR);
        int minutes = this.calendar.get(Calendar.MINUTE);
        TimePickerDialog picker = new TimePickerDialog(this.context, this.theme, listener, hours, minutes, this.options.is24h);

        // create() builds the dialog views, so getButton returns the buttons before show().
        picker.create();
        final Button okButton = picker.getButton(DialogInterface.BUTTON_POSITIVE);
        final Button cancelButton = picker.getButton(DialogInterface.BUTTON_NEGATIVE);

        if (this.options.date != null) {
            this.calendar.setTime(this.options.date);
        }
        if (this.options.title != null) {
            picker.setTitle(this.options.title);
        }
        if (this.options.doneText != null) {
            okButton.setText(this.options.doneText);
        }
        if (this.options.cancelText != null) {
            cancelButton.setText(this.options.cancelText);
        }

        // Replaces the default negative-button handling so the callback gets null before the
        // dialog closes; the cancel listener covers other ways of cancelling, such as the back
        // button.
        cancelButton.setOnClickListener(v -> {
            callback.resolve(null);
            picker.dismiss();
        });
        picker.setOnCancelListener(d -> callback.resolve(null));
        // HOUR_OF_DAY runs from 0 to 23, so a stored 14:30 is shown as 14:30.
        picker.updateTime(this.calendar.get(Calendar.HOUR_OF_DAY), this.calendar.get(Calendar.MINUTE));
        picker.show();
    }

    public void launchDate(DatePickerResolve callback) {
        // Applied before the fields below are read, so the dialog opens on options.date; otherwise
        // it opens on the current date.
        if (this.options.date != null) {
            this.calendar.setTime(this.options.date);
        }

        DatePickerDialog.OnDateSetListener listener = (view, year, month, day) -> {
            // month is zero-based as in Calendar, e.g. March arrives as 2; the calendar's time of
            // day is left unchanged.
            this.calendar.set(year, month, day);

            // Stores the chosen date because launchTime reloads options.date into the calendar,
            // which keeps the picked day for the time step.
            if (this.options.mode.equals("dateAndTime")) {
                this.options.date = this.calendar.getTime();
                this.launchTime(callback);
            } else {
                callback.resolve(Parse.dateToString(this.calendar.getTime(), this.options.format));
            }
        };

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog picker = new DatePickerDialog(this.context, this.theme, listener, year, month, day);
        picker.create();
        final android.widget.DatePicker datePicker = picker.getDatePicker();
        final Button okButton = picker.getButton(DialogInterface.BUTTON_POSITIVE);
        final Button cancelButton = picker.getButton(DialogInterface.BUTTON_NEGATIVE);

        if (this.options.title != null) {
            picker.setTitle(this.options.title);
        }
        // Bounds are passed as epoch milliseconds.
        if (this.options.max != null) {
            datePicker.setMaxDate(this.options.max.getTime());
        }
        if (this.options.min != null) {
            datePicker.setMinDate(this.options.min.getTime());
        }
        if (this.options.doneText != null) {
            okButton.setText(this.options.doneText);
        }
        if (this.options.cancelText != null) {
            cancelButton.setText(this.options.cancelText);
        }

        cancelButton.setOnClickListener(v -> {
            callback.resolve(null);
            picker.dismiss();
        });
        picker.setOnCancelListener(d -> callback.resolve(null));

        picker.show();
    }

    public void open(DatePickerResolve callback) throws ParseException {
        // mode must be non-null; any value other than "time" takes the date flow.
        if (this.options.mode.equals("time")) {
            this.launchTime(callback);
        } else {
            this.launchDate(callback);
        }
    }
}
