package com.raldalin.demo1;

import android.content.Context;

import com.raldalin.core.Adunion;

/**
 * Shows the game-pause interstitial off the UI thread.
 */
public class InterstitialLoadThread extends Thread {
	private final Context context;

	public InterstitialLoadThread(Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		// Calling run directly instead of start would run this on the caller's thread.
		Adunion.getInstance(context).showInterstitialAd(Adunion.IAD_TYPE_GAMEPAUSE);
	}
}
