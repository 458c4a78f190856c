/*
 * Holds the app-specific permission name as a string constant for code use.
 */
package com.ralridor.weather;

public final class Manifest {
	public final class permission {
		public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "com.ralridor.weather.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
	}
}
