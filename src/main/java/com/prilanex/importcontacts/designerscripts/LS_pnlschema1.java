/*
 * Lays out a panel with a spinner and a confirm button sharing one row, a header below them, and
 * the scroll view sv filling the space down to a gap of 42*scale above the bottom edge. Later
 * statements read getTop and getHeight of views set earlier, so the order of statements must be
 * kept.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pnlschema1{

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
views.get("spinnertitles").vw.setTop(0);
views.get("spinnertitles").vw.setLeft(0);
// This left replaces the 0 set just above, so spinnertitles ends at 5% of the width: 16 at width
// 320.
views.get("spinnertitles").vw.setLeft((int)((5d / 100) * width));
views.get("spinnertitles").vw.setWidth((int)(((65d / 100) * width) - ((5d / 100) * width)));
views.get("btnconfirmtitle").vw.setLeft((int)((67d / 100) * width));
views.get("btnconfirmtitle").vw.setWidth((int)(((95d / 100) * width) - ((67d / 100) * width)));
views.get("btnconfirmtitle").vw.setTop(0);
views.get("header").vw.setTop((int)((views.get("btnconfirmtitle").vw.getTop()) + (views.get("btnconfirmtitle").vw.getHeight()) + ((1d / 100) * height)));
views.get("header").vw.setLeft((int)((5d / 100) * width));
// The bottom edge of headerimp lands on the vertical middle: at height 480, a view 30 high gets
// top 210.
views.get("headerimp").vw.setTop((int)((50d / 100) * height - views.get("headerimp").vw.getHeight()));
views.get("headerimp").vw.setLeft((int)((5d / 100) * width));
views.get("sv").vw.setTop((int)((views.get("header").vw.getTop()) + (views.get("header").vw.getHeight()) + ((1d / 100) * height)));
// The subtracted sum equals the top of sv set just above, so sv ends exactly 42*scale above the
// bottom: at height 480 and scale 1, its bottom is at 438.
views.get("sv").vw.setHeight((int)((100d / 100 * height) - (42d * scale) - ((views.get("header").vw.getTop()) + (views.get("header").vw.getHeight()) + ((1d / 100) * height))));
views.get("sv").vw.setLeft((int)((5d / 100) * width));
views.get("sv").vw.setWidth((int)(((100d / 100) * width) - ((5d / 100) * width)));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
}
}
