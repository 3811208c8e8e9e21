// Stand-in for the B4A runtime's Intent wrapper.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public void Initialize(String action, String uri) {
        Intent intent = new Intent(action.length() > 0 ? action : null);
        if (uri.length() > 0)
            intent.setData(Uri.parse(uri));
        setObject(intent);
    }

    public void setAction(String action) {
        getObject().setAction(action);
    }

    /** "package/class" names one component; a package name alone keeps the intent in that package. */
    public void SetComponent(String component) {
        if (component.contains("/"))
            getObject().setComponent(ComponentName.unflattenFromString(component));
        else
            getObject().setPackage(component);
    }

    public void PutExtra(String name, Object value) {
        // Any value that is not Parcelable is stored as text here, so a number arrives as a String
        // extra. B4A keeps the value's own type.
        if (value instanceof Parcelable)
            getObject().putExtra(name, (Parcelable) value);
        else
            getObject().putExtra(name, String.valueOf(value));
    }
}
