/*
 * Scales every view with LayoutBuilder.scaleAll, then places the status bar pnlstatus along the
 * bottom. It puts hsv1, pnl1 and listview1 into the same vertical band between a top strip and
 * that bar, and hides listview1. The height of pnlstatus is set first because every later top and
 * height is derived from it.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_preview{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
// This call replaces the 0.3 rate, so scaleAll runs with 0.5.
LayoutBuilder.setScaleRate(0.5d);
LayoutBuilder.scaleAll(views);
// btnprecpreview sits at top 0, in the strip above the band, which is one status-bar height tall.
views.get("btnprecpreview").vw.setTop(0);
views.get("pnlstatus").vw.setHeight((int)(52d * scale));
views.get("pnlstatus").vw.setTop((int)((100d / 100) * height - views.get("pnlstatus").vw.getHeight()));
views.get("pnlstatus").vw.setLeft((int)((0d / 100) * width));
views.get("pnlstatus").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("hsv1").vw.setLeft((int)((6d / 100) * width));
views.get("hsv1").vw.setWidth((int)(((94d / 100) * width) - ((6d / 100) * width)));
views.get("hsv1").vw.setTop(views.get("pnlstatus").vw.getHeight());
// The band starts one status-bar height from the top and is two such heights shorter than the
// screen, so it ends where pnlstatus begins. At height 800 and scale 2, pnlstatus is 104 high at
// top 696, and hsv1 runs from 104 to 696.
views.get("hsv1").vw.setHeight((int)(((100d / 100) * height) - (views.get("pnlstatus").vw.getHeight()) - (views.get("pnlstatus").vw.getHeight())));
views.get("pnl1").vw.setLeft((int)((0d / 100) * width));
views.get("pnl1").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("pnl1").vw.setTop(views.get("pnlstatus").vw.getHeight());
views.get("pnl1").vw.setHeight((int)(((100d / 100) * height) - (views.get("pnlstatus").vw.getHeight()) - (views.get("pnlstatus").vw.getHeight())));
views.get("listview1").vw.setLeft((int)((6d / 100) * width));
views.get("listview1").vw.setWidth((int)(((94d / 100) * width) - ((6d / 100) * width)));
views.get("listview1").vw.setTop(views.get("pnlstatus").vw.getHeight());
views.get("listview1").vw.setHeight((int)(((100d / 100) * height) - (views.get("pnlstatus").vw.getHeight()) - (views.get("pnlstatus").vw.getHeight())));
views.get("listview1").vw.setVisible(BA.parseBoolean("false"));
}
}
