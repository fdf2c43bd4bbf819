package com.torrovik.storefront;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import com.torrovik.storefront.view.AccountActivity;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * On a phone of 360 by 740 dp, drawn with native graphics, a guest walks from the launcher by touch: onboarding's
 * location sheet and address search, the shop picker's list, a shop, and its sign-in link to the account screen with
 * its log-in button (which opens Auth0's web page, no screen of the app). Each touch lands in the middle of a control
 * that shows with a size inside the window, and each screen of views has its controls sized and on the screen (or in
 * a scroller).
 */
@RunWith(ManifestProvidersTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkFromStartTest {

    @Test
    public void aGuestReachesEachScreenByTouch() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // Robolectric draws no frames: the walk lays each screen out itself (Screens.settle), not an endless animation.
        ShadowChoreographer.setPaused(true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Activity splash = start(launcher.setClassName(app, app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name));
        Activity onboarding = next(splash);
        touch(onboarding, "Continue as guest");
        touch(onboarding, "Location sheet search address");
        Screens.await(onboarding, "Street address");
        Screens.nodes(onboarding.getWindow().getDecorView()).stream()
                .filter(node -> node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).reduce((a, b) -> b).get()
                .getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString("20 mill", Collections.emptyList(), Collections.emptyList()));
        touch(onboarding, "20 Mill Street");
        touch(onboarding, "GET PIZZA");

        Activity picker = next(onboarding);
        Screens.await(picker, "Torre Pizza Co.");
        assertControlsOnScreen(picker);
        touch(picker, "Torre Pizza Co.");
        Activity shop = next(picker);
        touch(shop, "Sign in");
        Activity account = next(shop);
        assertEquals(AccountActivity.class, account.getClass());
        Screens.await(account, "Log in");
        assertControlsOnScreen(account);
    }

    private static final Map<Activity, ActivityController<? extends Activity>> STARTED = new HashMap<>();

    private static Activity start(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        STARTED.put(controller.get(), controller);
        Screens.settle(controller.get());
        return controller.get();
    }

    /** Starts the screen that the screen started; as the system does, a screen that finished is destroyed, its work ended. */
    private static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = Screens.awaitStarted(from);
        if (from.isFinishing()) {
            STARTED.get(from).pause().stop().destroy();
        }
        return start(intent);
    }

    /** Touches the middle of what shows the text, once it shows with a size inside the window. */
    private static void touch(Activity screen, String text) {
        View window = screen.getWindow().getDecorView();
        Rect place = Screens.until(screen, () -> {
            Rect at = place(window, text);
            return at != null && !at.isEmpty() ? at : null;
        });
        place = place != null ? place : place(window, text);
        assertNotNull(text + " is not on " + Screens.shown(screen), place);
        assertTrue(text + " has no size", !place.isEmpty());
        assertTrue(text + " is off the screen: " + place, new Rect(0, 0, window.getWidth(), window.getHeight()).contains(place));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, place.exactCenterX(), place.exactCenterY(), 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        Screens.settle(screen);
    }

    /** Where the window shows the text: a shown text view's place, or a composable's. */
    private static Rect place(View window, String text) {
        for (View view : Screens.views(window)) {
            if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
                return bounds(view);
            }
        }
        for (SemanticsNode node : Screens.nodes(window)) {
            if (Screens.texts(node).contains(text)) {
                androidx.compose.ui.geometry.Rect at = node.getBoundsInWindow();
                return new Rect((int) at.getLeft(), (int) at.getTop(), (int) at.getRight(), (int) at.getBottom());
            }
        }
        return null;
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Each shown control of the app's views has a size and lies in the window, or in a scroller that brings it there. */
    private static void assertControlsOnScreen(Activity screen) {
        View window = screen.getWindow().getDecorView();
        Rect whole = new Rect(0, 0, window.getWidth(), window.getHeight());
        for (View view : Screens.views(window)) {
            if (view.isShown() && view.isClickable() && view.getId() != View.NO_ID
                    && screen.getResources().getResourcePackageName(view.getId()).equals(screen.getPackageName())) {
                String name = screen.getResources().getResourceEntryName(view.getId());
                assertTrue(name + " has no size on " + screen.getClass().getSimpleName(), view.getWidth() > 0 && view.getHeight() > 0);
                assertTrue(name + " is off " + screen.getClass().getSimpleName(), scrolls(view) || whole.contains(bounds(view)));
            }
        }
    }

    private static boolean scrolls(View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof HorizontalScrollView
                    || parent instanceof RecyclerView || parent instanceof AbsListView || parent instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }
}
