/*
 * Robolectric tests that check the theme package the way a launcher reads it, reusing
 * LauncherExample's package and action constants, its start helper and its Theme reader. Theme
 * looks each resource up by name, so a name the package lacks gives identifier 0 and the Resources
 * call throws, which fails the test even without an assertion.
 */
package com.valvivex.zelda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.valvivex.zelda.LauncherExample.Theme;
import com.yourname.themename.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its PackageManager from the
     * application Robolectric prepares for it.
     */
    private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();

    @Test
    public void homeScreenEntryStartsMainActivityTitledWithTheTheme() throws Exception {
        Intent launch = pm.getLaunchIntentForPackage(LauncherExample.PACKAGE);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = LauncherExample.start(launch);
        assertEquals("Legendary Items", activity.getTitle().toString());
        assertTrue(activity.isResumed());
    }

    @Test
    public void themeChooserFindsThePackageAndItsPreviews() throws Exception {
        List<ResolveInfo> found = pm.queryIntentActivities(new Intent(LauncherExample.THEME_ACTION), 0);
        // Exactly one activity must answer the theme action, so a second theme package, or none,
        // fails here before any resource is read.
        assertEquals(1, found.size());
        Theme theme = new Theme(pm, found.get(0).activityInfo.packageName);
        assertEquals(LauncherExample.PACKAGE, theme.pkg);
        for (String name : LauncherExample.PREVIEWS) {
            // Each preview takes two lookups: the string gives a drawable's name, then that name
            // gives the image.
            assertNotNull(theme.drawable(theme.string(name)));
        }
    }

    @Test
    public void skinIsOnWithEveryColour() throws Exception {
        Theme theme = new Theme(pm, LauncherExample.PACKAGE);
        assertTrue(theme.bool("config_apexskin"));
        for (String name : LauncherExample.COLORS) {
            // The result is unused; the call only has to succeed, so a missing colour name throws
            // and fails the test.
            theme.color(name);
        }
    }

    @Test
    public void iconPackNamesADrawableForEachItem() throws Exception {
        Theme theme = new Theme(pm, LauncherExample.PACKAGE);
        assertTrue(theme.bool("config_iconpack"));
        String[] icons = theme.array("icon_pack");
        // The icon array must hold exactly 28 names.
        assertEquals(28, icons.length);
        for (String icon : icons) {
            assertNotNull(theme.drawable(icon));
        }
    }

    @Test
    public void eachWallpaperHasAThumbnailAndTheDefaultIsOneOfThem() throws Exception {
        Theme theme = new Theme(pm, LauncherExample.PACKAGE);
        List<String> walls = Arrays.asList(theme.array("wallpapers"));
        assertEquals(7, walls.size());
        for (String wall : walls) {
            assertNotNull(theme.drawable(wall));
            // A thumbnail is found by appending "_small" to its wallpaper's name, so a wallpaper
            // named w needs a drawable named w_small.
            assertNotNull(theme.drawable(wall + "_small"));
        }
        // The default wallpaper has to be one of the seven names in the array.
        assertTrue(walls.contains(theme.string("default_wallpaper")));
    }
}
