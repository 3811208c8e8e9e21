/*
 * Stacks four full-width views from top to bottom: abmenu, customlistviewintest,
 * customlistviewbody and the status bar pnlstatus. customlistviewbody is stretched to fill
 * whatever height the other three leave. The six variant methods differ only in how the two bars
 * get their heights. LS_480x320_1, LS_960x600_1 and LS_1280x800_1 fix abmenu at 48*scale and
 * derive the top of pnlstatus from its height. The other three keep the current height of abmenu
 * and place pnlstatus from 52*scale directly. LS_general only applies scaling to the map.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_selectcolumns{

/**
 * In this variant abmenu keeps whatever height it already has; only its top, left and width are
 * set, so the list views below shift with that height.
 */
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
views.get("abmenu").vw.setTop((int)((0d / 100) * height));
views.get("abmenu").vw.setLeft((int)((0d / 100) * width));
views.get("abmenu").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
// The top is computed from 52*scale rather than read back from pnlstatus, so it does not depend on
// the current height: at height 480 and scale 1.5 the top is 402.
views.get("pnlstatus").vw.setTop((int)((100d / 100) * height - 52d * scale));
// This expression reduces to 52*scale apart from double rounding, and the setHeight three
// statements below sets the same value directly.
views.get("pnlstatus").vw.setHeight((int)(((100d / 100) * height) - (((100d / 100) * height) - (52d * scale))));
views.get("pnlstatus").vw.setLeft((int)((0d / 100) * width));
views.get("pnlstatus").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("pnlstatus").vw.setHeight((int)(52d * scale));
views.get("customlistviewintest").vw.setLeft((int)((0d / 100) * width));
views.get("customlistviewintest").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
// customlistviewintest keeps its own height and starts at the bottom edge of abmenu.
views.get("customlistviewintest").vw.setTop((int)((views.get("abmenu").vw.getTop()) + (views.get("abmenu").vw.getHeight())));
views.get("customlistviewbody").vw.setLeft((int)((0d / 100) * width));
views.get("customlistviewbody").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("customlistviewbody").vw.setTop((int)((views.get("customlistviewintest").vw.getTop()) + (views.get("customlistviewintest").vw.getHeight())));
// The body fills the gap from the bottom of customlistviewintest to the top of pnlstatus. With
// abmenu 48 high at top 0, customlistviewintest 40 high and pnlstatus at 402, the body starts at
// 88 and is 314 high. It reads final positions, so it must stay after both neighbours are placed.
views.get("customlistviewbody").vw.setHeight((int)((views.get("pnlstatus").vw.getTop()) - ((views.get("customlistviewintest").vw.getTop()) + (views.get("customlistviewintest").vw.getHeight()))));
}
/**
 * Repeats the steps of LS_320x480_1 exactly, so abmenu again keeps its current height and
 * pnlstatus is placed from 52*scale.
 */
public static void LS_600x960_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
views.get("abmenu").vw.setTop((int)((0d / 100) * height));
views.get("abmenu").vw.setLeft((int)((0d / 100) * width));
views.get("abmenu").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("pnlstatus").vw.setTop((int)((100d / 100) * height - 52d * scale));
views.get("pnlstatus").vw.setHeight((int)(((100d / 100) * height) - (((100d / 100) * height) - (52d * scale))));
views.get("pnlstatus").vw.setLeft((int)((0d / 100) * width));
views.get("pnlstatus").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("pnlstatus").vw.setHeight((int)(52d * scale));
views.get("customlistviewintest").vw.setLeft((int)((0d / 100) * width));
views.get("customlistviewintest").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("customlistviewintest").vw.setTop((int)((views.get("abmenu").vw.getTop()) + (views.get("abmenu").vw.getHeight())));
views.get("customlistviewbody").vw.setLeft((int)((0d / 100) * width));
views.get("customlistviewbody").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("customlistviewbody").vw.setTop((int)((views.get("customlistviewintest").vw.getTop()) + (views.get("customlistviewintest").vw.getHeight())));
views.get("customlistviewbody").vw.setHeight((int)((views.get("pnlstatus").vw.getTop()) - ((views.get("customlistviewintest").vw.getTop()) + (views.get("customlistviewintest").vw.getHeight()))));
}
/**
 * abmenu gets a fixed height of 48*scale before anything reads it, so the views below stack from
 * that value: 96 at scale 2.
 */
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
views.get("abmenu").vw.setHeight((int)(48d * scale));
views.get("abmenu").vw.setTop((int)((0d / 100) * height));
views.get("abmenu").vw.setLeft((int)((0d / 100) * width));
views.get("abmenu").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("pnlstatus").vw.setHeight((int)(52d * scale));
// Here the height is set first and the top is read back from it, so these two statements cannot be
// swapped without reading the old height.
views.get("pnlstatus").vw.setTop((int)((100d / 100) * height - views.get("pnlstatus").vw.getHeight()));
views.get("pnlstatus").vw.setLeft((int)((0d / 100) * width));
views.get("pnlstatus").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("customlistviewintest").vw.setLeft((int)((0d / 100) * width));
views.get("customlistviewintest").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("customlistviewintest").vw.setTop((int)((views.get("abmenu").vw.getTop()) + (views.get("abmenu").vw.getHeight())));
views.get("customlistviewbody").vw.setLeft((int)((0d / 100) * width));
views.get("customlistviewbody").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("customlistviewbody").vw.setTop((int)((views.get("customlistviewintest").vw.getTop()) + (views.get("customlistviewintest").vw.getHeight())));
// The same fill rule applies: at height 320 and scale 1, pnlstatus starts at 268; with
// customlistviewintest 40 high below a 48-high abmenu, the body starts at 88 and is 180 high.
views.get("customlistviewbody").vw.setHeight((int)((views.get("pnlstatus").vw.getTop()) - ((views.get("customlistviewintest").vw.getTop()) + (views.get("customlistviewintest").vw.getHeight()))));
}
/**
 * Same steps as LS_480x320_1, with abmenu fixed at 48*scale and pnlstatus placed from its own
 * height.
 */
public static void LS_960x600_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
views.get("abmenu").vw.setHeight((int)(48d * scale));
views.get("abmenu").vw.setTop((int)((0d / 100) * height));
views.get("abmenu").vw.setLeft((int)((0d / 100) * width));
views.get("abmenu").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("pnlstatus").vw.setHeight((int)(52d * scale));
views.get("pnlstatus").vw.setTop((int)((100d / 100) * height - views.get("pnlstatus").vw.getHeight()));
views.get("pnlstatus").vw.setLeft((int)((0d / 100) * width));
views.get("pnlstatus").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("customlistviewintest").vw.setLeft((int)((0d / 100) * width));
views.get("customlistviewintest").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("customlistviewintest").vw.setTop((int)((views.get("abmenu").vw.getTop()) + (views.get("abmenu").vw.getHeight())));
views.get("customlistviewbody").vw.setLeft((int)((0d / 100) * width));
views.get("customlistviewbody").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("customlistviewbody").vw.setTop((int)((views.get("customlistviewintest").vw.getTop()) + (views.get("customlistviewintest").vw.getHeight())));
views.get("customlistviewbody").vw.setHeight((int)((views.get("pnlstatus").vw.getTop()) - ((views.get("customlistviewintest").vw.getTop()) + (views.get("customlistviewintest").vw.getHeight()))));
}
/**
 * Same steps as LS_480x320_1.
 */
public static void LS_1280x800_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
views.get("abmenu").vw.setHeight((int)(48d * scale));
views.get("abmenu").vw.setTop((int)((0d / 100) * height));
views.get("abmenu").vw.setLeft((int)((0d / 100) * width));
views.get("abmenu").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("pnlstatus").vw.setHeight((int)(52d * scale));
views.get("pnlstatus").vw.setTop((int)((100d / 100) * height - views.get("pnlstatus").vw.getHeight()));
views.get("pnlstatus").vw.setLeft((int)((0d / 100) * width));
views.get("pnlstatus").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("customlistviewintest").vw.setLeft((int)((0d / 100) * width));
views.get("customlistviewintest").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("customlistviewintest").vw.setTop((int)((views.get("abmenu").vw.getTop()) + (views.get("abmenu").vw.getHeight())));
views.get("customlistviewbody").vw.setLeft((int)((0d / 100) * width));
views.get("customlistviewbody").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("customlistviewbody").vw.setTop((int)((views.get("customlistviewintest").vw.getTop()) + (views.get("customlistviewintest").vw.getHeight())));
views.get("customlistviewbody").vw.setHeight((int)((views.get("pnlstatus").vw.getTop()) - ((views.get("customlistviewintest").vw.getTop()) + (views.get("customlistviewintest").vw.getHeight()))));
}
/**
 * Same steps as LS_320x480_1, where abmenu keeps its current height.
 */
public static void LS_800x1280_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
views.get("abmenu").vw.setTop((int)((0d / 100) * height));
views.get("abmenu").vw.setLeft((int)((0d / 100) * width));
views.get("abmenu").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("pnlstatus").vw.setTop((int)((100d / 100) * height - 52d * scale));
views.get("pnlstatus").vw.setHeight((int)(((100d / 100) * height) - (((100d / 100) * height) - (52d * scale))));
views.get("pnlstatus").vw.setLeft((int)((0d / 100) * width));
views.get("pnlstatus").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("pnlstatus").vw.setHeight((int)(52d * scale));
views.get("customlistviewintest").vw.setLeft((int)((0d / 100) * width));
views.get("customlistviewintest").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("customlistviewintest").vw.setTop((int)((views.get("abmenu").vw.getTop()) + (views.get("abmenu").vw.getHeight())));
views.get("customlistviewbody").vw.setLeft((int)((0d / 100) * width));
views.get("customlistviewbody").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("customlistviewbody").vw.setTop((int)((views.get("customlistviewintest").vw.getTop()) + (views.get("customlistviewintest").vw.getHeight())));
views.get("customlistviewbody").vw.setHeight((int)((views.get("pnlstatus").vw.getTop()) - ((views.get("customlistviewintest").vw.getTop()) + (views.get("customlistviewintest").vw.getHeight()))));
}
/**
 * The 0.5 rate replaces the 0.3 set just before it, so scaleAll scales every view with 0.5; no
 * bounds are set here.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.setScaleRate(0.5d);
LayoutBuilder.scaleAll(views);
}
}
