/*
 * Places the views of a panel using fractions of the given width and height plus offsets
 * multiplied by scale. Each view is stacked from the measured top and height of the view placed
 * before it. LS_320x480_1 sets explicit bounds, while LS_general only sets a scale rate and calls
 * LayoutBuilder.scaleAll on the map. Every key passed to views.get must be present, because a
 * missing key yields null and the .vw access then throws.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pnlregscheme{

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
views.get("pnlregskm").vw.setLeft((int)((0d / 100) * width));
views.get("pnlregskm").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("btnexitn").vw.setTop(0);
views.get("btnexitn").vw.setLeft(0);
views.get("lblnamescheme").vw.setLeft((int)((5d / 100) * width));
views.get("lblnamescheme").vw.setWidth((int)(((65d / 100) * width) - ((5d / 100) * width)));
// btnexitn was just pinned at top 0, so its height is its bottom edge, and the label starts
// 2*scale below it.
views.get("lblnamescheme").vw.setTop((int)((views.get("btnexitn").vw.getHeight()) + (2d * scale)));
views.get("namescheme").vw.setLeft((int)((5d / 100) * width));
views.get("namescheme").vw.setWidth((int)(((95d / 100) * width) - ((5d / 100) * width)));
views.get("namescheme").vw.setTop((views.get("lblnamescheme").vw.getTop()) + (views.get("lblnamescheme").vw.getHeight()));
// At width 320 this gives left 176 and width 128, a band from 55% to 95% of the width.
views.get("btnconfirmn").vw.setLeft((int)((55d / 100) * width));
views.get("btnconfirmn").vw.setWidth((int)(((95d / 100) * width) - ((55d / 100) * width)));
views.get("btnconfirmn").vw.setTop((int)((views.get("namescheme").vw.getTop()) + (views.get("namescheme").vw.getHeight()) + ((2d / 100) * height)));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
}
}
