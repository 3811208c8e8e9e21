/*
 * Lays out the pnldelschema views in two variants. LS_320x480_1 places each view from percentages
 * of width and height and stacks each view under the one above it. LS_general only scales every
 * view. Later statements read tops and heights that earlier ones set, so the statement order is
 * part of the layout.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pnldelschema {

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Every name passed to views.get must be a key in the map, or the get returns null and the call
// throws.
views.get("pnldelskm").vw.setLeft((int)((0d / 100 * width)));
views.get("pnldelskm").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("btnexitd").vw.setTop((int)(0d));
views.get("btnexitd").vw.setLeft((int)((0d / 100 * width)));
views.get("lblnameschemed").vw.setLeft((int)((5d / 100 * width)));
views.get("lblnameschemed").vw.setWidth((int)((65d / 100 * width) - (5d / 100 * width)));
// Top comes from the exit button's height alone, which matches its bottom because its top was set
// to 0 just above.
views.get("lblnameschemed").vw.setTop((int)(((views.get("btnexitd").vw.getHeight())+2d*scale)));
views.get("spnschemasd").vw.setLeft((int)((5d / 100 * width)));
views.get("spnschemasd").vw.setWidth((int)((95d / 100 * width) - (5d / 100 * width)));
// Reads the top set for lblnameschemed above, so this line must come after it.
views.get("spnschemasd").vw.setTop((int)((views.get("lblnameschemed").vw.getTop())+(views.get("lblnameschemed").vw.getHeight())));
// At width 320 the left edge is 176 and the width is 304 − 176 = 128.
views.get("btnconfirmd").vw.setLeft((int)((55d / 100 * width)));
views.get("btnconfirmd").vw.setWidth((int)((95d / 100 * width) - (55d / 100 * width)));
// The 2% gap is a share of height: 9.6 px at height 480, and the int cast truncates the whole sum.
views.get("btnconfirmd").vw.setTop((int)((views.get("spnschemasd").vw.getTop())+(views.get("spnschemasd").vw.getHeight())+(2d / 100 * height)));
}

/**
 * Scales all views without placing any of them.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
