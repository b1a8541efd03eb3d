/*
 * Plain Activity with no overrides; the main screen's new-screen button starts it.
 */
package com.raldalin.demo1;

import android.app.Activity;

public class NewActivity extends Activity {
}
