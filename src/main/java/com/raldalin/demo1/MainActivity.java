/*
 * Demo screen for the Adunion ad library. onCreate passes three ltad asset paths to
 * FileUtils.loadAsset and logs their parts and hash codes. It then reads the asset encrypt/data,
 * encrypts it with Encryptor under encryptKey and writes the result to encrypt.txt on external
 * storage. The click handlers pick an action from the clicked view's id and forward it to the
 * Adunion singleton, to preload, show or close banners, interstitials and promotions or to open
 * links. onDestroy tears down the interstitial, banner and promotion state.
 */
package com.raldalin.demo1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.Shooting3D3.goodgame.zmobies.R;
import com.raldalin.util.Encryptor;
import com.raldalin.util.FileUtils;
import com.raldalin.core.Adunion;
import com.raldalin.interstitial.UnityAdListener;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends Activity {
	private final String tag = "Joy_MainActivity";

	private Spinner bannerSpinner;
	private Spinner promotionSpinner;

	private int[] bannerIds = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8 };

	private int[] promotionIds = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8 };

	/**
	 * Key passed to Encryptor.encrypt in onCreate.
	 */
	private String encryptKey = "Hello";
	private String statusText="";

	/**
	 * Returns the external storage directory as a string when its state equals MEDIA_MOUNTED.
	 */
	private static String getSdCardPath() {
		boolean exist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		File sdDir = null;
		if (exist) {
			sdDir = Environment.getExternalStorageDirectory();
		}
		return sdDir.toString();

	}

	/**
	 * Writes the string to encrypt.txt under the external storage path, replacing any earlier
	 * content because append is false. An IOException is printed and swallowed, so callers get no
	 * failure signal.
	 */
	public static void saveToSdCard(String encrypt) {
		String path = getSdCardPath();
		FileWriter fw = null;
		String pathname = path + "/encrypt.txt";
		File currentFile = new File(pathname);
		try {
			if (!currentFile.exists()) {
			}
			fw = new FileWriter(pathname, false);
			fw.write(encrypt);
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		bannerSpinner = findViewById(R.id.bannerSpinner);
		// Preselects the eighth entry, position 7.
		bannerSpinner.setSelection(7);
		promotionSpinner = findViewById(R.id.promotionSpinner);

		TelephonyManager tm = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);

		String zip = "ltad/data";
		String txt = "ltad/encrypt";
		String ltaddefaultProperties = "ltad/default.properties";
		String cha = "cha.txt";

		// Splits on '/': "ltad/data" gives the two parts "ltad" and "data", and "cha.txt" gives
		// the single part "cha.txt".
		String[] zipParts = zip.split("/");
		String[] chaParts = cha.split("/");

		if (zipParts != null && zipParts.length > 0) {
			for (int i = 0; i < zipParts.length; i++) {
				Log.e("old", zipParts[i]);
			}
		}

		if (chaParts != null && chaParts.length > 0) {
			for (int i = 0; i < chaParts.length; i++) {
				Log.e("old2", chaParts[i]);
			}
		}

		Log.e("test", zip.hashCode() + "," + txt.hashCode() + ","
				+ ltaddefaultProperties.hashCode());

		// Each ltad path is passed to FileUtils.loadAsset with this activity as the context.
		FileUtils.loadAsset(this, zip);
		FileUtils.loadAsset(this, txt);
		FileUtils.loadAsset(this, ltaddefaultProperties);

		Log.e("test", zip);
	  Log.e("test", encryptKey);

		 
		// Read, encrypt and save share one try, so any exception, e.g. a missing encrypt/data
		// asset, is printed, the later steps are skipped, and onCreate still completes.
		try {
			InputStream is = getAssets()
					.open("encrypt/data");
			String content = FileUtils.readStream(is);
			Log.e("content", content);

			String encrypt = Encryptor.encrypt(encryptKey, content);

			Log.e("encrypt", encrypt);
			Log.e("length", encrypt.length() + "");
			saveToSdCard(encrypt);

		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	/**
	 * Releases the interstitial, banner and promotion state through the singleton before
	 * super.onDestroy.
	 */
	@Override
	protected void onDestroy() {
		Adunion.getInstance(this).destroyInterstitialAd();
		Adunion.getInstance(this).destroyBannerAd();
		Adunion.getInstance(this).destroyPromotion();
		super.onDestroy();
	}

	/**
	 * Chooses preload, show or close by button id; show passes the spinner position itself as the
	 * banner argument.
	 */
	public void bannerAdClickHandler(View v) {
		int id = v.getId();

		if (id == R.id.btnPreloadBannerAd) {
			Adunion.getInstance(this).preloadBannerAd();
		} else if (id == R.id.btnShowBannerAd) {
			int pos = bannerSpinner.getSelectedItemPosition();
			Adunion.getInstance(this).showBannerAd( pos);
		} else if (id == R.id.btnCloseBannerAd) {
			Adunion.getInstance(this).closeBannerAd();
		}
	}

	/**
	 * Built once per activity and attached only in the branch that shows an interstitial by typed
	 * position.
	 */
	private UnityAdListener unityAdListener = new MainAdListener(this);

	public void interstitialAdClickHandler(View v) {
		int id = v.getId();

		if (id == R.id.btnPreloadInterstitialAd) {
			Adunion.getInstance(this).preloadInterstitialAd();

		} else if (id == R.id.btnShowGamepauseInterstitialAd) {
			// This button starts an InterstitialLoadThread with this activity instead of calling
			// Adunion directly.
			new InterstitialLoadThread(this).start();

		} else if (id == R.id.btnStopLoadingInterstitialAd) {
			Adunion.getInstance(this).stopLoadingInterstitialAd();

		} else if (id == R.id.btnShowInterstitialAd) {
			// The typed text is passed as the ad position, and the listener is set just after that
			// show call.
			EditText etInput = findViewById(R.id.etShowInterstitialInputText);
			String adPos = etInput.getText().toString();
			Adunion.getInstance(this).showInterstitial(adPos);
			Adunion.getInstance(this).setUnityAdListener(unityAdListener);

		} else if (id == R.id.btnShowGamestartInterstitialAd) {
			Adunion.getInstance(this).showInterstitialAd(
					Adunion.IAD_TYPE_GAMESTART);

		} else if (id == R.id.btnShowGamegiftInterstitialAd) {
			Adunion.getInstance(this).showInterstitialAd(
					Adunion.IAD_TYPE_GAMEGIFT);

		} else if (id == R.id.btnShowGameexitInterstitialAd) {
			Adunion.getInstance(this).showInterstitialAd(
					Adunion.IAD_TYPE_GAMEEXIT);

		}
	}

	public void linkToClickHandler(View v) {
		int id = v.getId();

		if (id == R.id.btnMoreGame) {
			Adunion.getInstance(this).linkTo(Adunion.LINK_TYPE_MOREGAME);

		} else if (id == R.id.btnGameScore) {
			Adunion.getInstance(this).linkTo(Adunion.LINK_TYPE_GAMESCORE);

		} else if (id == R.id.btnGainCoins) {
			// Only the gain-coins link's boolean result is kept, and it is logged under tag.
			boolean has = Adunion.getInstance(this).linkTo(
					Adunion.LINK_TYPE_GAINCOINS);
			Log.i(tag, "gain coins: " + has);

		}

	}

	public void promotionClickHandler(View v) {
		int id = v.getId();

		if (id == R.id.btnShowPromotion) {
			int pos = promotionSpinner.getSelectedItemPosition();
			// promotionIds[pos] equals pos, e.g. position 4 gives 4.
			Adunion.getInstance(this).showPromotion(
					promotionIds[pos]);

		} else if (id == R.id.btnNewScreen) {
			// Opens NewActivity on top of this screen.
			startActivity(new Intent(this, NewActivity.class));
		}
	}

}
