package com.facebook.ads.internal;

import com.facebook.ads.internal.util.t;

final class i$b extends t {
	public i$b(i loader) {
		super(loader);
	}

	@Override
	public void run() {
		// When a() returns null, nothing is rescheduled, so the refresh cycle ends.
		i loader = (i) a();
		if (loader == null) {
			return;
		}

		if (com.facebook.ads.internal.util.g.a(loader.a)) {
			// if there is connectivity, refresh the ad,
			// which schedules another refresh at the end
			loader.a();
		} else {
			// if there is no connectivity, don't refresh the ad,
			// just re-schedule another check after a short delay
			loader.i.postDelayed(
					loader.j, 5 * 1000L);
		}
	}
}
