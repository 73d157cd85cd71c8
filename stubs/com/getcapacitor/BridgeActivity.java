package com.getcapacitor;

import android.app.Activity;

/**
 * Stand-in for Capacitor's bridge activity, the host that runs the app's web content and calls its
 * plugins. A plain activity: no WebView, no plugin loading.
 */
public class BridgeActivity extends Activity {}
