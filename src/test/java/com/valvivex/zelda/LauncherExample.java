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
 * then the theme chooser's: it finds theme packages by their intent action and reads each by name,
 * with the skin, icon pack and wallpapers that the launcher applies.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {
    static final String PACKAGE = "com.valvivex.zelda";
    static final String THEME_ACTION = "com.anddoes.launcher.THEME";
    /** The skin's colours, which the launcher reads by name. */
    static final String[] COLORS = {"homescreen_icon_text_color", "outline_color", "folder_title_color",
            "folder_item_text_color", "drawer_background_color", "drawer_tab_text_color", "drawer_icon_text_color",
            "drawer_widget_size_color", "bubble_text_color", "bubble_ring_color", "bubble_shadow_color",
            "bubble_background_color", "bubble_shader_color"};
    /** The strings that name the theme's preview images. */
    static final String[] PREVIEWS = {"theme_feature", "theme_preview1", "theme_preview2"};

    /** A theme package's resources, read by name. */
    static class Theme {
        final String pkg;
        final Resources res;

        Theme(PackageManager pm, String pkg) throws PackageManager.NameNotFoundException {
            this.pkg = pkg;
            res = pm.getResourcesForApplication(pkg);
        }

        int id(String name, String type) {
            return res.getIdentifier(name, type, pkg);
        }

        String string(String name) {
            return res.getString(id(name, "string"));
        }

        boolean bool(String name) {
            return res.getBoolean(id(name, "bool"));
        }

        int color(String name) {
            return res.getColor(id(name, "color"), null);
        }

        String[] array(String name) {
            return res.getStringArray(id(name, "array"));
        }

        Drawable drawable(String name) {
            return res.getDrawable(id(name, "drawable"), null);
        }
    }

    /** Starts the activity that a home screen's launch intent names, and resumes it. */
    static Activity start(Intent launch) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launch).setup().get();
    }

    static String size(Drawable d) {
        return d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight();
    }

    @Test
    public void run() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(PACKAGE);
        System.out.println("Home screen icon: " + pm.resolveActivity(launch, 0).loadLabel(pm));
        Activity activity = start(launch);
        System.out.println("Started " + activity.getComponentName().flattenToShortString()
                + ", titled \"" + activity.getTitle() + "\"" + (activity.isResumed() ? ", resumed" : ""));
        for (ResolveInfo found : pm.queryIntentActivities(new Intent(THEME_ACTION), 0)) {
            Theme theme = new Theme(pm, found.activityInfo.packageName);
            System.out.println("Theme " + theme.pkg + ":");
            for (String name : new String[] {"theme_title", "developer_name", "developer_link", "theme_description"}) {
                System.out.println("  " + name + ": " + theme.string(name));
            }
            for (String name : PREVIEWS) {
                String image = theme.string(name);
                System.out.println("  " + name + ": " + image + " " + size(theme.drawable(image)));
            }
            System.out.println("  config_apexskin: " + theme.bool("config_apexskin"));
            for (String name : COLORS) {
                System.out.printf("    %s: #%08X%n", name, theme.color(name));
            }
            System.out.println("  config_iconpack: " + theme.bool("config_iconpack"));
            for (String icon : theme.array("icon_pack")) {
                System.out.println("    " + icon + " " + size(theme.drawable(icon)));
            }
            System.out.println("  wallpapers:");
            String chosen = theme.string("default_wallpaper");
            for (String wall : theme.array("wallpapers")) {
                System.out.println("    " + wall + " " + size(theme.drawable(wall)) + ", thumbnail "
                        + size(theme.drawable(wall + "_small")) + (wall.equals(chosen) ? " (default)" : ""));
            }
        }
    }
}
