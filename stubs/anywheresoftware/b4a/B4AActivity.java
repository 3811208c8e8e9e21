// Stand-in for the B4A runtime's activity part: each screen of the app extends it. It sets the
// screen's mostCurrent, makes its BA and root panel, and raises Activity_Create, Activity_Resume
// and Activity_Pause into the screen's subs.
package anywheresoftware.b4a;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public abstract class B4AActivity extends Activity {
    private static final HashSet<Class<?>> created = new HashSet<Class<?>>();
    private static final HashMap<Class<?>, B4AActivity> resumed = new HashMap<Class<?>, B4AActivity>();
    private static final HashMap<Class<?>, ArrayList<String>> delayedSubs = new HashMap<Class<?>, ArrayList<String>>();

    public BA activityBA;
    public ActivityWrapper _activity;

    /** A new process: no screen has been created yet. */
    public static void reset() {
        created.clear();
        resumed.clear();
        delayedSubs.clear();
    }

    public static boolean isResumed(Class<?> cls) {
        return resumed.containsKey(cls);
    }

    /** Calls the sub in the screen when it is in front; else starts it and calls the sub on resume. */
    public static void callSub(BA ba, Class<?> cls, String sub) {
        B4AActivity current = resumed.get(cls);
        if (current != null) {
            current.activityBA.raiseEvent(null, sub);
            return;
        }
        if (!delayedSubs.containsKey(cls))
            delayedSubs.put(cls, new ArrayList<String>());
        delayedSubs.get(cls).add(sub);
        try {
            Common.StartActivity(ba, cls);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getClass().getField("mostCurrent").set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        BALayout layout = new BALayout(this);
        setContentView(layout);
        activityBA = new BA(this, layout, null, getPackageName(), getClass().getName());
        activityBA.loadHtSubs(getClass());
        _activity = new ActivityWrapper();
        _activity.setObject(layout);
        activityBA.raiseEvent(null, "activity_create", created.add(getClass()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed.put(getClass(), this);
        activityBA.raiseEvent(null, "activity_resume");
        ArrayList<String> subs = delayedSubs.remove(getClass());
        if (subs != null)
            for (String sub : subs)
                activityBA.raiseEvent(null, sub);
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed.remove(getClass());
        activityBA.raiseEvent(null, "activity_pause", isFinishing());
    }
}
