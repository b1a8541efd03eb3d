/*
 * A UnityAdListener that only keeps the MainActivity passed to it.
 */
package com.raldalin.demo1;

import com.raldalin.interstitial.UnityAdListener;

public class MainAdListener implements UnityAdListener {
	private final MainActivity activity;

	public MainAdListener(MainActivity activity) {
		this.activity = activity;
	}
}
