/*
 * Activity whose static create handler loads four layouts one after another into the screen
 * reached through mostCurrent: "lastmask", then its panel, options panel and parameters panel
 * layouts, in that order.
 */
package com.prilanex.importcontacts;

import anywheresoftware.b4a.B4AActivity;

public class lastmask extends B4AActivity {
	public static lastmask mostCurrent;

	public static Class<?> getObject() {
		return lastmask.class;
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lastmask",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("pnllastmask",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("pnllastmaskoptions",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("pnllastmaskparam",mostCurrent.activityBA);
return "";
}
}
