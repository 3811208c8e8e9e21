/*
 * Scales every view of the menuexplorer layout with LayoutBuilder.scaleAll, after two scale-rate
 * calls.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menuexplorer {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// This second rate call, 0.5, is the one made right before scaling.
LayoutBuilder.setScaleRate(0.5);
LayoutBuilder.scaleAll(views);
}
}
