/*
 * Positions the pnllastmask views. The 320x480 variant builds a column: the account spinner, the
 * import button, then pnlresult, with label pairs, two progress bars and pause/stop buttons each
 * placed from the view above it. The list view is placed under pnlresult. The 480x320 variant
 * moves only the list view to the right half of the width at top 0. LS_general scales all views.
 * Because each view's top reads values written earlier in the same method, moving a statement
 * changes the result.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pnllastmask {

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// lblselacc gets no top here, so the spinner below it starts from whatever top lblselacc already
// has.
views.get("lblselacc").vw.setLeft((int)((0d / 100 * width)));
views.get("spnaccounts").vw.setTop((int)((views.get("lblselacc").vw.getTop())+(views.get("lblselacc").vw.getHeight())));
views.get("spnaccounts").vw.setLeft((int)((0d / 100 * width)));
views.get("spnaccounts").vw.setWidth((int)((98d / 100 * width) - (0d / 100 * width)));
views.get("btnimport").vw.setLeft((int)((5d / 100 * width)));
views.get("btnimport").vw.setWidth((int)((95d / 100 * width) - (5d / 100 * width)));
// Gap of 5% of height: at 480 that adds 24 px below the spinner.
views.get("btnimport").vw.setTop((int)((views.get("spnaccounts").vw.getTop())+(views.get("spnaccounts").vw.getHeight())+(5d / 100 * height)));
// pnlresult gets only a top; its height is read later as it stands.
views.get("pnlresult").vw.setTop((int)((views.get("btnimport").vw.getTop())+(views.get("btnimport").vw.getHeight())+(2d / 100 * height)));
// label6 and label8 both start at 1% of height, so they share a row with columns at 6–47% and
// 50–94% of width.
views.get("label6").vw.setTop((int)((1d / 100 * height)));
views.get("label6").vw.setLeft((int)((6d / 100 * width)));
views.get("label6").vw.setWidth((int)((47d / 100 * width) - (6d / 100 * width)));
// label7 sits directly under label6, and label9 sits under label8, with no gap.
views.get("label7").vw.setTop((int)((views.get("label6").vw.getTop())+(views.get("label6").vw.getHeight())));
views.get("label7").vw.setLeft((int)((6d / 100 * width)));
views.get("label7").vw.setWidth((int)((47d / 100 * width) - (6d / 100 * width)));
views.get("label8").vw.setTop((int)((1d / 100 * height)));
views.get("label8").vw.setLeft((int)((50d / 100 * width)));
views.get("label8").vw.setWidth((int)((94d / 100 * width) - (50d / 100 * width)));
views.get("label9").vw.setTop((int)((views.get("label8").vw.getTop())+(views.get("label8").vw.getHeight())));
views.get("label9").vw.setLeft((int)((50d / 100 * width)));
views.get("label9").vw.setWidth((int)((94d / 100 * width) - (50d / 100 * width)));
// A 5-scaled-unit gap separates the labels from the first progress bar; the second bar follows
// with no gap.
views.get("progressbar1").vw.setTop((int)((views.get("label9").vw.getTop())+(views.get("label9").vw.getHeight())+5d*scale));
views.get("progressbar1").vw.setLeft((int)((6d / 100 * width)));
views.get("progressbar1").vw.setWidth((int)((94d / 100 * width) - (6d / 100 * width)));
views.get("progressbar2").vw.setTop((int)((views.get("progressbar1").vw.getTop())+(views.get("progressbar1").vw.getHeight())));
views.get("progressbar2").vw.setLeft((int)((6d / 100 * width)));
views.get("progressbar2").vw.setWidth((int)((94d / 100 * width) - (6d / 100 * width)));
views.get("btnpauseplay").vw.setLeft((int)((6d / 100 * width)));
views.get("btnpauseplay").vw.setTop((int)((views.get("progressbar2").vw.getTop())+(views.get("progressbar2").vw.getHeight())+5d*scale));
// btnstop sits 1 scaled unit to the right of btnpauseplay, so btnpauseplay's left and width must
// already be set.
views.get("btnstop").vw.setLeft((int)((views.get("btnpauseplay").vw.getLeft())+(views.get("btnpauseplay").vw.getWidth())+1d*scale));
views.get("btnstop").vw.setTop((int)((views.get("progressbar2").vw.getTop())+(views.get("progressbar2").vw.getHeight())+5d*scale));
views.get("customlistvieweval").vw.setLeft((int)((0d / 100 * width)));
views.get("customlistvieweval").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
// Reads pnlresult's top and height, so this must run after pnlresult is placed.
views.get("customlistvieweval").vw.setTop((int)((views.get("pnlresult").vw.getTop())+(views.get("pnlresult").vw.getHeight())+1d*scale));
}

/**
 * Landscape variant: only the list view moves, to the right half.
 */
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("customlistvieweval").vw.setLeft((int)((50d / 100 * width)));
// At width 480 the list starts at 240 and is 480 − 240 = 240 wide.
views.get("customlistvieweval").vw.setWidth((int)((100d / 100 * width) - (50d / 100 * width)));
views.get("customlistvieweval").vw.setTop((int)(0d));
}

/**
 * Scales all views through LayoutBuilder.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
