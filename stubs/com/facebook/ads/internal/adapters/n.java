// Stand-in for the ad SDK's native adapter: an ad loads when its data is a JSONObject.
package com.facebook.ads.internal.adapters;

import android.content.Context;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.server.AdPlacementType;

import org.json.JSONObject;

import java.util.Map;

public class n implements AdAdapter {
	@Override
	public AdPlacementType getPlacementType() {
		return AdPlacementType.NATIVE;
	}

	public void a(Context context, o listener, Map data) {
		if (data.get("data") instanceof JSONObject) {
			listener.a(this);
		} else {
			listener.a(this, new AdError());
		}
	}
}
