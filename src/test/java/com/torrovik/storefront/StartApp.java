package com.torrovik.storefront;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: does the host's part and no more. Its runner starts the stand-in server from stubs/ and
 * points the app's core API URL setting at it, then boots the app from its manifest; this launches the launcher
 * activity, follows each activity it starts, and writes what every screen shows (view tree text and a PNG) under target/screens/.
 * Run it with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(ManifestProvidersTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        File out = new File("target/screens");
        out.mkdirs();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo main = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Intent next = launcher.setClassName(app, main.activityInfo.name);
        for (int screen = 1; next != null && screen <= 10; screen++) {
            ShadowChoreographer.setPaused(false);
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            Activity activity = controller.get();
            settle();
            // The window's first frame, which attaches the views (and so starts Compose), waits for the clock.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            View root = activity.getWindow().getDecorView();
            String name = String.format("%02d-%s", screen, type.getSimpleName());
            StringBuilder tree = new StringBuilder();
            dump(root, 0, tree);
            Files.write(new File(out, name + ".txt").toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                }
            }
            System.out.println("screen " + name + "\n" + tree);
            // The splash routes only after its own time-outs (feature flags, pending deep link, video) run out
            // on background threads in real time; the paused choreographer stops its endless animation.
            ShadowChoreographer.setPaused(true);
            next = shadowOf(activity).getNextStartedActivity();
            for (long end = System.nanoTime() + 60_000_000_000L; next == null && System.nanoTime() < end; ) {
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                Thread.sleep(250);
                next = shadowOf(activity).getNextStartedActivity();
            }
            // As the system does, a finished activity is destroyed, which ends its view model's work.
            if (activity.isFinishing()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Lets the main looper and the app's background work (network calls to the stand-in server) run a while. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A Compose screen's text, from its semantics tree. */
    private static void dump(SemanticsNode node, int depth, StringBuilder out) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder line = new StringBuilder();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            line.append(" \"").append(config.get(SemanticsProperties.INSTANCE.getText())).append('"');
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            line.append(" field \"").append(config.get(SemanticsProperties.INSTANCE.getEditableText())).append('"');
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            line.append(" [").append(config.get(SemanticsProperties.INSTANCE.getContentDescription())).append(']');
        }
        if (line.length() > 0) {
            out.append("  ".repeat(depth)).append("compose").append(line).append('\n');
        }
        for (SemanticsNode child : node.getChildren()) {
            dump(child, depth + 1, out);
        }
    }

    private static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) {
            out.append(" [").append(view.getContentDescription()).append(']');
        }
        out.append('\n');
        if (view instanceof RootForTest) {
            dump(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), depth + 1, out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), depth + 1, out);
            }
        }
    }
}
