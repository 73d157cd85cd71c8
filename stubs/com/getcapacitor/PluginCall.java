package com.getcapacitor;

import org.json.JSONObject;

/**
 * Stand-in for Capacitor's plugin call: the options sent, and what the plugin resolved or rejected.
 */
public class PluginCall {

    private JSONObject data;
    private JSObject result;
    private String rejectMessage;

    public PluginCall(JSONObject data) {
        this.data = data;
    }

    public String getString(String name) {
        return this.getString(name, null);
    }

    public String getString(String name, String defaultValue) {
        Object value = this.data.opt(name);
        return value instanceof String ? (String) value : defaultValue;
    }

    public Boolean getBoolean(String name, Boolean defaultValue) {
        Object value = this.data.opt(name);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /**
     * Only stores the result for getResult; Capacitor's resolve sends it back to the web code.
     */
    public void resolve(JSObject result) {
        this.result = result;
    }

    public void reject(String message) {
        this.rejectMessage = message;
    }

    public JSObject getResult() {
        return this.result;
    }

    public String getRejectMessage() {
        return this.rejectMessage;
    }
}
