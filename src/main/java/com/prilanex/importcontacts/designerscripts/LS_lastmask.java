/*
 * The hand-placed method fixes a full-width menu bar of height 48 * scale to the top and a
 * full-width status panel of height 52 * scale to the bottom. It then starts a custom list
 * directly under the menu. The general method only scales.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lastmask {

    public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		views.get("abmenu").vw.setTop(0);
		views.get("abmenu").vw.setLeft((int)((0d / 100) * width));
		views.get("abmenu").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("abmenu").vw.setHeight((int)(48d * scale));
		views.get("pnlstatus").vw.setHeight((int)(52d * scale));
		// The top is computed after the height is set. For example, height 480 and scale 1.5 put
		// the panel's top at 402.
		views.get("pnlstatus").vw.setTop((int)(((100d / 100) * height) - (views.get("pnlstatus").vw.getHeight())));
		views.get("pnlstatus").vw.setLeft((int)((0d / 100) * width));
		views.get("pnlstatus").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("customlistviewintest").vw.setLeft((int)((0d / 100) * width));
		views.get("customlistviewintest").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		// The list's height is left unchanged; only its top moves to the menu's bottom.
		views.get("customlistviewintest").vw.setTop((int)((views.get("abmenu").vw.getTop()) + views.get("abmenu").vw.getHeight()));
    }
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.setScaleRate(0.5);
LayoutBuilder.scaleAll(views);
    }
}
