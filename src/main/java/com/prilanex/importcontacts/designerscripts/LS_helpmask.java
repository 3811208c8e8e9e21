/*
 * After a scaleAll pass, pins an exit button to the top and a status panel of 52 * scale to the
 * bottom. A full-width web view fills the space between them.
 */
package com.prilanex.importcontacts.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_helpmask {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.setScaleRate(0.5);
LayoutBuilder.scaleAll(views);
views.get("btnexithelp").vw.setTop((int)((0d / 100) * height));
views.get("pnlstatus").vw.setTop((int)((100d * height / 100) - (52d * scale)));
// The expression reduces to 52 * scale, matching the top set above, so the panel ends at the
// screen's bottom edge.
views.get("pnlstatus").vw.setHeight((int)((100d * height / 100) - ((100d * height / 100) - (52d * scale))));
views.get("pnlstatus").vw.setLeft((int)((0d / 100) * width));
views.get("pnlstatus").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
views.get("pnlstatus").vw.setHeight((int)(52d * scale));
views.get("webpage").vw.setTop((int)((views.get("btnexithelp").vw.getTop()) + views.get("btnexithelp").vw.getHeight()));
// The web view stops 1% of the screen height above the panel's top.
views.get("webpage").vw.setHeight((int)((views.get("pnlstatus").vw.getTop()-1d/100*height) - ((views.get("btnexithelp").vw.getTop()) + views.get("btnexithelp").vw.getHeight())));
views.get("webpage").vw.setLeft((int)((0d / 100) * width));
views.get("webpage").vw.setWidth((int)((((100d - 0) / 100) * width) - ((0d / 100) * width)));
    }
}
