/*
 * Test screen with the same Adunion hookups as MainActivity but no asset or file work: onCreate
 * only inflates activity_test and finds the two spinners. Unlike MainActivity, showing a banner
 * maps the spinner position through bannerIds, and the pause button calls showInterstitialAd with
 * IAD_TYPE_GAMEPAUSE directly.
 */
package com.raldalin.demo1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Spinner;

import com.Shooting3D3.goodgame.zmobies.R;
import com.raldalin.core.Adunion;

public class TestActivity extends Activity {
	private final String tag = "Joy_MainActivity";
	
	private Spinner bannerSpinner;
	private Spinner promotionSpinner;	
	
	/**
	 * Index p holds p for p from 0 to 8, so the value passed to Adunion equals the spinner
	 * position.
	 */
	private int[] bannerIds = new int[]{
			0, 1, 2, 3, 4, 5, 6, 7, 8
	};

	private int[] promotionIds = new int[]{
			0, 1, 2, 3, 4, 5, 6, 7, 8
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_test);
		
		bannerSpinner = findViewById(R.id.bannerSpinner);
		promotionSpinner = findViewById(R.id.promotionSpinner);
	}
	
	/**
	 * Releases all three ad kinds through the singleton before super.onDestroy.
	 */
	@Override
	protected void onDestroy() {
		Adunion.getInstance(this).destroyInterstitialAd();
		Adunion.getInstance(this).destroyBannerAd();
		Adunion.getInstance(this).destroyPromotion();
		super.onDestroy();
	}
	
	public void bannerAdClickHandler(View v) {
		int id = v.getId();
		
		if (id == R.id.btnShowBannerAd) {
			int pos = bannerSpinner.getSelectedItemPosition();
			// A position of 2, for example, shows banner 2.
			Adunion.getInstance(this).showBannerAd(bannerIds[pos]);
		} else if (id == R.id.btnCloseBannerAd) {
			Adunion.getInstance(this).closeBannerAd();
		}
	}
	
	public void interstitialAdClickHandler(View v) {
		int id = v.getId();
		
		// Each button maps to one IAD_TYPE constant; any other id does nothing.
		if (id == R.id.btnShowGamestartInterstitialAd) {
			Adunion.getInstance(this).showInterstitialAd(Adunion.IAD_TYPE_GAMESTART);
			
		} else if (id == R.id.btnShowGamepauseInterstitialAd) {
			Adunion.getInstance(this).showInterstitialAd(Adunion.IAD_TYPE_GAMEPAUSE);
			
		} else if (id == R.id.btnShowGamegiftInterstitialAd) {
			Adunion.getInstance(this).showInterstitialAd(Adunion.IAD_TYPE_GAMEGIFT);
			
		} else if (id == R.id.btnShowGameexitInterstitialAd) {
			Adunion.getInstance(this).showInterstitialAd(Adunion.IAD_TYPE_GAMEEXIT);
			
		}
	}
		
	public void linkToClickHandler(View v) {
		int id = v.getId();
		
		if (id == R.id.btnMoreGame) {
			Adunion.getInstance(this).linkTo(Adunion.LINK_TYPE_MOREGAME);
			
		} else if (id == R.id.btnGameScore) {
			Adunion.getInstance(this).linkTo(Adunion.LINK_TYPE_GAMESCORE);
			
		} else if (id == R.id.btnGainCoins) {
			// Only this link's boolean result is used, for the log line.
			boolean has = Adunion.getInstance(this).linkTo(Adunion.LINK_TYPE_GAINCOINS);
			Log.i(tag, "gain coins: " + has);
			
		}
	}
	
	public void promotionClickHandler(View v) {
		int id = v.getId();
		
		if (id == R.id.btnShowPromotion) {
			int pos = promotionSpinner.getSelectedItemPosition();
			// Same identity lookup as for banners, through promotionIds.
			Adunion.getInstance(this).showPromotion(promotionIds[pos]);
			
		} else if (id == R.id.btnNewScreen) {
			// Starts NewActivity on top of this screen.
			startActivity(new Intent(this, NewActivity.class));
		}
	}

}
