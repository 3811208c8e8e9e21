// Stand-in for the ads service's SDK (not rebuilt): starting it only records that it started.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
    public static class MobileAdsWrapper {
        public static boolean initialized;

        public void Initialize() {
            initialized = true;
            BA.LogInfo("MobileAds initialized (stand-in)");
        }
    }
}
