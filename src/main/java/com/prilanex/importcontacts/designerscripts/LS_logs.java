/*
 * The hand-placed method builds the screen from the bottom and top inward. It puts a status panel
 * at the bottom, a row of three buttons just above it and a row of two buttons above that row. A
 * label goes under the top button, and a list fills the space between the label and the upper
 * button row. Each row reads the top of the row below it, so the stacking depends on the order of
 * the statements. The general method only scales.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_logs {

    public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		views.get("btnpreclogs").vw.setTop((int)((0d / 100) * height));
		views.get("pnlstatus").vw.setTop((int)((100d * height / 100) - (52d * scale)));
		// The expression reduces to 52 * scale, the same value the later setHeight writes.
		views.get("pnlstatus").vw.setHeight((int)((100d * height / 100) - ((100d * height / 100) - (52d * scale))));
		views.get("pnlstatus").vw.setLeft((int)((0d / 100) * width));
		views.get("pnlstatus").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("pnlstatus").vw.setHeight((int)(52d * scale));
		views.get("label1").vw.setTop((int)((views.get("btnpreclogs").vw.getTop()) + views.get("btnpreclogs").vw.getHeight() + (1d / 100 * height)));
		views.get("label1").vw.setLeft((int)((0d / 100) * width));
		views.get("label1").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		// The three lower buttons each sit 2% of the screen height above the panel and split the
		// width at 33% and 66%. For example, width 300 gives lefts 0, 99 and 198 and widths 99, 99
		// and 102.
		views.get("btninserted").vw.setTop((int)((views.get("pnlstatus").vw.getTop()) - (2d / 100 * height) - (views.get("btninserted").vw.getHeight())));
		views.get("btninserted").vw.setLeft((int)((0d / 100) * width));
		views.get("btninserted").vw.setWidth((int)((((33d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("btnduplicated").vw.setTop((int)((views.get("pnlstatus").vw.getTop()) - (2d / 100 * height) - (views.get("btnduplicated").vw.getHeight())));
		views.get("btnduplicated").vw.setLeft((int)((33d / 100) * width));
		views.get("btnduplicated").vw.setWidth((int)(((66d / 100) * width) - ((33d / 100) * width)));
		views.get("btnerrors").vw.setTop((int)((views.get("pnlstatus").vw.getTop()) - (2d / 100 * height) - (views.get("btnerrors").vw.getHeight())));
		views.get("btnerrors").vw.setLeft((int)((66d / 100) * width));
		views.get("btnerrors").vw.setWidth((int)(((100d / 100) * width) - ((66d / 100) * width)));
		// The upper row is placed only against btninserted's top, so it lines up with all three
		// lower buttons only when their heights are equal.
		views.get("btnupdated").vw.setTop((int)((views.get("btninserted").vw.getTop()) - (views.get("btnupdated").vw.getHeight())));
		views.get("btnupdated").vw.setLeft((int)((50d / 100) * width));
		views.get("btnupdated").vw.setWidth((int)(((100d / 100) * width) - ((50d / 100) * width)));
		views.get("btnread").vw.setTop((int)((views.get("btninserted").vw.getTop()) - (views.get("btnread").vw.getHeight())));
		views.get("btnread").vw.setLeft((int)((0d / 100) * width));
		views.get("btnread").vw.setWidth((int)((((50d - 0) / 100) * width) - ((0d / 100) * width)));
		// The list is inset 5% of the width on each side, so width 300 gives left 15 and width
		// 270.
		views.get("listview1").vw.setLeft((int)((5d / 100) * width));
		views.get("listview1").vw.setWidth((int)(((95d / 100) * width) - ((5d / 100) * width)));
		views.get("listview1").vw.setTop((int)((views.get("label1").vw.getTop()) + views.get("label1").vw.getHeight()));
		// The height runs from the label's bottom to btnread's top, so btnread must already be
		// placed.
		views.get("listview1").vw.setHeight((int)((views.get("btnread").vw.getTop()) - (((views.get("label1").vw.getTop()) + views.get("label1").vw.getHeight()))));
    }
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.setScaleRate(0.5);
LayoutBuilder.scaleAll(views);
    }
}
