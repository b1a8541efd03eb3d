// Stand-in for the ad SDK's ad size: passed through to the request only.
package com.facebook.ads;

public class AdSize {
}
