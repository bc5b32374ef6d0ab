package com.yourname.themename;

import android.app.Activity;

/**
 * Declares no members, so every lifecycle callback keeps Activity's default behaviour.
 */
public class MainActivity extends Activity {
    
	/**
	 * MainActivity
	 * 
	 * Please change the class path to your details and don't 
	 * forget to change the name of the theme when you're
	 * done.
	 */
}
