// Stand-in for the ads service's SDK (not rebuilt): starting it only logs that it started.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
    public static class MobileAdsWrapper {
        public void Initialize() {
            BA.LogInfo("MobileAds initialized (stand-in)");
        }
    }
}
