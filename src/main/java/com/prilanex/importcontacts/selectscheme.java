/*
 * Activity whose static create handler loads seven layouts in the order given, starting with
 * "selectscheme" and followed by scheme panels and two label layouts. AppStartTest shows that an
 * uncaught error in the starter ends with this screen opened.
 */
package com.prilanex.importcontacts;

import anywheresoftware.b4a.B4AActivity;

public class selectscheme extends B4AActivity {
	public static selectscheme mostCurrent;

	public static Class<?> getObject() {
		return selectscheme.class;
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("selectscheme",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("pnlschema1",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("pnlregscheme",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("pnlloadscheme",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("pnldelschema",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("labelsel",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("labelright",mostCurrent.activityBA);
return "";
}
}
