/*
 * Application entry point, inheriting all behaviour from the runtime base class.
 */
package com.VALRETRO.VBEEVPRECORDER;

import Runtime.MMFRuntime;

public class Main extends MMFRuntime {
	
}
