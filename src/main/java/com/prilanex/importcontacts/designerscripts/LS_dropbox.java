/*
 * Lays out one screen after a scaleAll pass, finding each view by name in the map. A menu bar is
 * pinned full width to the top and a status panel to the bottom. A path label sits directly under
 * the menu, and a list fills the space from just below the label down to the panel. A progress bar
 * is centred on the screen. Later views read the top and height of earlier ones, so the order of
 * the statements matters. A name missing from the map makes views.get return null, and the call on
 * it fails.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dropbox {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.setScaleRate(0.5);
		LayoutBuilder.scaleAll(views);
		views.get("abmenu").vw.setLeft((int)((0d / 100) * width));
		views.get("abmenu").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("abmenu").vw.setTop((int)((0d / 100) * height));
		// This top uses pnlstatus's height before the setHeight below resets it, so the bar sits flush with
		// the bottom only if the old height matched 52 * scale.
		views.get("pnlstatus").vw.setTop((int)(((100d / 100) * height) - (views.get("pnlstatus").vw.getHeight())));
		views.get("pnlstatus").vw.setLeft((int)((0d / 100) * width));
		views.get("pnlstatus").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("pnlstatus").vw.setHeight((int)(52d * scale));
		views.get("lblpath").vw.setLeft((int)((0d / 100) * width));
		views.get("lblpath").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("lblpath").vw.setTop((int)((views.get("abmenu").vw.getTop()) + views.get("abmenu").vw.getHeight()));
		views.get("listview1").vw.setLeft((int)((0d / 100) * width));
		views.get("listview1").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("listview1").vw.setTop((int)((views.get("lblpath").vw.getTop()) + views.get("lblpath").vw.getHeight() + (1d / 100 * height)));
		// The list's height is the panel's top minus the list's own top, which is the label's
		// bottom plus 1% of the screen height, so the panel must be placed first.
		views.get("listview1").vw.setHeight((int)((views.get("pnlstatus").vw.getTop()) - (((views.get("lblpath").vw.getTop()) + views.get("lblpath").vw.getHeight() + (1d / 100 * height)))));
		// The left is half the screen width minus half the bar's current width, which centres the
		// bar. The width expression (centre + w/2) - (centre - w/2) reduces to w. For example,
		// screen width 480 and w 100 give left 190 and width 100.
		views.get("progressbar1").vw.setLeft((int)((50d / 100 * width) - ((views.get("progressbar1").vw.getWidth()) / 2d)));
		views.get("progressbar1").vw.setWidth((int)(((50d / 100 * width) + ((views.get("progressbar1").vw.getWidth()) / 2d)) - (((50d / 100 * width) - ((views.get("progressbar1").vw.getWidth()) / 2d)))));
		views.get("progressbar1").vw.setTop((int)((50d / 100 * height) - ((views.get("progressbar1").vw.getHeight()) / 2d)));
		views.get("progressbar1").vw.setHeight((int)(((50d / 100 * height) + ((views.get("progressbar1").vw.getHeight()) / 2d)) - (((50d / 100 * height) - ((views.get("progressbar1").vw.getHeight()) / 2d)))));
    }
}
