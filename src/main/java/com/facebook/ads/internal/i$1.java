package com.facebook.ads.internal;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.adapters.n;
import com.facebook.ads.internal.adapters.o;

import java.util.List;

/**
 * Adds each successfully loaded native adapter to the shared result list. Failed loads add
 * nothing.
 */
class i$1 implements o {
	final List a;    
	final i b;

	i$1(i outer, List results) {
		this.b = outer;
		this.a = results;
	}
	
	@Override
	public void a(n adapter) {
		a.add(adapter);
	}

	@Override
	public void a(n adapter, AdError adError) {
		// do nothing on error
	}

}
