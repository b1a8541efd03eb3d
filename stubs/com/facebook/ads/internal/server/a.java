// Stand-in for the ad SDK's server client: no ad server is reached; it answers on the main
// thread with as many native ads as the request asks for, each with its own data.
package com.facebook.ads.internal.server;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.internal.adapters.e;
import com.facebook.ads.internal.dto.c;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a {
	private a$a a;

	public void a(a$a callback) {
		this.a = callback;
	}

	public void a(Context context, com.facebook.ads.internal.dto.e request) {
		List ads = new ArrayList();
		for (int index = 0; index < request.a(); index++) {
			ads.add(new com.facebook.ads.internal.dto.a(e.b,
					new JSONObject(Collections.singletonMap("index", index))));
		}
		d response = new d(new c(new com.facebook.ads.internal.dto.d(0), ads));
		new Handler(Looper.getMainLooper()).post(() -> a.a(response));
	}
}
