// Stand-in for the ad SDK's request configuration: passed through to the request only.
package com.facebook.ads.internal;

public class e {
}
