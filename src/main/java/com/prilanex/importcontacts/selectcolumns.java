/*
 * Activity whose static create handler loads four layouts one after another into the screen
 * reached through mostCurrent: "selectcolumns", an options panel, the titles layout and a label
 * layout.
 */
package com.prilanex.importcontacts;

import anywheresoftware.b4a.B4AActivity;

public class selectcolumns extends B4AActivity {
	public static selectcolumns mostCurrent;

	public static Class<?> getObject() {
		return selectcolumns.class;
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("selectcolumns",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("pnloptions",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("crtltitles",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("labelintest",mostCurrent.activityBA);
return "";
}
}
