// Stand-in for the ad SDK's error type: what an adapter reports a failed load with.
package com.facebook.ads;

public class AdError {
}
