// Stand-in for the ad SDK's error types.
package com.facebook.ads.internal;

public enum AdErrorType {
	NO_FILL;

	public b getAdErrorWrapper(String message) {
		return new b(this, message);
	}
}
