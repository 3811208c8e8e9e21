/*
 * Places a status panel, a centred progress bar and a disclaimer label by hand in one method,
 * while the general method only rescales everything. The label fills the screen from the top down
 * to where the panel begins. It reads the panel's height as set just above it, so the panel must
 * be sized first.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_generic {

    public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		// Uses pnlstatus's height before the setHeight below changes it to 52 * scale.
		views.get("pnlstatus").vw.setTop((int)(((100d / 100) * height) - (views.get("pnlstatus").vw.getHeight())));
		views.get("pnlstatus").vw.setLeft((int)((0d / 100) * width));
		views.get("pnlstatus").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("pnlstatus").vw.setHeight((int)(52d * scale));
		// The left is half the screen width minus half the bar's current width, which centres it.
		// The width line that follows reduces to that same current width.
		views.get("progressbar1").vw.setLeft((int)((50d / 100 * width) - ((views.get("progressbar1").vw.getWidth()) / 2d)));
		views.get("progressbar1").vw.setWidth((int)(((50d / 100 * width) + ((views.get("progressbar1").vw.getWidth()) / 2d)) - (((50d / 100 * width) - ((views.get("progressbar1").vw.getWidth()) / 2d)))));
		views.get("progressbar1").vw.setTop((int)((50d / 100 * height) - ((views.get("progressbar1").vw.getHeight()) / 2d)));
		views.get("progressbar1").vw.setHeight((int)(((50d / 100 * height) + ((views.get("progressbar1").vw.getHeight()) / 2d)) - (((50d / 100 * height) - ((views.get("progressbar1").vw.getHeight()) / 2d)))));
		views.get("lbldisclaime").vw.setLeft((int)((0d / 100) * width));
		views.get("lbldisclaime").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("lbldisclaime").vw.setTop((int)((0d / 100) * height));
		// The height is the screen height minus the panel's height, which is now 52 * scale. For
		// example, height 480 and scale 1.5 give 480 - 78 = 402.
		views.get("lbldisclaime").vw.setHeight((int)((((100d - 0) / 100) * height) - ((0d / 100) * height) - (views.get("pnlstatus").vw.getHeight())));
    }
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.setScaleRate(0.5);
LayoutBuilder.scaleAll(views);
    }
}
