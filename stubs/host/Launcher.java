// The host launcher: Robolectric stands in for the device and Android's start of the app. It
// registers the device stand-ins, creates and starts the starter service, launches the launcher
// activity, opens each activity that the app starts (and any screen named on the command line,
// as an intent would), lets the main looper run, and prints each opened screen and the app's log.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BALayout;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;

public class Launcher {
    public static final String PACKAGE = "com.prilanex.importcontacts";
    /** The screens opened, in order, and the intents started that no screen of the app answers. */
    public static final ArrayList<Activity> opened = new ArrayList<Activity>();
    public static final ArrayList<Intent> otherIntents = new ArrayList<Intent>();
    private static ActivityController<? extends Activity> front;

    public static void main(String[] args) {
        System.setProperty("launcher.screens", String.join(",", args));
        runInHost(Run.class);
    }

    /** Runs the class's test on the Robolectric host and exits with its outcome. */
    public static void runInHost(Class<?> run) {
        Result result = JUnitCore.runClasses(run);
        for (Failure f : result.getFailures())
            System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void run() throws Exception {
            startApp();
            runLooper(1000);
            for (String screen : System.getProperty("launcher.screens", "").split(","))
                if (!screen.isEmpty())
                    open(new Intent(RuntimeEnvironment.getApplication(), Class.forName(PACKAGE + "." + screen.toLowerCase())));
            runLooper(1000);
            for (Activity a : opened)
                System.out.print(describe(a));
            for (Intent i : otherIntents)
                System.out.println("Started outside the app: " + i);
            System.out.println("== log");
            for (ShadowLog.LogItem item : ShadowLog.getLogs())
                if (item.tag.equals("B4A") || item.tag.equals("Crashlytics"))
                    System.out.println(item.tag + ": " + item.msg);
        }
    }

    /** A new process, with the device's providers: starts the starter service, then the launcher activity. */
    public static Activity startApp() throws Exception {
        Device.register();
        freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        @SuppressWarnings("unchecked")
        Class<? extends Service> starter = (Class<? extends Service>) Class.forName(PACKAGE + ".starter");
        Robolectric.buildService(starter).create().startCommand(0, 1);
        return open(app.getPackageManager().getLaunchIntentForPackage(PACKAGE));
    }

    /** Static state of the app's components starts empty in a new process. */
    private static void freshProcess() throws Exception {
        opened.clear();
        otherIntents.clear();
        front = null;
        B4AActivity.reset();
        // Only these fields of starter and main are cleared, while a real new process starts every
        // static field afresh.
        for (String name : new String[]{"starter", "main"}) {
            for (Field f : Class.forName(PACKAGE + "." + name).getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())
                        && (f.getName().equals("processBA") || f.getName().equals("processGlobalsRun"))) {
                    f.setAccessible(true);
                    f.set(null, f.getType() == boolean.class ? false : null);
                }
            }
        }
    }

    /** Brings the activity of the intent to the front; the one before it pauses. */
    public static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The old screen pauses and stops before the new one is set up, whereas Android stops it
        // only after the new one resumes.
        if (front != null)
            front.pause().stop();
        // A screen that finishes never brings the one beneath it back, as Android would.
        front = Robolectric.buildActivity(cls, intent).setup();
        opened.add(front.get());
        return front.get();
    }

    /** Runs the main looper for the given time, opening each activity that the app starts. */
    public static void runLooper(long millis) throws Exception {
        for (long t = 0; t <= millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Robolectric gives the started intents newest first: they open in the order started.
            ArrayList<Intent> started = new ArrayList<Intent>();
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                started.add(0, next);
            for (Intent next : started) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(PACKAGE))
                    open(next);
                else
                    otherIntents.add(next);
            }
        }
    }

    /** The screen's views: id, class, left, top, width, height and text. */
    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        ViewGroup root = activity.findViewById(android.R.id.content);
        ViewGroup panel = (ViewGroup) root.getChildAt(0);
        for (int i = 0; i < panel.getChildCount(); i++) {
            View v = panel.getChildAt(i);
            BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
            String id = v.getId() == View.NO_ID ? "-" : activity.getResources().getResourceEntryName(v.getId());
            sb.append(String.format("%-24s %-22s %5d %5d %5d %5d %s%n", id, v.getClass().getSimpleName(),
                    lp.left, lp.top, lp.width, lp.height, v instanceof TextView ? ((TextView) v).getText() : ""));
        }
        return sb.toString();
    }
}
