/*
 * Runs the app under Robolectric and checks three things: the first screen forwards the typed
 * email, Main2Activity steps through a fixed list of progress texts before showing the email and a
 * six-digit number, and its share button opens a plain-text chooser. startCrackRun builds
 * Main2Activity directly with the extra the first screen would send.
 */
package com.velnevex.free.crkwts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final String EMAIL = "someone@example.com";

    /**
     * setup() runs create, start and resume, so any work the activity posts during onCreate is
     * already queued on the main looper when this returns.
     */
    private static Main2Activity startCrackRun() {
        Intent intent = new Intent().putExtra("USER_EMAIL", EMAIL);
        return Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
    }

    private static String text(Main2Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherStartsCrackRunWithTypedEmail() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ((EditText) main.findViewById(R.id.et_email)).setText(EMAIL);
        main.findViewById(R.id.btnCrack).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(EMAIL, started.getStringExtra("USER_EMAIL"));
    }

    @Test
    public void crackRunShowsEveryStepThenEmailAndPin() throws Exception {
        Main2Activity activity = startCrackRun();
        View result = activity.findViewById(R.id.linearResult);
        List<String> progress = new ArrayList<>();
        // Caps the wait at 60 seconds of wall time, so a run whose result never appears fails the
        // assertions below instead of hanging.
        long end = System.currentTimeMillis() + 60_000;
        while (result.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            // Run each post as soon as it comes, so every progress text is seen.
            ShadowLooper.idleMainLooper();
            String shown = text(activity, R.id.tv_progress);
            // Keeps a text only when it differs from the last one kept, so a text left showing
            // over several polls counts once: WORKING..., WORKING..., Requesting Servers... gives
            // two entries.
            if (!shown.isEmpty() && (progress.isEmpty() || !progress.get(progress.size() - 1).equals(shown))) {
                progress.add(shown);
            }
            Thread.sleep(20);
        }

        assertEquals(Arrays.asList("WORKING...", "Requesting Servers...",
                "Attemping Connection for " + EMAIL + "...", "Waiting for Server...",
                "Connection established", "Connected to: " + EMAIL, "Generating resources...",
                "User verification : Success", "Congratulations!"), progress);
        // Reads the private txt array by reflection, so the expected console text comes from the
        // activity's own lines and is not copied into the test.
        java.lang.reflect.Field txt = Main2Activity.class.getDeclaredField("txt");
        txt.setAccessible(true);
        String[] lines = (String[]) txt.get(activity);
        StringBuilder console = new StringBuilder();
        // Steps 1 to 39 each add one line, with a leading space and a trailing space plus two line
        // breaks; index 0 is never expected in the console.
        for (int step = 1; step <= 39; step++) {
            console.append(" ").append(lines[step]).append(" \n \n");
        }
        assertEquals(console.toString(), text(activity, R.id.tv_console));
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());
        // The email is quoted so its dot matches literally, and after it there must be exactly six
        // digits standing as a word; the shown text is the failure message.
        assertTrue(text(activity, R.id.tv_result),
                text(activity, R.id.tv_result).matches(".*" + Pattern.quote(EMAIL) + ".*\\b\\d{6}\\b.*"));
    }

    @Test
    public void shareOpensChooserOverTextWithStoreLink() {
        Main2Activity activity = startCrackRun();
        activity.findViewById(R.id.btnShare).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The send intent travels inside the chooser as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String appName = activity.getString(R.string.app_name);
        assertEquals(appName, send.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = send.getStringExtra(Intent.EXTRA_TEXT);
        // The body must name the app and end with its store page link.
        assertTrue(body, body.contains(appName)
                && body.endsWith("https://play.google.com/store/apps/details?id=com.velnevex.free.crkwts"));
    }
}
