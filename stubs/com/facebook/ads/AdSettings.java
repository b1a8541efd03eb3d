// Stand-in for the ad SDK's settings: no test device is registered here.
package com.facebook.ads;

import android.content.Context;

public class AdSettings {
	public static boolean isTestMode(Context context) {
		return false;
	}
}
