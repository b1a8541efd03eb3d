// Stand-in for the ad SDK's interstitial listener interface; no member of it is called.
package com.raldalin.interstitial;

public interface UnityAdListener {
}
