/*
 * Launches whichever activity the package's launch intent names, as a device would. It then clicks
 * each view named in the comma-separated clicks system property, one at a time, and takes the
 * activity down through pause, stop and destroy. It asserts nothing and only prints the log of
 * that run to standard output.
 */
package com.raldalin.demo1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a device would: `mvn test -Dtest=Start -Dclicks=btnShowBannerAd,btnGainCoins`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// Sends Robolectric's captured log to the console, so the run can be read as it happens.
		ShadowLog.stream = System.out;
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the manifest's launch intent rather than being fixed here;
		// asSubclass throws if that class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
		Activity activity = controller.get();
		for (String name : System.getProperty("clicks", "").split(",")) {
			if (!name.isEmpty()) {
				// Each name is looked up as an id resource in this package; an unknown name gives
				// 0 from getIdentifier.
				activity.findViewById(context.getResources().getIdentifier(name, "id", context.getPackageName())).performClick();
				// Runs the main-looper work the click posted before the next click.
				shadowOf(Looper.getMainLooper()).idle();
				// a person's pace, so that work started off the UI thread logs in turn
				Thread.sleep(200);
			}
		}
		// Walks the lifecycle down so that calls made at teardown are logged too.
		controller.pause().stop().destroy();
	}
}
