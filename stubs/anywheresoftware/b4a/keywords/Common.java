// Stand-in for the B4A runtime's keywords (anywheresoftware.b4a.keywords.Common): the built-in
// subs that the generated code calls, done with Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.nio.charset.Charset;
import java.util.Arrays;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /**
     * Density stays 1 in this stub unless something sets it, so DipToCurrent returns its input
     * unchanged (DipToCurrent(10) gives 10). B4A takes Density from the device's display metrics
     * instead.
     */
    public static float Density = 1f;
    public static final anywheresoftware.b4a.objects.streams.File File = null;

    public static int DipToCurrent(int length) {
        return Math.round(length * Density);
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * ba.context.getResources().getDisplayMetrics().widthPixels);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * ba.context.getResources().getDisplayMetrics().heightPixels);
    }

    public static void LogImpl(String logId, String message, int color) {
        Log.i("B4A", message);
    }

    public static char Chr(int unicode) {
        return (char) unicode;
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset.equalsIgnoreCase("utf8") ? "UTF-8" : charset));
    }

    public static String SmartStringFormatter(String format, Object value) {
        // The format argument is ignored here, so every value comes out as String.valueOf would
        // give it. B4A applies the format to the value.
        return String.valueOf(value);
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.Initialize();
        list.getObject().addAll(Arrays.asList(array));
        return list;
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    /** Starts an activity given by name ("SelectScheme"), by class, or by intent. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent intent;
        if (activity instanceof IntentWrapper)
            intent = ((IntentWrapper) activity).getObject();
        else if (activity instanceof Intent)
            intent = (Intent) activity;
        else
            intent = new Intent(BA.applicationContext, componentClass(activity));
        Context context = ba.context;
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A message box: a dialog on an activity, a toast elsewhere. It does not block. */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        LogImpl("", "Msgbox: " + title + ": " + message, 0);
        if (ba.context instanceof Activity)
            new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
                    .setPositiveButton(android.R.string.ok, null).show();
        else
            Toast.makeText(BA.applicationContext, message, Toast.LENGTH_LONG).show();
    }

    /** No progress dialog is ever shown by the app, so there is nothing to hide. */
    public static void ProgressDialogHide() {
    }

    public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
        ba.post(new Runnable() {
            public void run() {
                ba.resumeSub(sub, null);
            }
        }, milliseconds);
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
        ba.waitFor(event, sub);
    }

    /** True unless an activity of that name (or class) is in the foreground. */
    public static boolean IsPaused(BA ba, Object component) throws ClassNotFoundException {
        return !B4AActivity.isResumed(componentClass(component));
    }

    /** Calls the sub of an activity once the main thread is free; a paused activity is started first. */
    public static void CallSubDelayed(final BA ba, Object component, final String sub) throws ClassNotFoundException {
        final Class<?> cls = componentClass(component);
        ba.post(new Runnable() {
            public void run() {
                B4AActivity.callSub(ba, cls, sub);
            }
        }, 0);
    }

    private static Class<?> componentClass(Object component) throws ClassNotFoundException {
        return component instanceof Class ? (Class<?>) component
                : Class.forName(BA.packageName + "." + String.valueOf(component).toLowerCase());
    }
}
