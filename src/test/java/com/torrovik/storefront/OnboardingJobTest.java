/*
 * Robolectric tests that drive onboarding screens and the connectivity provider as the app runs
 * them. The first test starts the landing activity by class name and polls with await, which idles
 * the main looper and searches each Compose root's semantics tree for a text or content
 * description. It checks the picture's bounds and layering against the logo, then invokes the
 * guest button's click action. The second test drives the fragment-based onboarding screen, and
 * the third fires onAvailable only on network callbacks that the new provider registered.
 * ScreenJobsTest reuses await.
 */
package com.torrovik.storefront;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import com.torrovik.providers.connectivity.ConnectivityStateProvider;
import com.torrovik.providers.connectivity.ConnectivityStateProvider.ConnectivityState;
import io.reactivex.observers.TestObserver;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowLooper;

/**
 * Onboarding: the landing screen shows the app's theme and logo over its background picture; a new user taps "Continue as guest"; the app sets the guest session, checks the
 * location permission (never asked on a fresh install) and opens the location prompt sheet.
 */
@RunWith(ManifestProvidersTestRunner.class)
public class OnboardingJobTest {

    @Test
    public void continueAsGuestOpensTheLocationPrompt() throws Exception {
        Intent intent = new Intent().setClassName(ApplicationProvider.getApplicationContext(),
                "com.torrovik.feature.onboarding.presentation.activity.OnboardingActivity");
        // The activity class is loaded by reflection from the intent's component; asSubclass
        // throws ClassCastException if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity onboarding = Robolectric.buildActivity(type, intent).setup().get();
        AppStartTest.assertAppTheme(onboarding);
        SemanticsNode picture = await(onboarding, onboarding.getString(R.string.description_landing_screen_bg));
        assertNotNull("the landing screen shows its background picture", picture);
        SemanticsNode logo = await(onboarding, onboarding.getString(R.string.description_slice_logo));
        assertNotNull("the landing screen shows the logo", logo);
        Screens.settle(onboarding);
        Rect mark = logo.getBoundsInRoot();
        // The intersection equals the logo's bounds only when the picture covers them entirely,
        // e.g. a logo at (10,10,50,50) inside a picture at (0,0,100,200) intersects to
        // (10,10,50,50).
        assertEquals("the picture spans the logo's place", mark, picture.getBoundsInRoot().intersect(mark));
        // The layer of the screen that holds the picture, beside the logo's.
        SemanticsNode back = picture;
        // Climbs until the node's parent is the logo's parent, so back becomes the picture's
        // ancestor among the logo's siblings; if none shares that parent, it stops at the root and
        // behind stays -1.
        while (back.getParent() != null && back.getParent().getId() != logo.getParent().getId()) {
            back = back.getParent();
        }
        List<SemanticsNode> layers = logo.getParent().getChildren();
        // -1 marks "not found", which fails the assertion below; a lower index among the siblings
        // counts as behind.
        int behind = -1, front = -1;
        for (int i = 0; i < layers.size(); i++) {
            behind = layers.get(i).getId() == back.getId() ? i : behind;
            front = layers.get(i).getId() == logo.getId() ? i : front;
        }
        assertTrue("the picture is drawn first, behind the logo", behind >= 0 && behind < front);

        SemanticsNode guest = await(onboarding, "Continue as guest");
        assertNotNull("the landing screen offers to continue as guest", guest);
        // Invokes the semantics click action directly, with no touch event; find returned the
        // clickable node above the text, so the action is present.
        guest.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();

        assertNotNull("the location prompt opens", await(onboarding, "LOCATION SHEET"));
    }

    /** The older onboarding screen opens on the shipping-type choice; back from its first step leaves the flow. */
    @Test
    public void olderOnboardingStartsOnTheShippingTypeChoice() {
        androidx.fragment.app.FragmentActivity onboarding = Robolectric.buildActivity(
                com.torrovik.storefront.view.onboarding.OnboardingActivity.class).setup().get();
        // Lets the fragment transaction commit before the container is queried.
        ShadowLooper.idleMainLooper();
        assertNotNull("the shipping-type choice shows", onboarding.findViewById(R.id.delivery_card));
        assertTrue(onboarding.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof com.torrovik.storefront.view.onboarding.ShippingTypeSelectorFragment);

        onboarding.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue("back from the first step leaves the flow", onboarding.isFinishing());
    }

    /**
     * A network coming up reaches every observer of a connectivity provider, as onboarding's connection delegate and the
     * home screen both observe the app's one provider.
     */
    @Test
    public void aNetworkComingUpReachesEveryObserver() {
        Context app = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Snapshot of the callbacks registered before the provider exists, copied so that later
        // registrations leave it unchanged.
        List<ConnectivityManager.NetworkCallback> callbacks = new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks());
        ConnectivityStateProvider provider = ConnectivityStateProvider.Companion.getNewInstance(app);
        TestObserver<ConnectivityState> first = provider.getConnectivityStatePublisher().test();
        TestObserver<ConnectivityState> second = provider.getConnectivityStatePublisher().test();
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            // Only callbacks the provider added receive the fake network, so earlier listeners are
            // left alone.
            if (!callbacks.contains(callback)) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
        }
        // assertValue also requires that exactly one value arrived, so a duplicate emission fails.
        first.awaitCount(1).assertValue(ConnectivityState.AVAILABLE);
        second.awaitCount(1).assertValue(ConnectivityState.AVAILABLE);
    }

    /** Runs the main looper (and, in real time, the app's background work) until a node shows the text or image. */
    static SemanticsNode await(Activity activity, String text) throws InterruptedException {
        // A 20-second real-time deadline; each pass advances the looper 100 ms and sleeps 100 ms
        // so background threads can progress. It returns null on timeout, and callers assert
        // non-null.
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end; ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            SemanticsNode found = find(activity.getWindow().getDecorView(), text);
            if (found != null) {
                return found;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static SemanticsNode find(View view, String text) {
        // Compose hosts implement RootForTest; their semantics tree is searched before the view's
        // children, depth-first, and the first match wins.
        if (view instanceof RootForTest) {
            // The unmerged tree keeps each text in its own node, so the clickable-parent rule
            // below can apply.
            SemanticsNode found = find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (found != null) {
                return found;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The node showing the text (or an image described by it), or the nearest clickable node above it. */
    private static SemanticsNode find(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            // The Text property holds a list of AnnotatedString; only an exact match counts.
            for (AnnotatedString shown : (List<AnnotatedString>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) {
                    return node;
                }
            }
        }
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                // If the match has no click action but this node does, this node is returned.
                // Higher levels then keep it, since it is clickable, so the result is the nearest
                // clickable ancestor, or the match itself if there is none. For example, the
                // "Continue as guest" text inside a clickable button yields the button node.
                return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                        && !found.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) ? node : found;
            }
        }
        return null;
    }
}
