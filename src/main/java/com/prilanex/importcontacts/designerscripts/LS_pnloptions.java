/*
 * Places the pnloptions views in the 320x480 variant and only scales them in LS_general. The panel
 * spans the full width with the exit button at top 0. Two label/field rows follow, then two
 * buttons in one row. Each row reads the bottom of the field above it, so moving a statement
 * shifts everything after it.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pnloptions {

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnloptions").vw.setLeft((int)((0d / 100 * width)));
views.get("pnloptions").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("btnexitp").vw.setTop((int)(0d));
views.get("btnexitp").vw.setLeft((int)((0d / 100 * width)));
views.get("lblnumbercolstart").vw.setLeft((int)((5d / 100 * width)));
views.get("lblnumbercolstart").vw.setWidth((int)((65d / 100 * width) - (5d / 100 * width)));
// The label and its field share a top two scaled units below the exit button's height; the
// button's top is 0, so that height is its bottom.
views.get("lblnumbercolstart").vw.setTop((int)((views.get("btnexitp").vw.getHeight())+2d*scale));
// At width 320 the field spans 208 to 272, which is 64 px wide.
views.get("edtnumbercolstart").vw.setLeft((int)((65d / 100 * width)));
views.get("edtnumbercolstart").vw.setWidth((int)((85d / 100 * width) - (65d / 100 * width)));
views.get("edtnumbercolstart").vw.setTop((int)((views.get("btnexitp").vw.getHeight())+2d*scale));
views.get("lblnumbercolstop").vw.setLeft((int)((5d / 100 * width)));
views.get("lblnumbercolstop").vw.setWidth((int)((65d / 100 * width) - (5d / 100 * width)));
// The second row is measured from edtnumbercolstart, so that field's top and height must be set
// first.
views.get("lblnumbercolstop").vw.setTop((int)((views.get("edtnumbercolstart").vw.getTop())+(views.get("edtnumbercolstart").vw.getHeight())+2d*scale));
views.get("edtnumbercolstop").vw.setLeft((int)((65d / 100 * width)));
views.get("edtnumbercolstop").vw.setWidth((int)((85d / 100 * width) - (65d / 100 * width)));
views.get("edtnumbercolstop").vw.setTop((int)((views.get("edtnumbercolstart").vw.getTop())+(views.get("edtnumbercolstart").vw.getHeight())+2d*scale));
views.get("btnstd").vw.setLeft((int)((5d / 100 * width)));
views.get("btnstd").vw.setWidth((int)((45d / 100 * width) - (5d / 100 * width)));
views.get("btnstd").vw.setTop((int)((views.get("edtnumbercolstop").vw.getTop())+(views.get("edtnumbercolstop").vw.getHeight())+2d*scale));
// Both buttons share a top; they split the width at 5–45% and 55–95%, leaving a 10% gap between
// them.
views.get("btnconfirm").vw.setLeft((int)((55d / 100 * width)));
views.get("btnconfirm").vw.setWidth((int)((95d / 100 * width) - (55d / 100 * width)));
views.get("btnconfirm").vw.setTop((int)((views.get("edtnumbercolstop").vw.getTop())+(views.get("edtnumbercolstop").vw.getHeight())+2d*scale));
}

/**
 * Scales all views without placing any of them.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
