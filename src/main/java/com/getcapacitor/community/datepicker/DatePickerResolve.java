/*
 * Callback through which DatePicker hands the picked value, or null, back to the plugin.
 */
package com.getcapacitor.community.datepicker;

/**
 * Takes the picked value, formatted with options.format, or null on cancel.
 */
public interface DatePickerResolve {
    void resolve(String value);
}
