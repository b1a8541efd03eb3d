package com.facebook.ads.internal;

import java.util.List;

/**
 * Gets one outcome per reply: either an error, or a list that is never empty.
 */
public interface i$a {
	void a(b errorResponse);
	void a(List ads);
}
