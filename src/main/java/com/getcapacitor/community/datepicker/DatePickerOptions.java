/*
 * Plain holder that DatePickerPlugin.open fills from the call and DatePicker reads; date, min and
 * max stay null when the call omits them.
 */
package com.getcapacitor.community.datepicker;

import java.util.Date;

/**
 * What the web code asked for, as DatePicker reads it.
 */
public class DatePickerOptions {

    public String mode;
    public String theme;
    public String locale;
    public String format;
    public String title;
    public String doneText;
    public String cancelText;
    public boolean is24h;
    public Date date;
    public Date min;
    public Date max;
}
