package com.valvivex.zelda;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A stand-in for the launcher, the host program that uses this theme; no registry serves one.
 * Run under Robolectric by name (mvn test -Dtest=LauncherExample), it does the home screen's part,
 * then the theme chooser's: it finds theme packages by their intent action and reads each by name.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {
    static final String PACKAGE = "com.valvivex.zelda";
    static final String THEME_ACTION = "com.anddoes.launcher.THEME";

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

    static String string(Resources res, String pkg, String name) {
        return res.getString(res.getIdentifier(name, "string", pkg));
    }

    static Drawable drawable(Resources res, String pkg, String name) {
        return res.getDrawable(res.getIdentifier(name, "drawable", pkg), null);
    }

    @Test
    public void run() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ResolveInfo entry = launcherEntry(pm);
        System.out.println("Home screen icon: " + entry.loadLabel(pm));
        Activity activity = start(entry);
        System.out.println("Started " + activity.getComponentName().flattenToShortString()
                + ", titled \"" + activity.getTitle() + "\"" + (activity.isResumed() ? ", resumed" : ""));
        for (ResolveInfo theme : pm.queryIntentActivities(new Intent(THEME_ACTION), 0)) {
            String pkg = theme.activityInfo.packageName;
            Resources res = pm.getResourcesForApplication(pkg);
            System.out.println("Theme " + pkg + ":");
            for (String name : new String[] {"theme_title", "developer_name", "developer_link", "theme_description"}) {
                System.out.println("  " + name + ": " + string(res, pkg, name));
            }
            for (String name : new String[] {"theme_feature", "theme_preview1", "theme_preview2"}) {
                String image = string(res, pkg, name);
                Drawable d = drawable(res, pkg, image);
                System.out.println("  " + name + ": " + image + " " + d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight());
            }
        }
    }
}
