package com.getcapacitor;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Capacitor's plugin base class. The host hands it the running activity.
 */
public class Plugin {

    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Null until setActivity; Capacitor's comes from its bridge.
     */
    public Context getContext() {
        return this.activity;
    }
}
