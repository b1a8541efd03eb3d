// Stand-in for the ad SDK's reply placement: its definition and its ads.
package com.facebook.ads.internal.dto;

import java.util.List;

public class c {
	private final d a;
	private final List b;
	private int c;

	public c(d definition, List ads) {
		this.a = definition;
		this.b = ads;
	}

	public d a() {
		return a;
	}

	public int b() {
		return b.size();
	}

	/**
	 * The next ad, or null once all are taken.
	 */
	public a c() {
		return c < b.size() ? (a) b.get(c++) : null;
	}
}
