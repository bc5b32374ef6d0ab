package com.valvivex.zelda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

import com.yourname.themename.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();

    @Test
    public void homeScreenEntryStartsMainActivityTitledWithTheTheme() throws Exception {
        ResolveInfo entry = LauncherExample.launcherEntry(pm);
        assertEquals(MainActivity.class.getName(), entry.activityInfo.name);
        Activity activity = LauncherExample.start(entry);
        assertEquals("Legendary Items", activity.getTitle().toString());
        assertTrue(activity.isResumed());
    }

    @Test
    public void themeChooserFindsThePackageAndItsPreviews() throws Exception {
        List<ResolveInfo> themes = pm.queryIntentActivities(new Intent(LauncherExample.THEME_ACTION), 0);
        assertEquals(1, themes.size());
        String pkg = themes.get(0).activityInfo.packageName;
        assertEquals(LauncherExample.PACKAGE, pkg);
        Resources res = pm.getResourcesForApplication(pkg);
        for (String name : new String[] {"theme_feature", "theme_preview1", "theme_preview2"}) {
            assertNotNull(LauncherExample.drawable(res, pkg, LauncherExample.string(res, pkg, name)));
        }
    }
}
