// Example for the contacts libraries (prilanex.rubrica.ContactsExtra, ContactsExtra2): sets the app
// going as the app does (host.Launcher.startApp(): the device's providers, the starter service, main),
// inserts two contacts, reads them back by several keys, counts them and deletes one, printing each
// result. Robolectric hosts it, as it hosts the app.
//   mvn -q test-compile exec:exec -Dmain=ContactsExample
import android.database.Cursor;
import android.provider.ContactsContract.Data;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import host.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prilanex.rubrica.ContactsExtra;
import prilanex.rubrica.ContactsExtra2;

public class ContactsExample {
    public static void main(String[] args) {
        // Hands Run to the Robolectric host, so the Android calls below have a device, its
        // providers and a looper to act on.
        Launcher.runInHost(Run.class);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void run() throws Exception {
            Launcher.startApp();
            ContactsExtra ce = new ContactsExtra();
            ContactsExtra2 ce2 = new ContactsExtra2();
            String N = "Null"; // a field given as "Null" (or "") is not written

            // account, type, name style, display name, 2 phonetic, business phone, e-mail, mobile, fax,
            // home phone, e-mail, mobile, fax, 8 second ones, prefix, given, middle, family, suffix,
            // work address (street, city, zip, region, country), home address, company, title, web, note
            int mario = ce.InsertContact("me@example.com", "com.google", "0", "Mario Rossi", N, N,
                    "+39 06 1234 5678", "mario@acme.it", N, N, N, "mario@home.it", "+39 333 123 4567", N,
                    N, N, N, N, N, N, N, N, N, "Mario", N, "Rossi", N,
                    "Via Roma 1", "Roma", "00184", "RM", "IT", N, N, N, N, N,
                    "ACME", "Sales", "http://acme.it", "Met at the fair");
            // the same, all name parts in one row, then a third address and the "other" phones and e-mails
            int anna = ce.InsertContact2(null, null, "0", null, N, N, N, N, N, N,
                    "+39 011 765 4321", "anna@home.it", "+39 347 555 0101", N, N, N, N, N, N, N, N, N,
                    null, "Anna", null, "Bianchi", null, N, N, N, N, N, N, N, N, N, N, N, N, N, N,
                    N, N, N, N, N, N, N, N, N, N, N);
            System.out.println("Inserted raw contacts: " + mario + ", " + anna);
            // The map is keyed by the raw contact id as text; its value is that raw contact's
            // contact id, which the group and birthday calls take.
            String marioId = (String) ce.GetContactByRaw("" + mario).Get("" + mario);
            String annaId = (String) ce.GetContactByRaw("" + anna).Get("" + anna);
            System.out.println("Their contact ids: " + marioId + ", " + annaId);
            ce2.AddBirthday(marioId, "1980-04-12");
            String friends = ce.CreateGroup("Friends", "1", "me@example.com", "com.google", "from the example");
            // AddGroup takes the contact id, while AddGroupToContact takes the raw contact id, so
            // Mario goes in by marioId and Anna by her raw id.
            ce.AddGroup(marioId, friends);
            ce.AddGroupToContact("" + anna, friends);

            print("All contacts", ce.GetAllContacts(true));
            print("By phone +39 06 1234 5678", ce.GetContactByPhone("+39 06 1234 5678"));
            // Anna's mobile, "+39 347 555 0101", written without its spaces.
            print("By normalized phone +393475550101", ce.GetContactByNormalizedPhone("+393475550101"));
            print("By e-mail mario@home.it", ce.GetContactByEmail("mario@home.it"));
            // Address parts that are not searched on are passed as "".
            print("By address Via Roma 1, Roma", ce.GetContactByAddress("Via Roma 1", "", "Roma", "", ""));
            print("By company ACME", ce.GetContactByCompany("ACME"));
            print("By note", ce.GetContactByNotes("Met at the fair"));
            print("By web site", ce.GetContactByWeb("http://acme.it"));
            print("By date 1980-04-12", ce2.GetContactByDate("1980-04-12"));
            print("In group Friends (" + friends + ")", ce.GetContactByGroup(friends));
            print("Groups of Anna Bianchi", ce.GetGroupsByNameContact("Anna Bianchi"));
            print("In account me@example.com", ce2.GetContactsByaccount("me@example.com", "com.google"));
            printRows(mario);
            printRows(anna);
            System.out.println("Visible contacts: " + ce.TotalContacts(true)
                    + ", in me@example.com: " + ce.TotalContacts_account("me@example.com", "com.google"));

            // The display name is the key here; the count and list below show the contact gone.
            System.out.println("Delete Anna Bianchi: " + ce.DeleteContactByDisplayName("Anna Bianchi"));
            System.out.println("Visible contacts: " + ce.TotalContacts(true));
            print("All contacts", ce.GetAllContacts(true));
        }
    }

    /** Prints a result: each key and its value (a String[] value as its items). */
    static void print(String label, Map result) {
        System.out.println(label + ":");
        // getObject() gives the underlying java.util.Map, so its entries can be walked directly.
        for (java.util.Map.Entry<Object, Object> e : result.getObject().entrySet()) {
            Object v = e.getValue();
            System.out.println("  " + e.getKey() + " = " + (v instanceof String[] ? String.join(" | ", (String[]) v) : v));
        }
    }

    /** Prints the data rows of a raw contact as the device's provider holds them. */
    static void printRows(int raw) {
        System.out.println("Data of raw contact " + raw + ":");
        // Ordered by Data._ID, so the rows print in the order they were written.
        try (Cursor c = BA.applicationContext.getContentResolver().query(Data.CONTENT_URI,
                new String[] {Data.MIMETYPE, Data.DATA1, Data.DATA2}, Data.RAW_CONTACT_ID + "=?", new String[] {String.valueOf(raw)}, Data._ID)) {
            while (c.moveToNext())
                System.out.println("  " + c.getString(0).replaceAll(".*/", "") + ": " + c.getString(1)
                        + (c.getString(2) != null && c.getString(2).matches("\\d+") ? " (type " + c.getString(2) + ")" : ""));
        }
    }
}
