/*
 * Activity that starts the Capacitor bridge, with no behaviour of its own.
 */
package ch.lormedor.eventfrog;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
