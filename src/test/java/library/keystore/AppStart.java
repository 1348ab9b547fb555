/*
 * Starts the app from its launcher intent, then keeps starting each activity it asks for until
 * none arrives within 8 seconds. The last screen's decor view is drawn to a PNG, and its class and
 * texts are printed.
 */
package library.keystore;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the stand-in server and the app, as Android starts it from the manifest's
 * launcher activity. The app's own flow runs until it stays on one screen for 8 seconds; that
 * screen is printed (activity and visible texts) and saved to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart extends AppTestSupport {

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        // next throws AssertionError when no activity starts in time. That is the normal way out
        // of this loop, and screen keeps the last activity started.
        while (true) {
            try {
                screen = next(8);
            } catch (AssertionError stayed) {
                break;
            }
        }
        View root = screen.getWindow().getDecorView();
        // The decor view takes its size from the qualifiers w360dp-h640dp, and NATIVE graphics
        // mode makes draw produce real pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // target/screen.png is resolved against the working directory of the test run;
        // try-with-resources closes the file even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getName() + "\n" + texts(screen) + "(saved to target/screen.png)");
    }
}
