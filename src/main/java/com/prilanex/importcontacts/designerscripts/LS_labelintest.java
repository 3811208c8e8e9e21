/*
 * After scaling, sets only horizontal positions: a button and label pair on the left edge and
 * another pair on the right edge, each label placed beside its button.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_labelintest {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("btnprec").vw.setLeft((int)((0d / 100) * width));
// The label starts where the button ends, because the button's left was just set to 0.
views.get("lblprec").vw.setLeft(views.get("btnprec").vw.getWidth());
views.get("btnsucc").vw.setLeft((int)((100d * width / 100) - (views.get("btnsucc").vw.getWidth())));
// Reads btnsucc's left, so this must run after btnsucc is placed.
views.get("lblsucc").vw.setLeft((int)((views.get("btnsucc").vw.getLeft()) - views.get("lblsucc").vw.getWidth()));
    }
}
