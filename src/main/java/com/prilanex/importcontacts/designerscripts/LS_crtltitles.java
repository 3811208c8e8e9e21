/*
 * Sets LayoutBuilder's scale rate to 0.3 twice and then scales the whole view map in one call,
 * placing no view by hand.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_crtltitles {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
    }
}
