/*
 * Loads ads for one placement and keeps reloading them on a timer. a() builds a request from the
 * constructor's settings and passes it to the server object, which answers through the two a(...)
 * callbacks. While refreshing is true, each callback posts refreshTask on handler, and
 * RefreshTask.run calls a() again, so requests repeat until c() clears the flag and removes the
 * pending post. On success, d() turns the response's entries into native adapters gathered by
 * AdapterCollector, and the listener gets that list or a NO_FILL error.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.os.Handler;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.adapters.n;
import com.facebook.ads.internal.adapters.o;
import com.facebook.ads.internal.server.AdPlacementType;
import com.facebook.ads.internal.server.a$a;
import com.facebook.ads.internal.util.t;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class i implements a$a {
	private final String placementId;
	private final AdSize adSize;
	private final c adType;
	private final int adCount;
	
	final Context context;
	private final e requestConfig;
	private final com.facebook.ads.internal.server.a server;

	/**
	 * Latest placement from a successful response; d() reads it, so it is set before d() is
	 * called.
	 */
	private com.facebook.ads.internal.dto.c placement;
	
	final Handler handler;
	final Runnable refreshTask;
	/**
	 * Starts true; once c() sets it false, neither callback posts another refresh.
	 */
	private boolean refreshing;
	private a listener;

	
	public i(Context context, String placementId,
			e requestConfig,  AdSize adSize, c adType, int adCount, EnumSet types) {
		super();
		this.context = context;
		this.placementId = placementId;
		this.requestConfig = requestConfig;
		this.adSize = adSize;
		this.adType = adType;
		this.adCount = adCount;
		this.server = new com.facebook.ads.internal.server.a();
		// Passes this loader, which implements a$a, to the server object before any request can be
		// sent.
		this.server.a(this);
		
		refreshing = true;
		handler = new Handler();
		// One Runnable is built and reused, so handler.removeCallbacks in c() matches every post
		// made by the callbacks and by RefreshTask.
		refreshTask = new RefreshTask(this);		
	}
	
	public void a() {
		// Test mode is read again on each call, so every request carries the current setting.
		boolean isTestMode = AdSettings.isTestMode(context);
		com.facebook.ads.internal.dto.e request = 
			new com.facebook.ads.internal.dto.e(context, placementId, adSize, requestConfig,
					adType, adCount, isTestMode);
		server.a(context, request);	
	}

	@Override
	public void a(b errorResponse) {
		if (refreshing) {
			// retry after the default refresh interval (30 minutes)
			handler.postDelayed(refreshTask, 1800000L);
		}
		// With no listener set, the error is dropped, but the retry above is still scheduled.
		if (listener != null) {
			listener.a(errorResponse);
		}
	}

	@Override
	public void a(com.facebook.ads.internal.server.d response) {
		com.facebook.ads.internal.dto.c response_placement = response.b();
		// A response without a placement throws before any refresh is posted or placement is
		// changed.
		if (response_placement == null) {
			throw new IllegalStateException("no placement in response");
		}
		if (refreshing) {
			long refreshInterval = response_placement.a().b();
			if (refreshInterval == 0) {
				// no interval from the server: use the default of 30 minutes
				refreshInterval = 1800000L;
			}
			handler.postDelayed(refreshTask, refreshInterval);
		}

		// Stored before d() runs, because d() reads placement.
		placement = response_placement;
		List res = d();
		if (listener != null) {
			// An empty list, e.g. when no entry yields a NATIVE adapter or every adapter reports
			// an error, is sent as NO_FILL with an empty message.
			if (res.isEmpty()) {
				listener.a(AdErrorType.NO_FILL.getAdErrorWrapper(""));
			} else {
				listener.a(res);
			}
		}
	}

	/**
	 * Pulls entries from placement.c() until it returns null; continue still advances through
	 * placement.c(). Entries whose adapter is null or not NATIVE are skipped. Each native adapter
	 * gets the entry's c field as "data" and placement.a() as "definition".
	 */
	private List d() {
		com.facebook.ads.internal.dto.a ad_data = placement.c();
		List result = new ArrayList(placement.b());
		
		for (; ad_data != null; 
				ad_data = placement.c()) {
			AdAdapter adapter = com.facebook.ads.internal.adapters.e.a(
					ad_data.b, AdPlacementType.NATIVE);
			if (adapter == null) {
				continue;
			}
			if (adapter.getPlacementType() != AdPlacementType.NATIVE) {
				continue;
			}
			n native_adapter = (n)adapter;
			Map data_map = new HashMap();
			data_map.put("data", ad_data.c);
			data_map.put("definition", placement.a());
			// Only adapters that report success are added to result, through AdapterCollector.
			native_adapter.a(
					context, new AdapterCollector(this, result), data_map);
		}
		
		return result;
	}
	
    public void a(a listener) {
		this.listener = listener;
	}

	public void b() {
		
	}
	
	/**
	 * The flag is cleared first, so a callback that arrives later does not post again; then any
	 * pending refresh is removed.
	 */
	public void c() {
		refreshing = false;
		handler.removeCallbacks(refreshTask);
	}


	/**
	 * Gets either an error wrapper or the list of native adapters built by d().
	 */
	public interface a {
		void a(b errorResponse);
		void a(List ads);
	}

	/**
	 * Reaches its loader through t's a(); when that returns null, run does nothing and the refresh
	 * cycle ends.
	 */
	static final class RefreshTask extends t {
		public RefreshTask(i loader) {
			super(loader);
		}

		@Override
		public void run() {
			i loader = (i) a();
			if (loader == null) {
				return;
			}

			if (com.facebook.ads.internal.util.g.a(loader.context)) {
				// if there is connectivity, refresh the ad,
				// which schedules another refresh at the end
				loader.a();
			} else {
				// if there is no connectivity, don't refresh the ad,
				// just re-schedule another check after a short delay
				loader.handler.postDelayed(
						loader.refreshTask, 5 * 1000L);
			}
		}
	}

	/**
	 * Adds each adapter that reports success to the shared list; error reports are ignored, so
	 * failed adapters never reach the listener.
	 */
	static class AdapterCollector implements o {
		final List results;    
		final i outer;

		AdapterCollector(i outer, List results) {
			this.outer = outer;
			this.results = results;
		}
		
		@Override
		public void a(n adapter) {
			results.add(adapter);
		}

		@Override
		public void a(n adapter, AdError adError) {
			// do nothing on error
		}

	}
}
