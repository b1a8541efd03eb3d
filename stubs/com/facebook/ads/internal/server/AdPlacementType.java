// Stand-in for the ad SDK's placement types.
package com.facebook.ads.internal.server;

public enum AdPlacementType {
	NATIVE
}
