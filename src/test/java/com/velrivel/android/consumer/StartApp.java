/*
 * Runs the app's launch as a manual tool and asserts nothing. System properties choose the port
 * (default 8765), the intent action, the store id, the attendant flag and any terminal extras. The
 * splash screen then gets about three seconds of looper turns, and its decor view is drawn to a
 * PNG and walked for visible text. The server is stopped in finally, so a failing draw or write
 * still frees the port.
 */
package com.velrivel.android.consumer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import server.VelrivelServer;

/**
 * The app's start, as the README gives it: starts the server stand-in on the settings' port and
 * launches the launcher as a Zebra terminal's device manager does (-Daction, -DVelrivelStoreID and
 * the terminal extras), then writes target/screen.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Each extra is copied into the intent only when a system property of the same name is set, so
     * an unset one stays absent from the extras rather than being put as null.
     */
    private static final String[] EXTRAS = {"terminal_id", "network_ip", "store_num", "mac_addr", "serial_num", "loyaltyId"};

    @Test
    public void start() throws Exception {
        VelrivelServer server = new VelrivelServer().start(Integer.getInteger("port", 8765));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanGoSplashActivity.class)
                    .setAction(System.getProperty("action", Intent.ACTION_MAIN))
                    .putExtra("VelrivelStoreID", System.getProperty("VelrivelStoreID", "1"))
                    .putExtra("isAttendant", Boolean.getBoolean("isAttendant"));
            for (String extra : EXTRAS) {
                if (System.getProperty(extra) != null) intent.putExtra(extra, System.getProperty(extra));
            }
            ScanGoSplashActivity activity = Robolectric.buildActivity(ScanGoSplashActivity.class, intent).setup().get();
            // A hundred rounds of idling plus a 30 ms sleep give roughly 3 s of wall time, so
            // answers posted from other threads can reach the main looper before the screen is
            // captured.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(30);
            }
            // peekNextStartedActivity leaves the intent queued; null means the splash started no
            // other screen within the wait.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null) System.out.println("Opened: " + next.getComponent().getShortClassName() + " " + next.getExtras());
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, which follows from the qualifiers
            // on the class.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: target/screen.png");
            printTexts(root);
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth first and prints each visible TextView with non-empty text; an
     * invisible or gone view is skipped together with all of its children.
     */
    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
