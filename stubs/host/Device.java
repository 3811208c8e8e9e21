// Registers the device stand-ins (the contacts and SMS providers of this package) on the
// Robolectric host, which has no such providers of its own.
package host;

import android.provider.ContactsContract;
import org.robolectric.Robolectric;

public final class Device {
    private Device() {}

    public static void register() {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(SmsProvider.class, "sms");
    }
}
