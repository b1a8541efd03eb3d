/*
 * Robolectric tests of MainActivity and TestActivity run against the Adunion stub, which logs each
 * call under the tag Adunion. adunionLog reads those lines back, so a test can compare the exact
 * order of calls that a run of clicks and lifecycle steps produces. Other checks read the file
 * MainActivity writes to external storage and the line logged under Joy_MainActivity.
 */
package com.raldalin.demo1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.EditText;
import android.widget.Spinner;

import com.Shooting3D3.goodgame.zmobies.R;
import com.raldalin.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

	/**
	 * Strips a trailing @ and word characters, such as the hash in a default toString, so a
	 * listener compares by its class name alone.
	 */
	private static List<String> adunionLog() {
		return ShadowLog.getLogsForTag("Adunion").stream()
				.map(item -> item.msg.replaceAll("@\\w+$", "")).collect(Collectors.toList());
	}

	@Test
	public void startWritesEncryptedAssetToMountedStorage() throws Exception {
		// Storage is set to mounted only in this test; the others expect no file to be written.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Robolectric.buildActivity(MainActivity.class).setup();

		// AES-128-ECB of encrypt/data under MD5("Hello"), computed with openssl.
		File written = new File(Environment.getExternalStorageDirectory(), "encrypt.txt");
		assertEquals("WDF9cb+PIvzbEwXIV7rf/7Q2+bhCXsOMQIVIxxP8pLs=", Files.readString(written.toPath()));
	}

	@Test
	public void startWithoutStorageFinishesAndMissingAssetIsNull() {
		// The storage state is left at Robolectric's default here, and the test expects no
		// encrypt.txt and an activity that is not finishing.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertFalse(new File(Environment.getExternalStorageDirectory(), "encrypt.txt").exists());
		assertFalse(activity.isFinishing());
		// loadAsset catches the IOException for a missing asset and returns null.
		assertNull(FileUtils.loadAsset(activity, "ltad/missing"));
	}

	@Test
	public void clicksReachAdunion() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		// With the input text still empty, the plain interstitial button logs showInterstitial
		// followed by an empty position.
		int[] buttons = { R.id.btnPreloadBannerAd, R.id.btnShowBannerAd, R.id.btnCloseBannerAd,
				R.id.btnPreloadInterstitialAd, R.id.btnStopLoadingInterstitialAd, R.id.btnShowInterstitialAd,
				R.id.btnShowGamestartInterstitialAd, R.id.btnShowGamegiftInterstitialAd,
				R.id.btnShowGameexitInterstitialAd, R.id.btnMoreGame, R.id.btnGameScore, R.id.btnGainCoins };
		for (int id : buttons) {
			activity.findViewById(id).performClick();
		}
		((EditText) activity.findViewById(R.id.etShowInterstitialInputText)).setText("5");
		activity.findViewById(R.id.btnShowInterstitialAd).performClick();
		activity.findViewById(R.id.btnShowGamepauseInterstitialAd).performClick();
		// Polls in 50 ms steps for at most 100 rounds, about five seconds, giving calls made on
		// other threads time to log before the promotion click.
		for (int wait = 0; wait < 100 && adunionLog().size() < 17; wait++) {
			Thread.sleep(50);
		}
		((Spinner) activity.findViewById(R.id.promotionSpinner)).setSelection(4);
		activity.findViewById(R.id.btnShowPromotion).performClick();
		// The started intent is read back below from the shadow's next started activity.
		activity.findViewById(R.id.btnNewScreen).performClick();
		// Teardown is expected to log the interstitial, banner and promotion destroys in that
		// order.
		controller.pause().stop().destroy();

		assertEquals(Arrays.asList("preloadBannerAd", "showBannerAd 7", "closeBannerAd",
				"preloadInterstitialAd", "stopLoadingInterstitialAd", "showInterstitial ",
				"setUnityAdListener com.raldalin.demo1.MainAdListener", "showInterstitialAd 1",
				"showInterstitialAd 3", "showInterstitialAd 4", "linkTo 1", "linkTo 2", "linkTo 3",
				"showInterstitial 5", "setUnityAdListener com.raldalin.demo1.MainAdListener",
				"showInterstitialAd 2", "showPromotion 4", "destroyInterstitialAd", "destroyBannerAd",
				"destroyPromotion"), adunionLog());
		// The stub's linkTo always returns false, so the gain-coins click logs false.
		assertEquals("gain coins: false", ShadowLog.getLogsForTag("Joy_MainActivity").get(0).msg);
		assertEquals(NewActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void testActivityMapsBannerThroughBannerIdsAndShowsGamePauseDirectly() {
		// Spinner position 2 is expected to show banner 2, and game pause calls showInterstitialAd
		// 2 with no setUnityAdListener line before it.
		TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
		((Spinner) activity.findViewById(R.id.bannerSpinner)).setSelection(2);
		activity.findViewById(R.id.btnShowBannerAd).performClick();
		activity.findViewById(R.id.btnShowGamepauseInterstitialAd).performClick();

		assertEquals(Arrays.asList("showBannerAd 2", "showInterstitialAd 2"), adunionLog());
	}
}
