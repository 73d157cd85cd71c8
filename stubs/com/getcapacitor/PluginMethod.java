package com.getcapacitor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Capacitor's mark of a method that the web code may call.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PluginMethod {}
