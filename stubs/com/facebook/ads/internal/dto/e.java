// Stand-in for the ad SDK's ad request: keeps what the stand-in server reads.
package com.facebook.ads.internal.dto;

import android.content.Context;

import com.facebook.ads.AdSize;
import com.facebook.ads.internal.c;

public class e {
	private final int a;

	public e(Context context, String placementId, AdSize adSize, com.facebook.ads.internal.e requestConfig,
			c adType, int adCount, boolean testMode) {
		this.a = adCount;
	}

	public int a() {
		return a;
	}
}
