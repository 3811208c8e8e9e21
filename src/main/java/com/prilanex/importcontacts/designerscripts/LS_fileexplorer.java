/*
 * Holds two layouts for the same named views: one places each view by hand and the other only
 * scales everything. The hand-placed method pins a full-width menu bar to the top and a status
 * panel to the bottom. A panel and a path label both start directly under the menu, and a list
 * fills the gap from below the label down to the status panel. Each step reads positions set by
 * earlier steps, so the statements must stay in this order.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_fileexplorer {

    /**
     * Runs no scaleAll pass, so every size not set below stays as it was.
     */
    public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		views.get("abmenu").vw.setLeft((int)((0d / 100) * width));
		views.get("abmenu").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("abmenu").vw.setTop((int)((0d / 100) * height));
		// This top is computed from pnlstatus's height before the setHeight below changes it, so it stays
		// flush only if that height was already 52 * scale.
		views.get("pnlstatus").vw.setTop((int)(((100d / 100) * height) - (views.get("pnlstatus").vw.getHeight())));
		views.get("pnlstatus").vw.setLeft((int)((0d / 100) * width));
		views.get("pnlstatus").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("pnlstatus").vw.setHeight((int)(52d * scale));
		views.get("panel1").vw.setTop((int)((views.get("abmenu").vw.getTop()) + views.get("abmenu").vw.getHeight()));
		views.get("lblpath").vw.setLeft((int)((0d / 100) * width));
		views.get("lblpath").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("lblpath").vw.setTop((int)((views.get("abmenu").vw.getTop()) + views.get("abmenu").vw.getHeight()));
		views.get("listview1").vw.setLeft((int)((0d / 100) * width));
		views.get("listview1").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("listview1").vw.setTop((int)((views.get("lblpath").vw.getTop()) + views.get("lblpath").vw.getHeight() + (1d / 100 * height)));
		// The height runs from the list's top down to the panel's top. The list's top is the
		// label's bottom plus 1% of the screen height, which for height 480 adds 4.8 before the
		// final int cast.
		views.get("listview1").vw.setHeight((int)((views.get("pnlstatus").vw.getTop()) - (((views.get("lblpath").vw.getTop()) + views.get("lblpath").vw.getHeight() + (1d / 100 * height)))));
    }
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.setScaleRate(0.5);
LayoutBuilder.scaleAll(views);
    }
}
