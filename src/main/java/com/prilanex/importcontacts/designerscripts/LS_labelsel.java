/*
 * Has one method that puts an icon label on the left edge and sizes a selection image inside it,
 * and a general method that only scales all views.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_labelsel {

    public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		views.get("lblicon").vw.setLeft((int)((0d / 100) * width));
		views.get("imagesel").vw.setLeft((int)(5d * scale));
		views.get("imagesel").vw.setWidth(views.get("lblicon").vw.getWidth());
		// The height copies the label's width, not its height, so the image comes out square.
		views.get("imagesel").vw.setHeight(views.get("lblicon").vw.getWidth());
    }
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.setScaleRate(0.5);
LayoutBuilder.scaleAll(views);
    }
}
