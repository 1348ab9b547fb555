/*
 * Gives Robolectric tests a running local server and helpers that drive the app against it. The
 * static block runs once, before any test in the loaded class, and sets the key property that
 * RSAUtils reads; resetServerAndAccounts and settle run around every test. A test usually calls
 * loggedIn, opens a screen with start or launch, waits with waitUntil for some text to appear, and
 * clicks views by their visible text; kept then reads back what the server stored.
 */
package library.keystore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import library.keystore.bean.UserLoginModel;
import library.keystore.net.RetrofitManager;
import library.keystore.sql.UserInfoHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app under Robolectric against the stand-in server: starts the server once per JVM
 * (through the system class loader, so every Robolectric sandbox shares it), points the request
 * key at the server's key pair, resets the server's data before each test, and follows the
 * activities that the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    static {
        // Any failure here fails class initialisation, so no test in the class runs without the
        // server.
        try {
            // RSAUtils.encrypt reads this property on every call, so requests are encrypted with
            // the key from stubs/server/rsa-public.txt; trim drops surrounding whitespace and the
            // file's final newline.
            System.setProperty("library.keystore.rsa.publicKey",
                    new String(Files.readAllBytes(Paths.get("stubs/server/rsa-public.txt")), StandardCharsets.UTF_8).trim());
            // start is looked up and called by reflection because the class comes from a loader
            // outside the sandbox; invoke(null) works because start is static.
            Class.forName("library.keystore.stubserver.StubServer", true, ClassLoader.getSystemClassLoader())
                    .getMethod("start").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A fresh install: the server's data from its seed, and no saved account (the app keeps its
     * account store in a process-wide singleton, which outlives one test's application).
     */
    @Before
    public void resetServerAndAccounts() {
        // The POST has an empty body, and server reads the whole answer, so the reset is finished
        // before the account cleanup and the test begin.
        server("POST", "/__stub/reset");
        UserInfoHelper accounts = UserInfoHelper.Companion.getInstance(RuntimeEnvironment.getApplication(), 2);
        // The write link is opened only for deleteAll and closed again before the test starts.
        accounts.openWriteLink();
        accounts.deleteAll();
        accounts.closeLink();
    }

    /**
     * Lets the answers to this test's requests reach its own screens before they close, so that
     * none lands in the next test: the server answers one request at a time, so an admin call
     * returns after every request sent before it; then the main looper runs for a while.
     */
    @After
    public void settle() {
        // The answer is ignored; the call only has to return, which shows that every earlier
        // request has been answered.
        server("GET", "/__stub/state?name=users");
        // The 300 ms are measured in wall time. waitUntil idles the looper in 20 ms steps until
        // they pass, so its 10-second limit is never reached.
        long end = System.currentTimeMillis() + 300;
        waitUntil(10, () -> System.currentTimeMillis() > end);
    }

    /**
     * Logs the seed user in through the app's own login request and keeps the answer in the
     * app's user singleton, as the login screen does.
     */
    protected static UserLoginModel loggedIn() {
        return loggedIn("13800000000", "123456");
    }

    /** Logs this seed user in the same way. */
    protected static UserLoginModel loggedIn(String phone, String pwd) {
        // These four keys form the login request; obrandId and clientid are the same fixed values
        // for every login made here.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("pwd", pwd);
        params.put("obrandId", "6617");
        params.put("clientid", "test");
        // blockingFirst waits on the test thread for the first answer, outside the main looper, so
        // no waitUntil is needed; an error answer throws here.
        UserLoginModel user = RetrofitManager.INSTANCE.getService().getLogin(params).blockingFirst().getData();
        // The method returns the app's singleton after setUserLoginModel, not the parsed user
        // object.
        UserLoginModel.Companion.getInstance().setUserLoginModel(user);
        return UserLoginModel.Companion.getInstance();
    }

    /** Calls an admin endpoint of the stand-in server and returns its body. */
    protected static String server(String method, String path) {
        try {
            // The URL names no port, so the connection goes to port 80 on 127.0.0.1.
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1" + path).openConnection();
            connection.setRequestMethod(method);
            // Opening and closing the output stream sends the POST with an empty body.
            if (method.equals("POST")) {
                connection.setDoOutput(true);
                connection.getOutputStream().close();
            }
            // Statuses of 400 and above are read from the error stream, so a failing admin call
            // returns its error body instead of throwing.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            // The \A delimiter makes next return the whole stream at once, and an empty body gives
            // an empty string.
            try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return scanner.hasNext() ? scanner.next() : "";
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The object the server keeps in this collection whose field has this value, or null. */
    protected static JsonObject kept(String collection, String field, String value) {
        // Each element of the returned array must be an object that has the field, or get(field)
        // is null and getAsString throws. The comparison uses the field's text, so a numeric id
        // 501 matches "501".
        for (JsonElement e : JsonParser.parseString(server("GET", "/__stub/state?name=" + collection)).getAsJsonArray()) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most the given seconds. */
    protected static void waitUntil(int seconds, BooleanSupplier condition) {
        // seconds * 1000L is computed as a long, so large values do not overflow an int.
        long end = System.currentTimeMillis() + seconds * 1000L;
        // Each round advances the looper's clock by 20 ms and then sleeps 20 ms of wall time, so
        // both main-thread tasks and answers from background threads get to run; the deadline is
        // counted in wall time.
        while (!condition.getAsBoolean()) {
            // This AssertionError is what next passes on when nothing starts, and AppStart catches
            // it to end its loop.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A final idle runs whatever the last step posted, without moving the clock any further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher activity of the manifest, started as Android starts it. */
    protected static Activity launch() {
        // getLaunchIntentForPackage resolves the manifest's main launcher activity, and its
        // component names the class that start loads.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    protected static Activity start(Intent intent) {
        try {
            // start needs an explicit component; an intent resolved only by action has no
            // component and fails here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, resume and visible, so the returned
            // screen is already laid out.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the app to start another activity, then starts it. */
    protected static Activity next(int seconds) {
        // The one-element array lets the lambda keep the intent it polled, because a lambda can
        // only capture effectively final variables.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each recorded start is followed
        // only once, oldest first. Robolectric records the start without creating the activity,
        // which is why start builds it.
        waitUntil(seconds, () -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        return start(intent[0]);
    }

    /** The texts of the visible TextViews (buttons and fields included) under a view. */
    protected static String texts(View view) {
        // A view that is not visible adds nothing, and neither do any of its children.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Every non-empty text ends with a newline, which lets a test match a whole line, for
            // example "…\n". Parents come before their children, in depth-first order.
            if (text.length() > 0) out.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * The type is inferred from the assignment, so a wrong type fails with ClassCastException
     * where the result is used.
     */
    protected static <T extends View> T view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Clicks the first visible view showing exactly this text (or its nearest clickable parent). */
    protected static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    protected static void click(View root, String text) {
        View found = find(root, text);
        // When nothing matches, the error lists every visible text under root, to show what was on
        // screen.
        if (found == null) throw new AssertionError("no view shows " + text + " in:\n" + texts(root));
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        found.performClick();
    }

    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the characters exactly, so styling spans do not matter, but extra
        // spaces or partial text do not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search is depth-first, so the first visible match in child order wins.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
