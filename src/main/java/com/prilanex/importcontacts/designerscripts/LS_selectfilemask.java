/*
 * Lays out a screen with a full-width abmenu at the top and the status bar pnlstatus pinned to the
 * bottom. The panel panelused fills the central 90% column above that bar, customlistviewbody
 * starts at a multiple of the height of abmenu, and edtfilepath is hidden. The two variant methods
 * differ only in that multiple: three in LS_320x480_1 and two in LS_480x320_1. LS_general only
 * scales the views.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_selectfilemask{

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
views.get("abmenu").vw.setTop(0);
views.get("abmenu").vw.setLeft(0);
views.get("abmenu").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
// Only the top of customlistviewbody is set, from the current height of abmenu: a height of 48
// puts the body at 144, and its other bounds stay unchanged.
views.get("customlistviewbody").vw.setTop((int)((views.get("abmenu").vw.getHeight()) * 3d));
views.get("pnlstatus").vw.setHeight((int)(52d * scale));
views.get("pnlstatus").vw.setTop((int)((100d / 100) * height - views.get("pnlstatus").vw.getHeight()));
views.get("pnlstatus").vw.setLeft(0);
views.get("pnlstatus").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("panelused").vw.setTop(0);
// panelused runs from the top of the screen to the top of pnlstatus, so pnlstatus must be placed
// first: at height 480 and scale 1, panelused is 428 high.
views.get("panelused").vw.setHeight((int)((views.get("pnlstatus").vw.getTop()) - (0d)));
views.get("panelused").vw.setLeft((int)((5d / 100) * width));
views.get("panelused").vw.setWidth((int)(((95d / 100) * width) - ((5d / 100) * width)));
views.get("edtfilepath").vw.setVisible(BA.parseBoolean("false"));
}
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
views.get("abmenu").vw.setTop(0);
views.get("abmenu").vw.setLeft(0);
views.get("abmenu").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
// In this variant the multiple is two: an abmenu height of 48 puts the body at 96.
views.get("customlistviewbody").vw.setTop((int)((views.get("abmenu").vw.getHeight()) * 2d));
views.get("pnlstatus").vw.setHeight((int)(52d * scale));
views.get("pnlstatus").vw.setTop((int)((100d / 100) * height - views.get("pnlstatus").vw.getHeight()));
views.get("pnlstatus").vw.setLeft(0);
views.get("pnlstatus").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("panelused").vw.setTop(0);
views.get("panelused").vw.setHeight((int)((views.get("pnlstatus").vw.getTop()) - (0d)));
views.get("panelused").vw.setLeft((int)((5d / 100) * width));
views.get("panelused").vw.setWidth((int)(((95d / 100) * width) - ((5d / 100) * width)));
views.get("edtfilepath").vw.setVisible(BA.parseBoolean("false"));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.setScaleRate(0.5d);
LayoutBuilder.scaleAll(views);
}
}
