// Stand-in for the B4A runtime's BA: the link between a module and Android. It keeps the
// context, the module's subs (found by name) and raises events into them; an uncaught error in
// a sub goes to the starter service's Application_Error, as the runtime does.
package anywheresoftware.b4a;

import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static boolean debugMode = false;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    static final Handler handler = new Handler(Looper.getMainLooper());
    private static boolean inErrorHandler;

    public final Context context;
    public final Object eventsTarget;
    public BA processBA;
    public Service service;
    public HashMap<String, Method> htSubs;
    private final HashMap<String, ResumableSub> waiting = new HashMap<String, ResumableSub>();
    private Exception lastException;

    public BA(Context context, Object layout, BA processBA, String packageName, String className) {
        this.context = context;
        this.processBA = processBA;
        this.eventsTarget = null;
        if (context != null) {
            applicationContext = context.getApplicationContext();
            Common.Density = context.getResources().getDisplayMetrics().density;
        }
        BA.packageName = packageName;
    }

    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
    }

    /**
     * Always false in this stub, so callers never take their shell-mode branch. The B4A runtime
     * can answer true when the app runs in its rapid debugger.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(), m);
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub named after the event, or resumes the sub that waits for it (Wait For). */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        // allowDuringPause is never read here, so events reach a paused activity's subs too. The
        // B4A runtime skips an event for a paused activity unless it is true.
        event = event.toLowerCase();
        ResumableSub waiter = waiting.remove(event);
        if (waiter != null) {
            resumeSub(waiter, params);
            return null;
        }
        Method m = htSubs == null ? null : htSubs.get(event);
        if (m == null) {
            if (throwErrorIfMissing)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        senderHolder.set(sender);
        try {
            return m.invoke(eventsTarget, params);
        } catch (InvocationTargetException e) {
            uncaught(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return null;
    }

    public void waitFor(String event, ResumableSub sub) {
        waiting.put(event.toLowerCase(), sub);
    }

    public void resumeSub(ResumableSub sub, Object[] result) {
        try {
            sub.resume(this, result);
        } catch (Exception e) {
            uncaught(e);
        }
    }

    public void post(Runnable r, long delayMillis) {
        handler.postDelayed(r, delayMillis);
    }

    /** An error that no sub caught: Application_Error of the starter service decides what follows. */
    private void uncaught(Throwable t) {
        Exception e = t instanceof Exception ? (Exception) t : new RuntimeException(t);
        setLastException(e);
        Log.e("B4A", "Error occurred: " + e, e);
        if (!inErrorHandler) {
            inErrorHandler = true;
            try {
                Class<?> starter = Class.forName(packageName + ".starter");
                BA starterBA = (BA) starter.getField("processBA").get(null);
                if (starterBA != null) {
                    starterBA.setLastException(e);
                    B4AException error = new B4AException();
                    error.setObject(e);
                    Method applicationError = starter.getMethod("_application_error", B4AException.class, String.class);
                    // True hands the error on to the default handler (the app crashes); False keeps the app going.
                    if (Boolean.FALSE.equals(applicationError.invoke(null, error, Log.getStackTraceString(e))))
                        return;
                }
            } catch (ReflectiveOperationException re) {
                Log.e("B4A", "Application_Error failed", re);
            } finally {
                inErrorHandler = false;
            }
        }
        throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }

    /** The starter service calls this; nothing here reads it. */
    public void setActivityPaused(boolean value) {
    }

    public void runHook(String name, Object target, Object[] args) {
        raiseEvent2(null, true, name, false, args);
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public Exception getLastException() {
        return lastException;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String NumberToString(double d) {
        return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static boolean parseBoolean(String s) {
        return Boolean.parseBoolean(s);
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    /** A type's fields as text, e.g. [SLkey=0, SLDescr=]. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            try {
                sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A sub that can wait (Sleep, Wait For): resume goes on from its state. */
    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author { String value(); }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName { String value(); }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version { float value(); }
}
