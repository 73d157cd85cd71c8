/*
 * Maps a theme name to a dialog style resource id, first looking it up as a style in the app's own
 * package, so an app style of that name takes precedence over the built-in ones.
 */
package com.getcapacitor.community.datepicker;

import android.content.Context;

public class DatePickerTheme {

    public static int get(String theme, Context context) {
        // getIdentifier returns 0 when no such style exists, which sends the name on to the
        // built-in choices below.
        int themeId = context.getResources().getIdentifier(theme, "style", context.getPackageName());
        if (themeId != 0) {
            return themeId;
        }

        switch (theme) {
            case "dark":
                themeId = R.style.MateriaDarkTheme;
                break;
            case "light":
                themeId = R.style.MaterialLightTheme;
                break;
            case "legacyDark":
                themeId = R.style.SpinnerDarkTheme;
                break;
            case "legacyLight":
                themeId = R.style.SpinnerLightTheme;
                break;
            // Unknown names, e.g. "blue", fall back to the light Material style.
            default:
                themeId = R.style.MaterialLightTheme;
                break;
        }
        return themeId;
    }
}
