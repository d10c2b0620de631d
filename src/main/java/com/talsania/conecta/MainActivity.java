/*
 * Declares an activity that takes all its behavior from Capacitor's BridgeActivity and adds no
 * overrides.
 */
package com.talsania.conecta;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
