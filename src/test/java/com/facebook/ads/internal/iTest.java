/*
 * Robolectric tests that drive loader i only through its listener and the main looper. Each test
 * builds a loader whose callbacks append to replies, so assertions read errors and ad lists by
 * arrival order. The looper is paused, so posted replies and scheduled reloads run only when pass
 * advances the fake clock, which lets a test probe the exact millisecond a reload is due.
 */
package com.facebook.ads.internal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.ads.AdSize;
import com.facebook.ads.internal.dto.a;
import com.facebook.ads.internal.dto.d;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class iTest {
	/**
	 * Raw list that mixes b errors and Lists of ads in arrival order, so each assertion casts by
	 * position.
	 */
	private final List replies = new ArrayList();

	/**
	 * Builds a loader that asks for count ads; both callbacks append to replies, so one list
	 * records errors and successes together.
	 */
	private i loader(int count) {
		i loader = new i(RuntimeEnvironment.getApplication(), "placement", new e(), new AdSize(), new c(), count, null);
		loader.a(new i.a() {
			public void a(b errorResponse) {
				replies.add(errorResponse);
			}

			public void a(List ads) {
				replies.add(ads);
			}
		});
		return loader;
	}

	/**
	 * Wraps the given ads in a reply whose placement definition carries refreshInterval in ms,
	 * where 0 means none is given.
	 */
	private static com.facebook.ads.internal.server.d reply(long refreshInterval, a... ads) {
		return new com.facebook.ads.internal.server.d(
				new com.facebook.ads.internal.dto.c(new d(refreshInterval), Arrays.asList(ads)));
	}

	/**
	 * Advances the fake clock by time and runs the main-looper tasks due by then; Duration.ZERO
	 * runs only tasks already due.
	 */
	private static void pass(Duration time) {
		shadowOf(getMainLooper()).idleFor(time);
	}

	@Test
	public void loadDeliversAdaptersAndLoadsAgainAfterThirtyMinutes() {
		// Three requested ads are expected as one list of three once posted work runs.
		loader(3).a();
		pass(Duration.ZERO);
		assertEquals(3, ((List) replies.get(0)).size());

		// Nothing new arrives one millisecond short of 30 minutes, and the last millisecond brings
		// the second reply, which pins the reload to exactly 30 minutes.
		pass(Duration.ofMinutes(30).minusMillis(1));
		assertEquals(1, replies.size());
		pass(Duration.ofMillis(1));
		assertEquals(2, replies.size());
	}

	@Test
	public void replySkipsUnknownAndEmptyAdsAndFollowsItsInterval() {
		i loader = loader(1);
		JSONObject data = new JSONObject();
		// Only the native ad with data is expected to count: e.a gives no adapter for the unknown
		// name, and n fails the ad whose data is null.
		loader.a(reply(60000, new a("unknown", data), new a("native", null), new a("native", data)));
		assertEquals(1, ((List) replies.get(0)).size());

		// A reply with no usable ad is expected to reach the listener as a NO_FILL error.
		loader.a(reply(0, new a("unknown", data)));
		assertEquals(AdErrorType.NO_FILL, ((b) replies.get(1)).a());

		pass(Duration.ofMinutes(1));
		assertEquals(3, replies.size());
	}

	@Test
	public void errorReachesListenerAndRetriesAfterThirtyMinutes() {
		// The same error object reaches the listener, and a retry follows 30 minutes later.
		b error = AdErrorType.NO_FILL.getAdErrorWrapper("server error");
		loader(1).a(error);
		assertSame(error, replies.get(0));

		pass(Duration.ofMinutes(30));
		assertEquals(2, replies.size());
	}

	@Test
	public void stopDropsPostedRefreshAndRepliesInFlight() {
		i posted = loader(1);
		posted.a();
		pass(Duration.ZERO);
		// Stopped after its reply has arrived, while its reload is scheduled.
		posted.c();
		i inFlight = loader(1);
		inFlight.a();
		// Stopped right after a(), before the looper has run anything.
		inFlight.c();

		// An hour spans two 30-minute reload times, so an unchanged count shows neither stopped
		// loader keeps loading.
		pass(Duration.ofHours(1));
		assertEquals(2, replies.size());
	}

	@Test
	public void withoutNetworkRefreshChecksAgainInFiveSeconds() {
		// Kept so that the same network can be restored after the outage.
		ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		NetworkInfo network = manager.getActiveNetworkInfo();
		loader(1).a();
		pass(Duration.ZERO);
		shadowOf(manager).setActiveNetworkInfo(null);

		// With no active network, the reload due at 30 minutes yields no reply; once the network
		// is back, the next check five seconds later does.
		pass(Duration.ofMinutes(30));
		assertEquals(1, replies.size());
		shadowOf(manager).setActiveNetworkInfo(network);
		pass(Duration.ofSeconds(5));
		assertEquals(2, replies.size());
	}

	@Test
	public void replyWithoutPlacementThrowsAndSchedulesNothing() {
		i loader = loader(1);
		// A reply whose placement is null must throw and leave nothing scheduled, even after an
		// hour.
		assertThrows(IllegalStateException.class, () -> loader.a(new com.facebook.ads.internal.server.d(null)));

		pass(Duration.ofHours(1));
		assertEquals(0, replies.size());
	}
}
