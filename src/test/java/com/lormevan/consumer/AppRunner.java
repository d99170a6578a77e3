package com.lormevan.consumer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app from LauncherActivity as a device would (not a test: `build/start.sh` runs it).
 * Follows each screen that opens, prints its visible texts with their view ids, saves a PNG of it
 * to target/screens, and takes the steps given in -Dsteps, comma-separated:
 * wait:MS (moves the main clock on), tap:ID, taptext:TEXT or taptext:ID/TEXT (the shown view with that text, under
 * the view ID if given, or its clickable ancestor or list row), type:ID=TEXT, otp:ID (types the last OTP that the stub
 * server sent, as its log shows it: the user reading the SMS), back, shake (the user shakes the phone), home (the user leaves the app: the screen
 * stops; services that the app starts run as they would on a device). A shown dialog's views come before the screen's;
 * a disabled or hidden view is not clicked. A screen coming back to the top is restarted and resumed, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    private ActivityController<? extends Activity> controller;
    private Activity current;
    private int shot;
    /** The screens below the current one, each with the intent that started the one above it. */
    private final java.util.Deque<Object[]> backStack = new java.util.ArrayDeque<>();

    @Test
    public void run() throws Exception {
        // The device has an accelerometer, which a shake step moves.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
        controller = Robolectric.buildActivity(Class.forName("com.lormevan.consumer.activity.LauncherActivity")
                .asSubclass(Activity.class)).setup();
        current = controller.get();
        settle();
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(",")) {
            if (step.isEmpty()) continue;
            System.out.println("== step " + step);
            if (step.equals("back")) {
                current.onBackPressed();
                shadowOf(Looper.getMainLooper()).idle();
            } else if (step.equals("shake")) {
                // Half a second of strong to-and-fro movement, a reading every 20 ms.
                long start = System.nanoTime();
                for (int i = 0; i <= 25; i++) {
                    shadowOf((SensorManager) current.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                            SensorEventBuilder.newBuilder(accelerometer, new float[] {i % 2 == 0 ? 20f : -20f, 0f, 9.8f})
                                    .setTimestamp(start + i * 20_000_000L).build());
                }
            } else if (step.equals("home")) {
                controller.pause().stop();
            } else if (step.startsWith("wait:")) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(step.substring(5))));
            } else if (step.startsWith("tap:")) {
                click(find(step.substring(4)), step.substring(4));
            } else if (step.startsWith("taptext:")) {
                String text = step.substring(8);
                View under = text.matches("[a-z]\\w*/.*") ? byId(text.substring(0, text.indexOf('/'))) : null;
                String wanted = under == null ? text : text.substring(text.indexOf('/') + 1);
                // The first shown one that is on screen (not on another page of a pager), else the first shown; a
                // user waits a few seconds for it to show.
                View v = null;
                for (int tries = 0; v == null && tries < 20; tries++) {
                    if (tries > 0) { Thread.sleep(250); shadowOf(Looper.getMainLooper()).idle(); }
                    v = first(under == null ? roots() : java.util.List.of(under), f -> f instanceof TextView && f.isShown()
                            && wanted.equals(((TextView) f).getText().toString()), f -> f.getGlobalVisibleRect(new Rect()));
                }
                if (v == null) throw new IllegalStateException("no text " + text + " on " + current);
                while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
                    v = (View) v.getParent();
                }
                click(v, text);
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

    /** Clicks v (a list row through its list) as a finger would: not at all when it is disabled or hidden. */
    private void click(View v, String name) {
        if (!v.isEnabled() || !v.isShown()) {
            System.out.println("   not tapped: " + name + (v.isEnabled() ? " is not shown" : " is disabled"));
        } else if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int at = list.getPositionForView(v);
            list.performItemClick(v, at, list.getItemIdAtPosition(at));
        } else {
            v.performClick();
        }
    }

    /** The decor views of the current screen's shown dialogs, the latest first, then the screen's. */
    private java.util.List<View> roots() {
        java.util.List<View> roots = new java.util.ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
            if (dialog.isShowing() && owner == current) roots.add(0, dialog.getWindow().getDecorView());
        }
        roots.add(current.getWindow().getDecorView());
        return roots;
    }

    /** The shown view with that id, else the first (null if none). */
    private View byId(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        return id == 0 ? null : first(roots(), v -> v.getId() == id, View::isShown);
    }

    private View find(String idName) {
        View v = byId(idName);
        if (v == null) throw new IllegalStateException("no view " + idName + " on " + current);
        return v;
    }

    /** Of the views under roots that match, the first that is preferred, else the first (null if none). */
    private static View first(java.util.List<View> roots, Predicate<View> match, Predicate<View> preferred) {
        java.util.List<View> found = new java.util.ArrayList<>();
        java.util.Deque<View> todo = new java.util.ArrayDeque<>(roots);
        while (!todo.isEmpty()) {
            View v = todo.pop();
            if (match.test(v)) found.add(v);
            for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
                todo.push(((ViewGroup) v).getChildAt(i));
            }
        }
        return found.stream().filter(preferred).findFirst().orElse(found.isEmpty() ? null : found.get(0));
    }

    /** Lets the main looper and background requests run, then follows a newly started screen. */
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
            controller.pause();
            ActivityController<? extends Activity> above = Robolectric.buildActivity(cls, next).setup();
            if (current.isFinishing()) {
                controller.stop().destroy();
            } else {
                controller.stop();
                backStack.push(new Object[] {controller, next});
            }
            controller = above;
            current = above.get();
            settle();
            return;
        }
        if (current.isFinishing() && !backStack.isEmpty()) {
            // Back to the screen below, which gets the result that the finished one set and comes to the top again.
            show();
            Object[] below = backStack.pop();
            ActivityController<? extends Activity> finished = controller.pause();
            controller = (ActivityController<? extends Activity>) below[0];
            current = controller.restart().get();
            shadowOf(current).receiveResult((Intent) below[1], shadowOf(finished.get()).getResultCode(),
                    shadowOf(finished.get()).getResultIntent());
            controller.resume();
            finished.stop().destroy();
            settle();
            return;
        }
        show();
    }

    private void show() throws Exception {
        System.out.println("== screen " + current.getClass().getSimpleName()
                + (current.isFinishing() ? " (finishing)" : ""));
        java.util.List<View> roots = roots();
        java.util.Collections.reverse(roots);
        for (View root : roots) {
            if (root != roots.get(0)) System.out.println("== dialog over it");
            print(root);
            int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            File png = new File(dir, String.format("%02d-%s%s.png", ++shot, current.getClass().getSimpleName(),
                    root == roots.get(0) ? "" : "-dialog"));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   png: " + png);
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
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
