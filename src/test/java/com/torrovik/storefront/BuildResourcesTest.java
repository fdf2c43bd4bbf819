/*
 * Checks under Robolectric that the app's name string, its launcher activity and its theme's
 * action-bar setting all resolve from the built resources and manifest.
 */
package com.torrovik.storefront;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import androidx.test.core.app.ApplicationProvider;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resource APK and manifest that the build makes with aapt load under Robolectric, with the ids of the generated R. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildResourcesTest {

    @Test
    public void manifestLauncherAndResourcesResolve() {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals("Storefront", app.getString(R.string.app_name));
        // The core library's id for app_name must resolve to the same text as the app's own id, so
        // both point at one merged value.
        assertEquals(app.getString(R.string.app_name), app.getString(com.torrovik.core.R.string.app_name));

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // found.get(0) throws if no launcher activity resolves, so an empty query fails the test.
        assertEquals("com.torrovik.storefront.view.SplashActivity", found.get(0).activityInfo.name);

        app.setTheme(R.style.AppTheme);
        TypedArray a = app.obtainStyledAttributes(new int[] {androidx.appcompat.R.attr.windowActionBar});
        // The default is true, so the test passes only if AppTheme sets windowActionBar to false.
        assertEquals(false, a.getBoolean(0, true));
        a.recycle();
    }
}
