package com.lormevan.consumer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app from LauncherActivity as a device would (not a test: `build/start.sh` runs it).
 * Follows each screen that opens, prints its visible texts with their view ids, saves a PNG of it
 * to target/screens, and takes the steps given in -Dsteps, comma-separated:
 * wait:MS (moves the main clock on), tap:ID, taptext:TEXT (the shown view with that text, or its clickable ancestor), type:ID=TEXT, otp:ID (types the last OTP that the stub server sent, as its log shows it:
 * the user reading the SMS), back, home (the user leaves the app: every screen stops). Services
 * that the app starts run as they would on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    private Activity current;
    private int shot;
    /** The screens below the current one, each with the intent that started the one above it. */
    private final java.util.Deque<Object[]> backStack = new java.util.ArrayDeque<>();
    /** Every screen started, for the home step. */
    private final java.util.List<ActivityController<? extends Activity>> started = new java.util.ArrayList<>();

    @Test
    public void run() throws Exception {
        current = start(Robolectric.buildActivity(Class.forName("com.lormevan.consumer.activity.LauncherActivity")
                .asSubclass(Activity.class)));
        settle();
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(",")) {
            if (step.isEmpty()) continue;
            System.out.println("== step " + step);
            if (step.equals("back")) {
                current.onBackPressed();
                shadowOf(Looper.getMainLooper()).idle();
            } else if (step.equals("home")) {
                for (ActivityController<? extends Activity> screen : started) screen.pause().stop();
            } else if (step.startsWith("wait:")) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(step.substring(5))));
            } else if (step.startsWith("tap:")) {
                find(step.substring(4)).performClick();
            } else if (step.startsWith("taptext:")) {
                View v = findText(current.getWindow().getDecorView(), step.substring(8));
                if (v == null) throw new IllegalStateException("no text " + step.substring(8) + " on " + current);
                while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
                    v = (View) v.getParent();
                }
                if (v.getParent() instanceof AdapterView) { // a list row
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int at = list.getPositionForView(v);
                    list.performItemClick(v, at, list.getItemIdAtPosition(at));
                } else {
                    v.performClick();
                }
            } else if (step.startsWith("otp:")) {
                String otp = "";
                for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get("target/server.log"))) {
                    if (line.startsWith("OTP for ")) otp = line.substring(line.lastIndexOf(' ') + 1);
                }
                ((EditText) find(step.substring(4))).setText(otp);
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                ((EditText) find(kv[0])).setText(kv.length > 1 ? kv[1] : "");
            }
            settle();
        }
    }

    private View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View v = id == 0 || dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView().findViewById(id);
        if (v == null && id != 0) v = current.getWindow().getDecorView().findViewById(id);
        if (v == null) throw new IllegalStateException("no view " + idName + " on " + current);
        return v;
    }

    /** The first shown TextView under v whose text is text. */
    private View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private Activity start(ActivityController<? extends Activity> screen) {
        started.add(screen);
        return screen.setup().get();
    }

    /** Lets the main looper, started services and background requests run, then follows a newly started screen. */
    private void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent service; (service = shadowOf(current.getApplication()).getNextStartedService()) != null; ) {
                Robolectric.buildService(Class.forName(service.getComponent().getClassName())
                        .asSubclass(android.app.Service.class), service).create().startCommand(0, 1);
            }
            Thread.sleep(50);
        }
        ShadowActivity.IntentForResult started = shadowOf(current).getNextStartedActivityForResult();
        Intent next = started == null ? null : started.intent;
        if (next != null && next.getComponent() != null) {
            Class<? extends Activity> cls =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            if (!current.isFinishing()) backStack.push(new Object[] {current, next});
            current = start(Robolectric.buildActivity(cls, next));
            settle();
            return;
        }
        if (current.isFinishing() && !backStack.isEmpty()) {
            // Back to the screen below, with the result that the finished one set.
            show();
            Object[] below = backStack.pop();
            ShadowActivity finished = shadowOf(current);
            current = (Activity) below[0];
            shadowOf(current).receiveResult((Intent) below[1], finished.getResultCode(), finished.getResultIntent());
            settle();
            return;
        }
        show();
    }

    private void show() throws Exception {
        View root = current.getWindow().getDecorView();
        System.out.println("== screen " + current.getClass().getSimpleName()
                + (current.isFinishing() ? " (finishing)" : ""));
        print(root);
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shot, current.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   png: " + png);
    }

    private void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = "-";
            try {
                if (v.getId() != View.NO_ID) id = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException noName) {
                // a view with an id made at run time
            }
            System.out.println("   [" + id + "] " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
