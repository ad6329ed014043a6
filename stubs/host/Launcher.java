/*
 * Builds one activity under Robolectric with native graphics on a 360x640 dp screen, so the decor
 * view has a size to draw. A plain activity name is tried in the listed folders in order; the
 * first class found wins, and if none is found it throws IllegalArgumentException. An extra counts
 * as an entity only when ':{' appears after its first character. settle is handed a condition that
 * is never true, so it always idles the looper for the full 3 s.
 */
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.daltario.cloudkeyboxmanagement.Logins;
import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.Map;

import keyboxserver.KeyBoxServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the Android host (README, start command): starts the server stand-in, logs in through
 * LoginActivity as -Dlogin=account:password (default admin:123456) unless the screen is the login
 * screen itself, starts -Dactivity (a class name under ...ui.activity.standard, LoginActivity by
 * default) with the extras -Dextra.NAME=VALUE (true/false, text, or entity.Class:{json} for a
 * Serializable entity), and prints what the screen shows and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launcher {
    private static final String APP = "com.daltario.cloudkeyboxmanagement.";

    @Test
    public void launch() throws Exception {
        KeyBoxServer.start();
        String name = System.getProperty("activity", "LoginActivity");
        Class<?> cls = Class.forName(name.startsWith(APP) ? name : find(name));
        if (cls != LoginActivity.class) {
            String[] login = System.getProperty("login", "admin:123456").split(":", 2);
            Logins.login(login[0], login[1]);
            System.out.println("host: logged in as " + login[0] + ": " + (DataUtils.getInstances().getLogin() != null));
        }
        Intent intent = new Intent();
        for (Map.Entry<Object, Object> property : System.getProperties().entrySet()) {
            String key = property.getKey().toString();
            if (key.startsWith("extra.")) {
                putExtra(intent, key.substring("extra.".length()), property.getValue().toString());
            }
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) cls, intent.setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), cls)).setup().get();
        settle(() -> false);
        System.out.println("== " + cls.getSimpleName());
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("== started " + next.getComponent());
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved target/screen.png");
    }

    private static String find(String simpleName) {
        String[] folders = {"login", "about", "apply", "register", "scan", "tempauthorize", "reportform"};
        for (String folder : folders) {
            try {
                return Class.forName(APP + "ui.activity.standard." + folder + "." + simpleName).getName();
            } catch (ClassNotFoundException e) {
                // next folder
            }
        }
        throw new IllegalArgumentException("no activity " + simpleName);
    }

    private static void putExtra(Intent intent, String name, String value) throws ClassNotFoundException {
        int colon = value.indexOf(":{");
        if (value.equals("true") || value.equals("false")) {
            intent.putExtra(name, Boolean.parseBoolean(value));
        } else if (colon > 0) {
            Class<?> type = Class.forName(APP + value.substring(0, colon));
            intent.putExtra(name, (Serializable) new Gson().fromJson(value.substring(colon + 1), type));
        } else {
            intent.putExtra(name, value);
        }
    }

    /** runs the main looper until done, or for 3 s */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 3000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "(" + text.getHint() + ")";
            if (!shown.isEmpty()) {
                System.out.println("  " + shown.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
