// Registers the device stand-ins (the contacts and SMS providers of this package) on the
// Robolectric host, which has no such providers of its own, and mounts its external storage.
package host;

import android.os.Environment;
import android.provider.ContactsContract;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

public final class Device {
    private Device() {}

    public static void register() {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(SmsProvider.class, "sms");
        // External storage always reads as mounted here.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }
}
