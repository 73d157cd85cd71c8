/*
 * Copies the call's options into a DatePickerOptions, supplying defaults for mode, theme, format
 * and is24h, then parses date, min and max with the fixed ISO pattern and opens a DatePicker whose
 * callback resolves the call. All three parses run before the DatePicker is built, so one bad
 * string rejects the call with the ParseException message and no dialog appears.
 */
package com.getcapacitor.community.datepicker;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.text.ParseException;

/**
 * What the web code calls. Resolves with { value }, no value on cancel; a date that does not parse
 * rejects the call before any dialog opens.
 */
@CapacitorPlugin(name = "DatePicker")
public class DatePickerPlugin extends Plugin {

    // date, min and max arrive in this format, whatever options.format says.
    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    @PluginMethod
    public void open(PluginCall call) {
        DatePickerOptions options = new DatePickerOptions();
        options.mode = call.getString("mode", "date");
        options.theme = call.getString("theme", "light");
        // Default output pattern equals the input one, so a picked value comes back in the same
        // shape as date, e.g. 2030-05-10T08:00:00.000Z under UTC.
        options.format = call.getString("format", ISO_FORMAT);
        options.is24h = call.getBoolean("is24h", false);
        options.locale = call.getString("locale");
        options.title = call.getString("title");
        options.doneText = call.getString("doneText");
        options.cancelText = call.getString("cancelText");

        try {
            options.date = Parse.stringToDate(call.getString("date"), ISO_FORMAT);
            options.min = Parse.stringToDate(call.getString("min"), ISO_FORMAT);
            options.max = Parse.stringToDate(call.getString("max"), ISO_FORMAT);
            // On cancel value is null, and the tests show the resolved result then has no value
            // key while the call still resolves.
            new DatePicker(options, this.getContext()).open(value -> call.resolve(new JSObject().put("value", value)));
        } catch (ParseException e) {
            call.reject(e.getMessage());
        }
    }
}
