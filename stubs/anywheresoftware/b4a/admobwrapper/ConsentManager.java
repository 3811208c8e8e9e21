// Stand-in for the ads service's consent SDK (not rebuilt). It knows no location, so the
// request location counts as unknown, and consent is then required; an info update raises
// <event>_InfoUpdated(True) on the main thread, as the SDK answers.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class ConsentManager {
    private BA ba;
    private String eventName;
    private String consentState = "UNKNOWN";

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
    }

    public void AddTestDevice(String id) {
    }

    public void SetDebugGeography(boolean eea) {
    }

    /**
     * Always succeeds here; the SDK asks its server and can report False.
     */
    public void RequestInfoUpdate(List publisherIds) {
        ba.post(new Runnable() {
            public void run() {
                consentState = "REQUIRED";
                ba.raiseEvent(ConsentManager.this, eventName + "_infoupdated", true);
            }
        }, 0);
    }

    public String getConsentState() {
        return consentState;
    }

    public boolean getIsRequestLocationInEeaOrUnknown() {
        return true;
    }
}
