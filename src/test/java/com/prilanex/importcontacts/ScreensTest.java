/*
 * Opens the app's screens under Robolectric at set screen sizes and densities and checks where
 * their layouts put the views. Each test calls Launcher.startApp first, then open builds a screen
 * from an intent. place reads a view's BALayout position and size in pixels. assertScreen confirms
 * the pixel size the qualifiers produced before any position is compared. The first test also
 * reads each screen's BA for an error raised while it was created.
 */
package com.prilanex.importcontacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BALayout;

import host.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each screen loads its layouts and their designer scripts place the views for the screen's size. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static Activity open(Class<?> screen) throws Exception {
        return Launcher.open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * The cast holds only for views whose parent is a BALayout; any other parent's LayoutParams
     * would throw ClassCastException.
     */
    private static BALayout.LayoutParams place(Activity a, int id) {
        return (BALayout.LayoutParams) a.findViewById(id).getLayoutParams();
    }

    private static void assertScreen(Activity a, int width, int height, float density) {
        DisplayMetrics dm = a.getResources().getDisplayMetrics();
        assertEquals(width + "x" + height + "@" + density, dm.widthPixels + "x" + dm.heightPixels + "@" + dm.density);
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp")
    public void everyScreenLoadsItsLayoutsAndSelectSchemeStacksItsLists() throws Exception {
        Launcher.startApp();
        Class<?>[] screens = {selectcolumns.class, lastmask.class, fileexplorer.class, dropbox.class,
                previewcontact.class, logs.class, help.class, license.class, selectscheme.class};
        for (Class<?> screen : screens) {
            Activity a = open(screen);
            // a script that looks up a view its layout lacks throws inside Activity_Create
            assertNull(screen.getSimpleName(), ((B4AActivity) a).activityBA.getLastException());
        }
        // The last screen opened is selectscheme, the last entry of the array, so the checks below
        // are on it.
        Activity a = Launcher.opened.get(Launcher.opened.size() - 1);
        assertScreen(a, 320, 480, 1f);
        BALayout.LayoutParams status = place(a, R.id.pnlstatus);
        assertEquals(52, status.height);
        // The status panel sits on the bottom edge: 480 - 52 = 428.
        assertEquals(480 - 52, status.top);
        BALayout.LayoutParams above = place(a, R.id.abmenu);
        for (int id : new int[]{R.id.customlistviewintest, R.id.customlistview1, R.id.customlistview2,
                R.id.customlistview3, R.id.customlistview4, R.id.pnlcontrol}) {
            BALayout.LayoutParams p = place(a, id);
            // Each view starts where the view above it ends, beginning under abmenu, and spans the
            // full 320-pixel width.
            assertEquals(above.top + above.height, p.top);
            assertEquals(0, p.left);
            assertEquals(320, p.width);
            above = p;
        }
        // pnlcontrol fills the gap down to pnlstatus
        assertEquals(status.top, above.top + above.height);
    }

    @Test
    @Config(qualifiers = "w480dp-h320dp-land")
    public void landscapeScreenTakesTheLandscapeVariant() throws Exception {
        Launcher.startApp();
        Activity a = open(selectscheme.class);
        assertScreen(a, 480, 320, 1f);
        // In landscape, lists 1 and 3 share a row. list3 takes the right half from 240, and list1
        // is 49% of 480, (int) 235.2 = 235.
        BALayout.LayoutParams list1 = place(a, R.id.customlistview1), list3 = place(a, R.id.customlistview3);
        assertEquals(list1.top, list3.top);
        assertEquals(240, list3.left);
        assertEquals(240, list3.width);
        assertEquals((int) (480 * 0.49), list1.width);
        assertEquals(place(a, R.id.customlistview2).top, place(a, R.id.customlistview4).top);
        // 320 - 52 = 268.
        assertEquals(320 - 52, place(a, R.id.pnlstatus).top);
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-hdpi")
    public void scaleAllScalesByTheScreenAgainstThe320x430Reference() throws Exception {
        Launcher.startApp();
        Activity a = open(dropbox.class);
        assertScreen(a, 720, 1200, 1.5f);
        // LS_dropbox: rate 0.5, scaleAll, and abmenu's and lblpath's heights are not set again
        double factor = 1 + 0.5 * ((720 + 1200) / (750 * 1.5) - 1);
        // menu = (int) (72 * 1.3533) = 97 and path = (int) (45 * 1.3533) = 60.
        int menu = (int) (48 * 1.5 * factor), path = (int) (30 * 1.5 * factor);
        assertEquals(97, menu);
        assertEquals(menu, place(a, R.id.abmenu).height);
        assertEquals(path, place(a, R.id.lblpath).height);
        // what the script then places from them, in pixels of the screen
        assertEquals(menu, place(a, R.id.lblpath).top);
        // listview1 starts 12 pixels below lblpath's bottom: 97 + 60 + 12 = 169.
        assertEquals(menu + path + 12, place(a, R.id.listview1).top);
        assertEquals(720, place(a, R.id.listview1).width);
    }
}
