/*
 * Arranges the pnllastmaskoptions views as label/field rows under an exit button in the 320x480
 * variant, and only scales all views in LS_general. Labels take 6–42% of width and the fields to
 * their right take 42–95%. Each row's top comes from the field in the row above, so the statements
 * must stay in this order.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pnllastmaskoptions {

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("btnexitn2").vw.setTop((int)(0d));
views.get("btnexitn2").vw.setLeft((int)((0d / 100 * width)));
// The label and its field share a top taken from the exit button's bottom edge.
views.get("label1n2").vw.setTop((int)((views.get("btnexitn2").vw.getTop())+(views.get("btnexitn2").vw.getHeight())));
views.get("label1n2").vw.setLeft((int)((6d / 100 * width)));
views.get("label1n2").vw.setWidth((int)((42d / 100 * width) - (6d / 100 * width)));
views.get("edtregionn2").vw.setTop((int)((views.get("btnexitn2").vw.getTop())+(views.get("btnexitn2").vw.getHeight())));
// At width 320 the field starts at (int)134.4 = 134, and its width is (int)(304 − 134.4) = 169.
views.get("edtregionn2").vw.setLeft((int)((42d / 100 * width)));
views.get("edtregionn2").vw.setWidth((int)((95d / 100 * width) - (42d / 100 * width)));
// Later rows sit 2 scaled units below the previous field, not below the previous label.
views.get("label2n2").vw.setTop((int)((views.get("edtregionn2").vw.getTop())+(views.get("edtregionn2").vw.getHeight())+2d*scale));
views.get("label2n2").vw.setLeft((int)((6d / 100 * width)));
views.get("label2n2").vw.setWidth((int)((42d / 100 * width) - (6d / 100 * width)));
views.get("edtcountryn2").vw.setTop((int)((views.get("edtregionn2").vw.getTop())+(views.get("edtregionn2").vw.getHeight())+2d*scale));
views.get("edtcountryn2").vw.setLeft((int)((42d / 100 * width)));
views.get("edtcountryn2").vw.setWidth((int)((95d / 100 * width) - (42d / 100 * width)));
views.get("label5n2").vw.setTop((int)((views.get("edtcountryn2").vw.getTop())+(views.get("edtcountryn2").vw.getHeight())+2d*scale));
views.get("label5n2").vw.setLeft((int)((6d / 100 * width)));
views.get("label5n2").vw.setWidth((int)((42d / 100 * width) - (6d / 100 * width)));
// The spinner uses a 3-unit gap while its label uses 2, so the two tops differ by 1 scaled unit.
views.get("spngroups").vw.setTop((int)((views.get("edtcountryn2").vw.getTop())+(views.get("edtcountryn2").vw.getHeight())+3d*scale));
views.get("spngroups").vw.setLeft((int)((42d / 100 * width)));
views.get("spngroups").vw.setWidth((int)((95d / 100 * width) - (42d / 100 * width)));
}

/**
 * Scales all views without placing any of them.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
