// Stand-in for the ad SDK's server reply.
package com.facebook.ads.internal.server;

import com.facebook.ads.internal.dto.c;

public class d {
	private final c a;

	public d(c placement) {
		this.a = placement;
	}

	/**
	 * The reply's placement, which may be null.
	 */
	public c b() {
		return a;
	}
}
