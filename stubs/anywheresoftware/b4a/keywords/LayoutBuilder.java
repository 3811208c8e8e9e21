// Stand-in for the B4A runtime's LayoutBuilder: loads a layout into a panel, maps its views by
// id and runs the layout's designer script (LS_general, then the variant nearest to the screen).
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;
    private static int screenWidth, screenHeight;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw = new ViewWrapper<View>();

        ViewWrapperAndAnchor(View view) {
            vw.setObject(view);
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view by 1 + rate x ((width + height) / (320dip + 430dip) - 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        // Text size is not scaled here; B4A's AutoScaleAll scales it too.
        double factor = 1 + scaleRate * ((screenWidth + screenHeight)
                / (double) (Common.DipToCurrent(320) + Common.DipToCurrent(430)) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.setLeft((int) (v.vw.getLeft() * factor));
            v.vw.setTop((int) (v.vw.getTop() * factor));
            v.vw.setWidth((int) (v.vw.getWidth() * factor));
            v.vw.setHeight((int) (v.vw.getHeight() * factor));
        }
    }

    /** Inflates res/layout/name into the parent of the given size and places its views. */
    public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, ViewGroup parent,
            int width, int height) throws Exception {
        name = name.toLowerCase();
        Resources res = ba.context.getResources();
        int first = parent.getChildCount();
        // An Android XML layout is inflated here; B4A loads .bal layout files instead.
        LayoutInflater.from(ba.context).inflate(res.getIdentifier(name, "layout", BA.packageName), parent, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = first; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (v.getId() != View.NO_ID)
                views.put(res.getResourceEntryName(v.getId()), new ViewWrapperAndAnchor(v));
        }
        Class<?> script = Class.forName(BA.packageName + ".designerscripts.LS_" + name);
        float scale = Common.Density;
        screenWidth = width;
        screenHeight = height;
        script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, scale);
        Method variant = nearestVariant(script, width / scale, height / scale);
        if (variant != null)
            variant.invoke(null, views, width, height, scale);
        return views;
    }

    /** The LS_WxH_s method closest in size to the screen, of the same orientation when there is one. */
    static Method nearestVariant(Class<?> script, float width, float height) {
        Method best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Method m : script.getMethods()) {
            String[] parts = m.getName().split("_");
            if (parts.length != 3 || !parts[1].contains("x"))
                continue;
            String[] size = parts[1].split("x");
            int w = Integer.parseInt(size[0]), h = Integer.parseInt(size[1]);
            double distance = Math.abs(w - width) + Math.abs(h - height)
                    + ((w > h) != (width > height) ? 100000 : 0);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = m;
            }
        }
        return best;
    }
}
