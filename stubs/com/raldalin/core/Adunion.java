// Stand-in for the ad SDK's entry point: each call is logged under "Adunion" and no ad is shown.
package com.raldalin.core;

import android.content.Context;
import android.util.Log;

import com.raldalin.interstitial.UnityAdListener;

public class Adunion {
	public static final int IAD_TYPE_GAMESTART = 1;
	public static final int IAD_TYPE_GAMEPAUSE = 2;
	public static final int IAD_TYPE_GAMEGIFT = 3;
	public static final int IAD_TYPE_GAMEEXIT = 4;
	public static final int LINK_TYPE_MOREGAME = 1;
	public static final int LINK_TYPE_GAMESCORE = 2;
	public static final int LINK_TYPE_GAINCOINS = 3;

	private static final String tag = "Adunion";
	private static Adunion instance;

	private UnityAdListener unityAdListener;

	public static synchronized Adunion getInstance(Context context) {
		if (instance == null) {
			instance = new Adunion();
		}
		return instance;
	}

	public void preloadBannerAd() {
		Log.i(tag, "preloadBannerAd");
	}

	public void showBannerAd(int id) {
		Log.i(tag, "showBannerAd " + id);
	}

	public void closeBannerAd() {
		Log.i(tag, "closeBannerAd");
	}

	public void destroyBannerAd() {
		Log.i(tag, "destroyBannerAd");
	}

	public void preloadInterstitialAd() {
		Log.i(tag, "preloadInterstitialAd");
	}

	public void stopLoadingInterstitialAd() {
		Log.i(tag, "stopLoadingInterstitialAd");
	}

	public void showInterstitial(String adPos) {
		Log.i(tag, "showInterstitial " + adPos);
	}

	public void showInterstitialAd(int type) {
		Log.i(tag, "showInterstitialAd " + type);
	}

	public void destroyInterstitialAd() {
		Log.i(tag, "destroyInterstitialAd");
	}

	public void setUnityAdListener(UnityAdListener listener) {
		Log.i(tag, "setUnityAdListener " + listener);
		unityAdListener = listener;
	}

	public boolean linkTo(int type) {
		Log.i(tag, "linkTo " + type);
		return false;
	}

	public void showPromotion(int id) {
		Log.i(tag, "showPromotion " + id);
	}

	public void destroyPromotion() {
		Log.i(tag, "destroyPromotion");
	}
}
