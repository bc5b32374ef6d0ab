package com.valvivex.zelda;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A stand-in for the launcher, the host program that uses this theme; no registry serves one.
 * Run under Robolectric by name (mvn test -Dtest=LauncherExample), it does the home screen's part.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {
    static final String PACKAGE = "com.valvivex.zelda";

    /** Resolves the package's MAIN/LAUNCHER entry, as a home screen does. */
    static ResolveInfo launcherEntry(PackageManager pm) {
        return pm.resolveActivity(pm.getLaunchIntentForPackage(PACKAGE), 0);
    }

    /** Starts the activity of a launcher entry from its intent and resumes it. */
    static Activity start(ResolveInfo entry) throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
        return Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), intent)
                .setup().get();
    }

    @Test
    public void run() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ResolveInfo entry = launcherEntry(pm);
        System.out.println("Home screen icon: " + entry.loadLabel(pm));
        Activity activity = start(entry);
        System.out.println("Started " + activity.getComponentName().flattenToShortString()
                + ", titled \"" + activity.getTitle() + "\"" + (activity.isResumed() ? ", resumed" : ""));
    }
}
