package com.valvivex.zelda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.yourname.themename.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
