// Stand-in for the B4A runtime's RuntimePermissions: checks with the context, requests through
// the activity of the BA it is given.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void CheckAndRequest(BA ba, String permission) {
        // No result event is raised when the permission is already held; B4A raises
        // Activity_PermissionResult at once.
        if (!Check(permission) && ba.context instanceof Activity)
            ((Activity) ba.context).requestPermissions(new String[]{permission}, 1);
    }
}
