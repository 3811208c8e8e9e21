/*
 * Activity for choosing the input file. On creation it loads five layouts onto the screen in
 * order, covering options, charset, separator and graphics controls. It also answers the starter's
 * consent flow: it reads and sets the starter's shared ads-notice flag and takes the notice texts
 * from the starter's localizer.
 */
package com.prilanex.importcontacts;

import anywheresoftware.b4a.B4AActivity;

public class selectfile extends B4AActivity {
	public static selectfile mostCurrent;

	public static Class<?> getObject() {
		return selectfile.class;
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("selectfilemask",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("pnloptionsselfile",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("ctrlcharset",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("ctrlsepar",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("ctrlgraphset",mostCurrent.activityBA);
return "";
}
/**
 * Called by the starter's consent flow once the consent state is known: shows the ads notice once.
 */
public static String  _consentstateavailable() throws Exception{
// The flag is set before the Msgbox, so a repeated consent callback finds it true and shows
// nothing. A stored AdsAdvisor preference also sets it true at start.
if (starter._adsadvisorshown==anywheresoftware.b4a.keywords.Common.False) { 
starter._adsadvisorshown = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.Msgbox(anywheresoftware.b4a.BA.ObjectToCharSequence(starter._localizer._localize("This app shows ads")),anywheresoftware.b4a.BA.ObjectToCharSequence(starter._localizer._localize("Ads")),mostCurrent.activityBA);
 };
return "";
}
}
