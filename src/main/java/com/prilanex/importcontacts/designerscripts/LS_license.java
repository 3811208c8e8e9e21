/*
 * Has two hand-placed methods that run the same steps, plus a general method that only scales all
 * views. Each hand-placed method puts a full-width status panel of height 52 * scale at the bottom
 * and a web view filling the space above it. Two buttons split the width in half and take the
 * panel's height.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_license {

    public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		views.get("pnlstatus").vw.setLeft((int)((0d / 100) * width));
		views.get("pnlstatus").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("pnlstatus").vw.setHeight((int)(52d * scale));
		// The height is set first, so this top reads the new 52 * scale. For example, height 480
		// and scale 2 give a top of 376.
		views.get("pnlstatus").vw.setTop((int)(((100d / 100) * height) - (views.get("pnlstatus").vw.getHeight())));
		views.get("webview1").vw.setLeft((int)((0d / 100) * width));
		views.get("webview1").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("webview1").vw.setTop((int)((0d / 100) * height));
		// The web view ends where the panel begins. For example, 480 - 104 = 376.
		views.get("webview1").vw.setHeight((int)((((100d - 0) / 100) * height) - ((0d / 100) * height) - (views.get("pnlstatus").vw.getHeight())));
		views.get("button1").vw.setLeft((int)((0d / 100) * width));
		views.get("button1").vw.setWidth((int)((((50d - 0) / 100) * width) - ((0d / 100) * width)));
		// Both buttons copy the panel's height, so the panel must be sized before them.
		views.get("button1").vw.setHeight(views.get("pnlstatus").vw.getHeight());
		views.get("button2").vw.setLeft((int)((50d / 100) * width));
		// For example, width 480 gives button1 left 0 and width 240, and button2 left 240 and
		// width 240.
		views.get("button2").vw.setWidth((int)(((100d / 100) * width) - ((50d / 100) * width)));
		views.get("button2").vw.setHeight(views.get("pnlstatus").vw.getHeight());
    }
    /**
     * Repeats the other hand-placed method statement for statement, with the same percentages and
     * the same 52 * scale panel.
     */
    public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		views.get("pnlstatus").vw.setLeft((int)((0d / 100) * width));
		views.get("pnlstatus").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("pnlstatus").vw.setHeight((int)(52d * scale));
		views.get("pnlstatus").vw.setTop((int)(((100d / 100) * height) - (views.get("pnlstatus").vw.getHeight())));
		views.get("webview1").vw.setLeft((int)((0d / 100) * width));
		views.get("webview1").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("webview1").vw.setTop((int)((0d / 100) * height));
		views.get("webview1").vw.setHeight((int)((((100d - 0) / 100) * height) - ((0d / 100) * height) - (views.get("pnlstatus").vw.getHeight())));
		views.get("button1").vw.setLeft((int)((0d / 100) * width));
		views.get("button1").vw.setWidth((int)((((50d - 0) / 100) * width) - ((0d / 100) * width)));
		views.get("button1").vw.setHeight(views.get("pnlstatus").vw.getHeight());
		views.get("button2").vw.setLeft((int)((50d / 100) * width));
		views.get("button2").vw.setWidth((int)(((100d / 100) * width) - ((50d / 100) * width)));
		views.get("button2").vw.setHeight(views.get("pnlstatus").vw.getHeight());
    }
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.setScaleRate(0.5);
LayoutBuilder.scaleAll(views);
    }
}
