// Stand-in for the ad SDK's reply callback.
package com.facebook.ads.internal.server;

import com.facebook.ads.internal.b;

public interface a$a {
	void a(b errorResponse);
	void a(d response);
}
