/*
 * An Activity subclass that adds no behavior to the platform Activity.
 */
package com.library.view;

import android.app.Activity;

public class SplashActivity extends Activity {
}
