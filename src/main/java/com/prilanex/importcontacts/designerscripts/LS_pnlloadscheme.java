/*
 * Lays out the pnlloadscheme views. The 320x480 variant stretches the panel across the full width,
 * pins the exit button at top 0, and stacks the label, the spinner and the confirm button below
 * it. LS_general scales all views. Each top reads positions set earlier in the method, so the
 * order matters.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pnlloadscheme {

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnlloadskm").vw.setLeft((int)((0d / 100 * width)));
views.get("pnlloadskm").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("btnexitl").vw.setTop((int)(0d));
views.get("btnexitl").vw.setLeft((int)((0d / 100 * width)));
views.get("lblnameschemel").vw.setLeft((int)((5d / 100 * width)));
views.get("lblnameschemel").vw.setWidth((int)((65d / 100 * width) - (5d / 100 * width)));
// Uses only the exit button's height, which equals its bottom because its top was just set to 0.
views.get("lblnameschemel").vw.setTop((int)((views.get("btnexitl").vw.getHeight())+2d*scale));
views.get("spnschemas").vw.setLeft((int)((5d / 100 * width)));
views.get("spnschemas").vw.setWidth((int)((95d / 100 * width) - (5d / 100 * width)));
// The spinner starts right at the label's bottom edge, with no gap.
views.get("spnschemas").vw.setTop((int)((views.get("lblnameschemel").vw.getTop())+(views.get("lblnameschemel").vw.getHeight())));
views.get("btnconfirml").vw.setLeft((int)((55d / 100 * width)));
views.get("btnconfirml").vw.setWidth((int)((95d / 100 * width) - (55d / 100 * width)));
// The gap is 2% of height, 9.6 px at 480 before truncation; at width 320 the button spans 176 to
// 304.
views.get("btnconfirml").vw.setTop((int)((views.get("spnschemas").vw.getTop())+(views.get("spnschemas").vw.getHeight())+(2d / 100 * height)));
}

/**
 * Scales all views without placing any of them.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
