/*
 * Converts between Date and String with a fresh SimpleDateFormat on every call, so no formatter
 * instance is ever shared between calls.
 */
package com.getcapacitor.community.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates to and from strings, in the default locale and time zone.
 */
public class Parse {

    public static String dateToString(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    // A missing value stays null.
    public static Date stringToDate(String value, String format) throws ParseException {
        // Text whose start does not fit the pattern throws ParseException, e.g. "tomorrow";
        // trailing text after a match is ignored.
        return value == null ? null : new SimpleDateFormat(format).parse(value);
    }
}
