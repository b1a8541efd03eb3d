// Stand-in for the ad SDK's error reply: its AdErrorType and message.
package com.facebook.ads.internal;

public class b {
	private final AdErrorType a;
	private final String b;

	public b(AdErrorType type, String message) {
		this.a = type;
		this.b = message;
	}

	public AdErrorType a() {
		return a;
	}
}
