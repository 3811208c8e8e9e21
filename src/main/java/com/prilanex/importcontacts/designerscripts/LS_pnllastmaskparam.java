/*
 * Places the pnllastmaskparam views under an exit button in the 320x480 variant. The layout has a
 * heading label, a min/max row of two labels and two fields, a method label and spinner, a
 * checkbox, and two buttons side by side. Each row's top reads the row above it. LS_general scales
 * all views.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pnllastmaskparam {

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("btnexitl").vw.setTop((int)(0d));
views.get("btnexitl").vw.setLeft((int)((0d / 100 * width)));
// Leaves a 10-scaled-unit gap under the exit button.
views.get("lbl12lmp").vw.setTop((int)((views.get("btnexitl").vw.getTop())+(views.get("btnexitl").vw.getHeight())+10d*scale));
views.get("lbl12lmp").vw.setLeft((int)((5d / 100 * width)));
// label5lmp, edtminlmp, label10lmp and edtmaxlmp all take their top from lbl12lmp's bottom edge,
// forming one row.
views.get("label5lmp").vw.setTop((int)((views.get("lbl12lmp").vw.getTop())+(views.get("lbl12lmp").vw.getHeight())));
views.get("label5lmp").vw.setLeft((int)((5d / 100 * width)));
views.get("label5lmp").vw.setWidth((int)((26d / 100 * width) - (5d / 100 * width)));
views.get("edtminlmp").vw.setLeft((int)((26d / 100 * width)));
views.get("edtminlmp").vw.setWidth((int)((45d / 100 * width) - (26d / 100 * width)));
views.get("edtminlmp").vw.setTop((int)((views.get("lbl12lmp").vw.getTop())+(views.get("lbl12lmp").vw.getHeight())));
views.get("label10lmp").vw.setLeft((int)((50d / 100 * width)));
views.get("label10lmp").vw.setWidth((int)((75d / 100 * width) - (50d / 100 * width)));
views.get("label10lmp").vw.setTop((int)((views.get("lbl12lmp").vw.getTop())+(views.get("lbl12lmp").vw.getHeight())));
// At width 320 this field spans 243 to 304, so its width is (int)(304 − 243.2) = 60.
views.get("edtmaxlmp").vw.setLeft((int)((76d / 100 * width)));
views.get("edtmaxlmp").vw.setWidth((int)((95d / 100 * width) - (76d / 100 * width)));
views.get("edtmaxlmp").vw.setTop((int)((views.get("lbl12lmp").vw.getTop())+(views.get("lbl12lmp").vw.getHeight())));
// Reads edtminlmp's top and height, so the row above must already be placed.
views.get("label11lmp").vw.setTop((int)((views.get("edtminlmp").vw.getTop())+(views.get("edtminlmp").vw.getHeight())+2d*scale));
views.get("label11lmp").vw.setLeft((int)((5d / 100 * width)));
views.get("label11lmp").vw.setWidth((int)((25d / 100 * width) - (5d / 100 * width)));
views.get("spnmetodolmp").vw.setTop((int)((views.get("label11lmp").vw.getTop())+(views.get("label11lmp").vw.getHeight())+2d*scale));
views.get("spnmetodolmp").vw.setLeft((int)((25d / 100 * width)));
views.get("spnmetodolmp").vw.setWidth((int)((75d / 100 * width) - (25d / 100 * width)));
views.get("chkasklmp").vw.setTop((int)((views.get("spnmetodolmp").vw.getTop())+(views.get("spnmetodolmp").vw.getHeight())+2d*scale));
// This replaces the 25% left set a few statements earlier with label11lmp's left, 5% of width,
// while keeping the 25–75% width.
views.get("spnmetodolmp").vw.setLeft(views.get("label11lmp").vw.getLeft());
views.get("chkasklmp").vw.setLeft((int)((5d / 100 * width)));
views.get("chkasklmp").vw.setWidth((int)((75d / 100 * width) - (5d / 100 * width)));
// Both buttons share this top, 10 scaled units below the checkbox, and split the width at 5–45%
// and 55–95%.
views.get("btnstdlmp").vw.setTop((int)((views.get("chkasklmp").vw.getTop())+(views.get("chkasklmp").vw.getHeight())+10d*scale));
views.get("btnstdlmp").vw.setLeft((int)((5d / 100 * width)));
views.get("btnstdlmp").vw.setWidth((int)((45d / 100 * width) - (5d / 100 * width)));
views.get("btnconfirmlmp").vw.setTop((int)((views.get("chkasklmp").vw.getTop())+(views.get("chkasklmp").vw.getHeight())+10d*scale));
views.get("btnconfirmlmp").vw.setLeft((int)((55d / 100 * width)));
views.get("btnconfirmlmp").vw.setWidth((int)((95d / 100 * width) - (55d / 100 * width)));
}

/**
 * Scales all views without placing any of them.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
