/*
 * Places the named views of one screen for a 320x480 and a 480x320 size and scales all views in
 * LS_general. Each sized method looks views up by name and sets pixel bounds from width and
 * height: abmenu at the top, pnlstatus at the bottom, list views stacked between them and
 * pnlcontrol taking what is left. Many bounds read back views set earlier in the same method, so
 * statement order matters. Neither sized method sets the height of abmenu or of any list view.
 */
package com.prilanex.importcontacts.designerscripts;

public class LS_selectscheme{
/**
 * Portrait arrangement: every view spans the full width and the list views form one column. A key
 * absent from views makes get return null, so the .vw access throws NullPointerException.
 */
public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
views.get("abmenu").vw.setTop(0);
views.get("abmenu").vw.setLeft(0);
views.get("abmenu").vw.setWidth((int)(width*1.0-0.0));
// The height must be set before the next line reads it back to put the bar flush with the bottom;
// with height 480 and scale 1 it is 52 tall at top 428.
views.get("pnlstatus").vw.setHeight((int)(52.0*scale));
views.get("pnlstatus").vw.setTop((int)(height*1.0-views.get("pnlstatus").vw.getHeight()));
views.get("pnlstatus").vw.setLeft(0);
views.get("pnlstatus").vw.setWidth((int)(width*1.0-0.0));
// Each list view starts at the bottom of the one set just before it, so these lines must keep this
// order; with abmenu 50 tall and list views 60 tall, the tops are 50, 110, 170, 230 and 290.
views.get("customlistviewintest").vw.setTop((int)(views.get("abmenu").vw.getTop()+views.get("abmenu").vw.getHeight()));
views.get("customlistview1").vw.setTop((int)(views.get("customlistviewintest").vw.getTop()+views.get("customlistviewintest").vw.getHeight()));
views.get("customlistview2").vw.setTop((int)(views.get("customlistview1").vw.getTop()+views.get("customlistview1").vw.getHeight()));
views.get("customlistview3").vw.setTop((int)(views.get("customlistview2").vw.getTop()+views.get("customlistview2").vw.getHeight()));
views.get("customlistview4").vw.setTop((int)(views.get("customlistview3").vw.getTop()+views.get("customlistview3").vw.getHeight()));
views.get("customlistviewintest").vw.setLeft(0);
views.get("customlistviewintest").vw.setWidth((int)(width*1.0-0.0));
views.get("customlistview1").vw.setLeft(0);
views.get("customlistview1").vw.setWidth((int)(width*1.0-0.0));
views.get("customlistview2").vw.setLeft(0);
views.get("customlistview2").vw.setWidth((int)(width*1.0-0.0));
views.get("customlistview3").vw.setLeft(0);
views.get("customlistview3").vw.setWidth((int)(width*1.0-0.0));
views.get("customlistview4").vw.setLeft(0);
views.get("customlistview4").vw.setWidth((int)(width*1.0-0.0));
views.get("pnlcontrol").vw.setTop((int)(views.get("customlistview4").vw.getTop()+views.get("customlistview4").vw.getHeight()));
// Fills the gap between customlistview4 and pnlstatus; continuing the example, 480 - 52 - 350
// gives 78.
views.get("pnlcontrol").vw.setHeight((int)(height*1.0-views.get("pnlstatus").vw.getHeight()-(views.get("customlistview4").vw.getTop()+views.get("customlistview4").vw.getHeight())));
views.get("pnlcontrol").vw.setLeft(0);
views.get("pnlcontrol").vw.setWidth((int)(width*1.0-0.0));
views.get("hsv1").vw.setLeft(0);
views.get("hsv1").vw.setWidth((int)(width*1.0-0.0));
views.get("hsv1").vw.setTop(0);
// Reads pnlcontrol's top plus height, so pnlcontrol must be placed first; 350 + 78 = 428 makes
// hsv1 span from the screen top down to pnlstatus. pnl1 below gets the same bounds.
views.get("hsv1").vw.setHeight((int)(views.get("pnlcontrol").vw.getHeight()*1.0+views.get("pnlcontrol").vw.getTop()-0.0));
views.get("pnl1").vw.setLeft(0);
views.get("pnl1").vw.setWidth((int)(width*1.0-0.0));
views.get("pnl1").vw.setTop(0);
views.get("pnl1").vw.setHeight((int)(views.get("pnlcontrol").vw.getHeight()*1.0+views.get("pnlcontrol").vw.getTop()-0.0));
}
/**
 * Landscape arrangement: customlistviewintest spans the width under abmenu, customlistview1 and 2
 * stack in a left column, and customlistview3 and 4 stack in a right column.
 */
public static void LS_480x320_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
views.get("abmenu").vw.setTop(0);
views.get("abmenu").vw.setLeft(0);
views.get("abmenu").vw.setWidth((int)(width*1.0-0.0));
views.get("pnlstatus").vw.setHeight((int)(52.0*scale));
views.get("pnlstatus").vw.setTop((int)(height*1.0-views.get("pnlstatus").vw.getHeight()));
views.get("pnlstatus").vw.setLeft(0);
views.get("pnlstatus").vw.setWidth((int)(width*1.0-0.0));
views.get("customlistviewintest").vw.setTop((int)(views.get("abmenu").vw.getTop()+views.get("abmenu").vw.getHeight()));
views.get("customlistview1").vw.setTop((int)(views.get("customlistviewintest").vw.getTop()+views.get("customlistviewintest").vw.getHeight()));
views.get("customlistview2").vw.setTop((int)(views.get("customlistview1").vw.getTop()+views.get("customlistview1").vw.getHeight()));
// Anchored to customlistviewintest rather than customlistview2, which puts the right column level
// with customlistview1.
views.get("customlistview3").vw.setTop((int)(views.get("customlistviewintest").vw.getTop()+views.get("customlistviewintest").vw.getHeight()));
views.get("customlistview4").vw.setTop((int)(views.get("customlistview3").vw.getTop()+views.get("customlistview3").vw.getHeight()));
views.get("customlistviewintest").vw.setLeft(0);
views.get("customlistviewintest").vw.setWidth((int)(width*1.0-0.0));
views.get("customlistview1").vw.setLeft(0);
// The left column is 49% of the width and the right starts at 50%, leaving a gap; at width 480 the
// left is 235 wide (235.2 truncated), the right at left 240 and 240 wide.
views.get("customlistview1").vw.setWidth((int)(width*0.490-0.0));
views.get("customlistview2").vw.setLeft(0);
views.get("customlistview2").vw.setWidth((int)(width*0.490-0.0));
views.get("customlistview3").vw.setLeft((int)(width*0.500));
views.get("customlistview3").vw.setWidth((int)(width*1.0-width*0.500));
views.get("customlistview4").vw.setLeft((int)(width*0.500));
views.get("customlistview4").vw.setWidth((int)(width*1.0-width*0.500));
// Only customlistview4's bottom decides where pnlcontrol, hsv1 and pnl1 start; the left column's
// height plays no part.
views.get("pnlcontrol").vw.setTop((int)(views.get("customlistview4").vw.getTop()+views.get("customlistview4").vw.getHeight()));
views.get("pnlcontrol").vw.setHeight((int)(views.get("pnlstatus").vw.getTop()-(views.get("customlistview4").vw.getTop()+views.get("customlistview4").vw.getHeight())));
views.get("pnlcontrol").vw.setLeft(0);
views.get("pnlcontrol").vw.setWidth((int)(width*1.0-0.0));
views.get("hsv1").vw.setLeft(0);
views.get("hsv1").vw.setWidth((int)(width*1.0-0.0));
// Unlike the portrait method, hsv1 and pnl1 take exactly pnlcontrol's band instead of starting at
// the top.
views.get("hsv1").vw.setTop((int)(views.get("customlistview4").vw.getTop()+views.get("customlistview4").vw.getHeight()));
views.get("hsv1").vw.setHeight((int)(views.get("pnlstatus").vw.getTop()-(views.get("customlistview4").vw.getTop()+views.get("customlistview4").vw.getHeight())));
views.get("pnl1").vw.setLeft(0);
views.get("pnl1").vw.setWidth((int)(width*1.0-0.0));
views.get("pnl1").vw.setTop((int)(views.get("customlistview4").vw.getTop()+views.get("customlistview4").vw.getHeight()));
views.get("pnl1").vw.setHeight((int)(views.get("pnlstatus").vw.getTop()-(views.get("customlistview4").vw.getTop()+views.get("customlistview4").vw.getHeight())));
}
/**
 * Applies to every size: sets a rate of 0.3, then 0.5, and only then hands the whole views map to
 * scaleAll.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.500);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
