// Stand-in for the ad SDK's placement definition.
package com.facebook.ads.internal.dto;

public class d {
	private final long a;

	public d(long refreshInterval) {
		this.a = refreshInterval;
	}

	/**
	 * The refresh interval in ms, 0 when none is given.
	 */
	public long b() {
		return a;
	}
}
