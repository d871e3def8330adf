package com.dalvavan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The start command (README): with the backend stand-in running, launches the manifest's launcher activity
 * (or -Dactivity=full.class.Name with -Dextras=key=value,key=value), follows the activities it starts,
 * prints the texts on the screen and saves a screenshot under target/screenshots/.
 * Its name escapes surefire's *Test pattern, so plain `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        StubServer server = Host.startServer();
        try {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent intent;
            String name = System.getProperty("activity", "");
            if (name.isEmpty()) {
                intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
                ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
                name = launcher.activityInfo.name;
            } else {
                intent = new Intent();
            }
            intent.setClassName(pkg, name);
            for (String pair : System.getProperty("extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            for (int hop = 0; hop < 3; hop++) { // e.g. the splash screen leads on to the main screen
                Host.idleFor(3000);
                Activity next = Host.followStarted(activity);
                if (next == activity) {
                    break;
                }
                activity = next;
            }
            final Activity shown = activity;
            Host.await(() -> true);
            Thread.sleep(1500); // let the first requests answer
            Host.await(() -> true);
            System.out.println("=== " + shown.getClass().getName() + " (server " + server.baseUrl() + ") ===");
            for (String text : Host.shownTexts(shown)) {
                System.out.println(text);
            }
            System.out.println("screenshot: " + Host.screenshot(shown, shown.getClass().getSimpleName()).getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
