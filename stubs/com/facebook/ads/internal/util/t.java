// Stand-in for the ad SDK's task that holds its owner weakly.
package com.facebook.ads.internal.util;

import java.lang.ref.WeakReference;

public abstract class t implements Runnable {
	private final WeakReference a;

	public t(Object owner) {
		this.a = new WeakReference(owner);
	}

	/**
	 * The owner, or null once it is gone.
	 */
	public Object a() {
		return a.get();
	}
}
