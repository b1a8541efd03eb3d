// Stand-in for the ad SDK's native adapter load listener.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.AdError;

public interface o {
	void a(n adapter);
	void a(n adapter, AdError adError);
}
