// Stand-in for the B4A runtime's Activity object: the screen's root panel, into which layouts load.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        android.util.DisplayMetrics screen = ba.context.getResources().getDisplayMetrics();
        LayoutBuilder.loadLayout(layoutFile, ba, getObject(), screen.widthPixels, screen.heightPixels);
    }
}
