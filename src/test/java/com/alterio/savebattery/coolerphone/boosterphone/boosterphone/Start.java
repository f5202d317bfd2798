/*
 * Test helper that starts the launcher activity as Android would and, as a test, prints the toast
 * and collected apps. launch() resolves the activity class from the launch intent, makes
 * AsyncTasks run inline, sets the activity up, then drains the main looper so queued work finishes
 * before callers inspect state.
 */
package com.alterio.savebattery.coolerphone.boosterphone.boosterphone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Starts the app by its launch intent, as Android does, in Robolectric: mvn test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Set before the activity is built, so tasks started during setup run their background
        // work on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        // Runs callbacks still queued on the paused main looper, such as post-execute steps and
        // toasts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void start() throws Exception {
        launch();
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        for (Item item : MainActivity.listitem) {
            System.out.println("App: " + item.Appname + " (" + item.Pk + ")");
        }
    }
}
