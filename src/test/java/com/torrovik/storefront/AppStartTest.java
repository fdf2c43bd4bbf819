package com.torrovik.storefront;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.TypedValue;
import androidx.test.core.app.ApplicationProvider;
import dagger.hilt.EntryPoints;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: ConsumerApp boots from the manifest with its Dagger graph, SplashActivity is created
 * with its injected fields set, in the app's theme, showing the app's logo, and on a fresh install
 * (no address, not logged in) it opens the onboarding landing screen.
 */
@RunWith(ManifestProvidersTestRunner.class)
public class AppStartTest {

    private static final String SPLASH = "com.torrovik.storefront.view.SplashActivity";
    private static final String ONBOARDING = "com.torrovik.feature.onboarding.presentation.activity.OnboardingActivity";

    @Test
    public void consumerAppBootsAndSplashRoutesToOnboarding() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals("com.torrovik.storefront.ConsumerApp", app.getClass().getName());

        // The singleton component serves StorefrontApplication's entry point.
        Class<?> entryPointType = Class.forName("com.torrovik.storefront.StorefrontApplication$ApplicationEntryPoint");
        Object entryPoint = EntryPoints.get(app, entryPointType);
        assertNotNull(entryPointType.getMethod("appState").invoke(entryPoint));
        assertNotNull(entryPointType.getMethod("userManager").invoke(entryPoint));

        Class<? extends Activity> splashType = Class.forName(SPLASH).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashType).setup().get();
        for (String name : new String[] {"onboardingLauncher", "orderDetailsLauncher", "authenticator"}) {
            Field field = splashType.getDeclaredField(name);
            field.setAccessible(true);
            assertNotNull(name + " is injected", field.get(splash));
        }
        assertAppTheme(splash);
        assertNotNull("the splash shows the logo", OnboardingJobTest.await(splash, splash.getString(R.string.accessibility_slice_logo)));

        // The splash routes once its start work is through: the remote-config fetch (2.5 s timeout), the deep-link
        // status, which on a fresh install only AppsFlyer's callback settles (9 s timeout, io dispatcher), and the
        // onboarding video's preparation. That work runs on background threads in real time and posts to the main
        // looper, so the looper is idled while real time passes, bounded. The choreographer is paused: the splash's
        // endless Lottie animation would otherwise keep the looper drawing frames.
        ShadowChoreographer.setPaused(true);
        Intent next = null;
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(60); next == null && System.nanoTime() < end; ) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(250);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("SplashActivity started no activity", next);
        assertEquals(ONBOARDING, next.getComponent().getClassName());
    }

    /** The screen runs in the manifest's AppTheme: its primary colour is the app's. */
    static void assertAppTheme(Activity screen) {
        TypedValue primary = new TypedValue();
        assertTrue(screen.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true));
        assertEquals(screen.getColor(R.color.colorPrimaryApp), primary.data);
    }
}
