// Stand-in for the ad SDK's adapter registry: it knows the native adapter only.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.server.AdPlacementType;

public class e {
	public static final String b = "native";

	public static AdAdapter a(String name, AdPlacementType type) {
		return b.equals(name) && type == AdPlacementType.NATIVE ? new n() : null;
	}
}
