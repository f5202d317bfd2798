/*
 * Robolectric tests. The first installs one user package and one system package and launches the
 * app through Start.launch. It then checks the collected list, the toast and that the activity is
 * finishing, and that its wheel paints differently on two consecutive draws. The second builds
 * optimizeactivity directly and checks that it holds a ProgressWheel and an action bar.
 */
package com.alterio.savebattery.coolerphone.boosterphone.boosterphone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.*;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BoosterTest {

    /**
     * NATIVE graphics mode makes Canvas actually render pixels, which the bitmap comparison below
     * depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void boostListsUserAppsOnlyAndSpins() throws Exception {
        // Flag 0 gives a user app and FLAG_SYSTEM a system app, and each name is built from its
        // flag so the two differ.
        for (int flags : new int[] {0, ApplicationInfo.FLAG_SYSTEM}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "app" + flags;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.nonLocalizedLabel = "App " + flags;
            info.applicationInfo.flags = flags;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        Activity activity = Start.launch();

        String listed = "";
        for (Item item : MainActivity.listitem) {
            // Appending whether the icon is non-null lets one contains check cover name, package
            // and icon together, e.g. "App 0/app0true".
            listed += item.Appname + "/" + item.Pk + (item.iconapp != null) + " ";
        }
        assertTrue(listed.contains("App 0/app0true"));
        // Looks for the system package name, built the same way as above, to show it was left out.
        assertFalse(listed.contains("app" + ApplicationInfo.FLAG_SYSTEM));
        assertEquals("Your phone is faster", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        View wheel = activity.findViewById(R.id.progressBarTwo);
        Bitmap first = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        // The copy starts with identical pixels, so any difference afterwards comes only from the
        // two draws.
        Bitmap second = first.copy(first.getConfig(), true);
        wheel.draw(new Canvas(first));
        wheel.draw(new Canvas(second));
        // While spinning, each draw moves the arc 10 degrees, so the frames differ only if
        // startSpinning was called.
        assertFalse(first.sameAs(second));
    }

    @Test
    public void optimizeScreenShowsWheel() {
        Activity activity = Robolectric.buildActivity(optimizeactivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.progressBarTwo) instanceof ProgressWheel);
        assertNotNull(activity.getActionBar());
    }
}
