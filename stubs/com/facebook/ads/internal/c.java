// Stand-in for the ad SDK's ad type: passed through to the request only.
package com.facebook.ads.internal;

public class c {
}
