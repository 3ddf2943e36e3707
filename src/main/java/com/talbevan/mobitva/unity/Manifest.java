/*
 * Exposes the app's cloud-to-device message permission string as a constant for code.
 */
package com.talbevan.mobitva.unity;

/** Holds the C2D messaging permission name.
*/
public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.talbevan.mobitva.unity.permission.C2D_MESSAGE";
	}
}
