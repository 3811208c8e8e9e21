/*
 * Runs the app's ContactsExtra and ContactsExtra2 against Robolectric's contacts and SMS providers
 * once the app is started. Each test seeds the same two contacts through twoContacts, then calls
 * lookups, writes and deletes and compares their results as text. s flattens a returned Map, and
 * rows lists a raw contact's data rows in insertion order. The expected ids 1, 2, 101 and 102 rely
 * on every test beginning with empty providers, which the raw ids asserted in twoContacts confirm.
 */
package prilanex.rubrica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.Data;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import host.Launcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contacts libraries in the started app, over the device's contacts and SMS providers. */
@RunWith(RobolectricTestRunner.class)
public class ContactsExtraTest {
    /**
     * Fields given as N ("Null"), or as null, add no data row, as rows(2) shows for Anna. MARIO is
     * the result many lookups share: key 0, then contact id 101, raw id 1 and the display name.
     */
    private static final String N = "Null", MARIO = "0=101,1,Mario Rossi";
    private final ContactsExtra ce = new ContactsExtra();
    private final ContactsExtra2 ce2 = new ContactsExtra2();
    /**
     * Set in startApp after Launcher.startApp, since BA.applicationContext is filled when a BA is
     * built with a context.
     */
    private ContentResolver cr;

    @Before
    public void startApp() throws Exception {
        Launcher.startApp();
        cr = BA.applicationContext.getContentResolver();
    }

    /** Mario Rossi (raw 1, contact 101, account me@x.com) and Anna Bianchi (raw 2, contact 102, no account). */
    private void twoContacts() {
        // The arguments are positional. Which one feeds which row can be read off rows(1) in
        // writesContactsFieldsAndEventsThenDeletesThem. The return is the new raw contact id, 1
        // here.
        assertEquals(1, ce.InsertContact("me@x.com", "com.google", "0", "Mario Rossi", N, N, "+1 202-555-0123",
                "mario@work.com", N, N, N, N, "+1 (202) 555-0188", N, N, N, N, N, N, N, N, N, N, "Mario", N, "Rossi", N,
                "Via Roma 1", "Roma", "00100", "RM", "IT", N, N, N, N, N, "ACME", "Boss", "http://acme.it", "met in Rome"));
        // With null account name and type, Anna gets no account, as TotalContacts_account and
        // getContactAccounts show later.
        assertEquals(2, ce.InsertContact2(null, null, "0", null, N, N, N, N, N, N, "555-0199", "anna@home.it",
                N, N, N, N, N, N, N, N, N, N, null, "Anna", null, "Bianchi", null, N, N, N, N, N, N, N, N, N, N,
                N, N, N, N, N, N, N, N, N, N, N, N, N, N, N));
    }

    /** A result map as "key=value; ...", String[] values joined by commas. */
    private static String s(Map m) {
        StringBuilder b = new StringBuilder();
        // Entries come out in the map's iteration order, so the expected strings also fix that
        // order. A null key or value prints as "null".
        for (java.util.Map.Entry<Object, Object> e : m.getObject().entrySet()) {
            Object v = e.getValue();
            b.append(b.length() > 0 ? "; " : "").append(e.getKey()).append('=')
                    .append(v instanceof String[] ? String.join(",", (String[]) v) : v);
        }
        return b.toString();
    }

    /** The raw contact's data rows in order, as "kind:data1" (+ "/type" when data2 is a type code). */
    private String rows(int raw) {
        StringBuilder b = new StringBuilder();
        // Ordering by _ID gives the rows in the order they were inserted.
        try (Cursor c = cr.query(Data.CONTENT_URI, new String[] {Data.MIMETYPE, Data.DATA1, Data.DATA2},
                Data.RAW_CONTACT_ID + "=?", new String[] {String.valueOf(raw)}, Data._ID)) {
            while (c.moveToNext()) {
                String type = c.getString(2);
                // Cutting up to the last slash turns vnd.android.cursor.item/phone_v2 into
                // phone_v2. DATA2 is appended only when it is all digits, since for kinds such as
                // names it holds text rather than a type code.
                b.append(b.length() > 0 ? "; " : "").append(c.getString(0).replaceAll(".*/", "")).append(':')
                        .append(c.getString(1)).append(type != null && type.matches("\\d+") ? "/" + type : "");
            }
        }
        return b.toString();
    }

    @Test
    public void readsContactsByEachKeyWithTotalsAggregationsAndTheSmsInbox() {
        twoContacts();
        assertEquals("102=Anna Bianchi; 101=Mario Rossi", s(ce.GetAllContacts(true)));
        assertEquals("101=Mario Rossi", s(ce.GetContactById("101")));
        assertEquals("102=Anna Bianchi", s(ce.GetContactByDisplayName("Anna Bianchi")));
        // GetContactByRaw maps raw id 1 to its contact id 101.
        assertEquals("1=101", s(ce.GetContactByRaw("1")));
        assertEquals(MARIO, s(ce.GetContactByPhone("+1 202-555-0123")));
        // The E.164 form of Mario's first number finds him, although it is stored as "+1
        // 202-555-0123".
        assertEquals(MARIO, s(ce.GetContactByNormalizedPhone2("+12025550123")));
        // This lookup returns the number as stored and its normalized form after the contact id
        // and name.
        assertEquals("0=101,Mario Rossi,+1 (202) 555-0188,+12025550188", s(ce.GetContactByNormalizedPhone("+12025550188")));
        assertEquals("2=102,2,Anna Bianchi", s(ce.GetContactByEmail("anna@home.it")));
        assertEquals(MARIO, s(ce.GetContactByAddress("Via Roma 1", "00100", "Roma", "RM", "IT")));
        assertEquals(MARIO, s(ce.GetContactByCompany("ACME")));
        assertEquals("102=Anna Bianchi", s(ce.GetContactByAllFields("Anna", "", "Bianchi")));
        assertEquals(MARIO, s(ce.GetContactByNotes("met in Rome")));
        assertEquals(MARIO, s(ce.GetContactByWeb("http://acme.it")));
        assertEquals("1=Mario Rossi", s(ce.GetContactByRawAccount("1", "me@x.com", "com.google")));
        assertEquals("1=Mario Rossi", s(ce.GetContactByIdContact_account("101", "me@x.com", "com.google")));
        assertEquals(2, (int) ce.TotalContacts(true));
        // Only Mario's raw contact has the account; Anna's has none.
        assertEquals(1, (int) ce.TotalContacts_account("me@x.com", "com.google"));
        assertEquals("102=102,Anna Bianchi,0,0; 101=101,Mario Rossi,0,0", s(ce.GetAllContactsWP(true)));
        assertEquals("1=me@x.com,com.google,1,0,Mario Rossi", s(ce.getaggregations("101")));
        assertEquals("2=null,null,2,Anna Bianchi,0", s(ce.getContactAccounts("102")));
        // An unknown contact gives one entry with null key and value rather than an empty map.
        assertEquals("null=null", s(ce.getaggregations("999")));

        ContentValues sms = new ContentValues();
        sms.put("address", "+39 333 1234");
        sms.put("body", "hello");
        sms.put("date", 1000L);
        cr.insert(Uri.parse("content://sms/inbox"), sms);
        sms.put("body", "see you");
        sms.put("date", 2000L);
        cr.insert(Uri.parse("content://sms/inbox"), sms);
        // The same ContentValues is reused, so this third message keeps the address, body and date
        // of the second. Only the type and the non-inbox URI differ, and it must not be counted.
        sms.put("type", 2); // sent, not in the inbox
        cr.insert(Uri.parse("content://sms"), sms);
        Map inbox = ce.GetInbox(true);
        assertEquals(2, inbox.getSize());
        // Get looks up key 0. The newest message (date 2000, _id 2) comes first, and each field is
        // written as " name:value " with spaces around it.
        String newest = (String) inbox.Get(0);
        assertTrue(newest, newest.startsWith(" _id:2 ") && newest.contains(" address:+39 333 1234 ") && newest.contains(" body:see you "));
        assertTrue(((String) inbox.Get(1)).contains(" body:hello "));
    }

    @Test
    public void groupsAreCreatedFoundJoinedLeftAndDeleted() {
        twoContacts();
        assertEquals("1", ce.CreateGroup("Friends", "1", "me@x.com", "com.google", "n"));
        // Creating a group that already exists with the same title and account returns its id
        // instead of adding another.
        assertEquals("1", ce.CreateGroup("Friends", "1", "me@x.com", "com.google", "n"));
        assertEquals("2", ce.CreateGroup2("Work", "com.google", "n"));
        assertEquals("2", ce.CreateGroup2("Work", "com.google", "n"));
        // CreateGroup2 takes no account name, so Work shows null in that place.
        assertEquals("1=Friends,me@x.com,com.google; 2=Work,null,com.google", s(ce.GetAllGroups()));
        assertEquals("1=Friends,me@x.com,com.google,null,0,1,1,0; 2=Work,null,com.google,null,0,0,1,0", s(ce.GetAllGroupsB()));
        assertEquals("1=Friends,me@x.com,com.google", s(ce.GetIdGroupByTitle2("Friends")));
        assertEquals("2", ce.GetIdGroupByTitle("Work"));
        // A title with no group gives "-1".
        assertEquals("-1", ce.GetIdGroupByTitle("Family"));
        assertEquals("1", ce.GetIdGroupByTitleAndAccount("Friends", "me@x.com", "com.google"));
        assertEquals("Work", ce.GetDescrGroupById(2));

        ce.AddGroup("101", "1");
        // AddGroupToContact reports "OK"; its effect shows below as Anna in Work.
        assertEquals("OK", ce.AddGroupToContact("2", "2"));
        assertEquals("0=1,1,Friends", s(ce.GetGroupsByIdContact("101")));
        assertEquals("2=Work", s(ce.GetGroupsByNameContact("Anna Bianchi")));
        assertEquals(MARIO, s(ce.GetContactByGroup("1")));
        assertEquals("101=101,Mario Rossi,0,0", s(ce.GetContactByGroupWP("1")));
        assertEquals("1=Friends; 2=Work", s(ce.GetOnlyUsedGroups()));
        assertEquals("1=Friends; 2=Work", s(ce.GetOnlyUsedGroupsWp()));
        // Only Friends is listed by GetSelGroups(true). Work, made by CreateGroup2, is listed
        // under false in visibilityAndGroupMembershipDecideWhatIsListed.
        assertEquals("1=Friends", s(ce.GetSelGroups(true)));

        // Removing Mario from Friends returns his contact id and leaves the group with no members.
        assertEquals("101", ce.DeleteGroupContact("101", "1"));
        assertEquals("", s(ce.GetContactByGroup("1")));
        // Only the first entry is fixed; the pattern allows more entries for the same contact
        // after it.
        assertTrue(s(ce.GetContactsNoGroup()).matches("0=101,Mario Rossi(; \\d+=101,Mario Rossi)*"));
        assertEquals("2=Work", s(ce.GetOnlyUsedGroups()));
        // The result is the text "True", not a boolean. Deleting the group also drops Anna's
        // membership in it.
        assertEquals("True", ce.DeleteGroupById("2"));
        assertEquals("", s(ce.GetGroupsByNameContact("Anna Bianchi")));
        assertEquals("True", ce.DeleteGroupByTitle("Friends"));
        assertEquals("", s(ce.GetAllGroups()));
    }

    @Test
    public void writesContactsFieldsAndEventsThenDeletesThem() {
        twoContacts();
        // Phone types 3 and 2, email type 2 and website type 5 are the codes InsertContact stored,
        // in insertion order.
        assertEquals("name:Mario Rossi; name:Mario; name:Rossi; postal-address_v2:Via Roma 1,00100,Roma,RM,IT/2; note:met in Rome;"
                + " phone_v2:+1 202-555-0123/3; phone_v2:+1 (202) 555-0188/2; email_v2:mario@work.com/2;"
                + " organization:ACME; website:http://acme.it/5", rows(1));
        assertEquals("name:Anna Bianchi; phone_v2:555-0199/1; email_v2:anna@home.it/1", rows(2));

        // Besides adding the phone, address and note, this gives Anna's raw contact the account,
        // as GetContactsByaccount shows next. The empty region is left out of the address text,
        // "Via Po 2,10100,Torino,IT".
        assertTrue(ce.AddContactFields("me@x.com", "com.google", "2", N, N, "02 1234", N, N, N, N, N, N, N, N, N, N, N,
                N, N, N, N, N, N, N, N, N, "Via Po 2", "Torino", "10100", "", "IT", N, N, N, N, N, N, N, N, "friend"));
        assertEquals("1=Mario Rossi; 2=Anna Bianchi", s(ce2.GetContactsByaccount("me@x.com", "com.google")));
        assertTrue(ce.AddPhone("102", "333 444", 2));
        assertTrue(ce.AddEmail("102", "anna@work.it", "2"));
        assertTrue(ce.AddNotes("102", "vip"));
        ce.AddAddress("102", "Via Po 3", "10100", "Torino", "", "IT", "1");
        ce.AddCompanyByDisplayName("Anna Bianchi", "Bianchi srl");
        ce.AddWEBSiteByDisplayName("Anna Bianchi", "http://anna.it", "1");
        assertTrue(ce.AddPhoneByIdRaw("2", "555-7777", 7));
        // The event types follow ContactsContract.CommonDataKinds.Event: birthday 3, anniversary
        // 1, other 2, as the rows below show.
        ce2.AddBirthday("102", "1990-05-17");
        ce2.AddAnniversary("102", "2015-06-20");
        ce2.AddOtherDate("102", "2020-01-01");
        assertEquals("name:Anna Bianchi; phone_v2:555-0199/1; email_v2:anna@home.it/1; postal-address_v2:Via Po 2,10100,Torino,IT/2;"
                + " note:friend; phone_v2:02 1234/3; phone_v2:333 444/2; email_v2:anna@work.it/2; note:vip;"
                + " postal-address_v2:Via Po 3,10100,Torino,IT/1; organization:Bianchi srl; website:http://anna.it/1;"
                + " phone_v2:555-7777/7; contact_event:1990-05-17/3; contact_event:2015-06-20/1; contact_event:2020-01-01/2", rows(2));
        assertEquals("0=102,2,Anna Bianchi", s(ce2.GetContactByDate("1990-05-17")));

        // DeleteNotes returns the contact id, while the ByDisplayName deletes return the display
        // name.
        assertEquals("102", ce.DeleteNotes("102", "vip"));
        assertEquals("Anna Bianchi", ce.DeletePhoneByDisplayName("Anna Bianchi", "333 444"));
        assertEquals("Anna Bianchi", ce.DeleteEmailByDisplayName("Anna Bianchi", "anna@work.it"));
        // The empty region matches the address stored without one, so Via Po 2 goes while Via Po 3
        // stays.
        assertEquals("Anna Bianchi", ce.DeleteAddressByDisplayName("Anna Bianchi", "Via Po 2", "10100", "Torino", "", "IT"));
        assertEquals("Anna Bianchi", ce.DeleteCompanyByDisplayName("Anna Bianchi", "Bianchi srl"));
        assertEquals("Anna Bianchi", ce.DeleteWEBSiteByDisplayName("Anna Bianchi", "http://anna.it"));
        assertEquals("name:Anna Bianchi; phone_v2:555-0199/1; email_v2:anna@home.it/1; note:friend; phone_v2:02 1234/3;"
                + " postal-address_v2:Via Po 3,10100,Torino,IT/1; phone_v2:555-7777/7; contact_event:1990-05-17/3;"
                + " contact_event:2015-06-20/1; contact_event:2020-01-01/2", rows(2));

        ce.DeleteContactById("101");
        assertEquals("", s(ce.GetContactById("101")));
        assertTrue(ce.DeleteContactByDisplayName("Anna Bianchi"));
        assertEquals(0, (int) ce.TotalContacts(true));
        // The deletion of raw 1 is checked by its returned map as it stands and by GetContactByRaw
        // then finding nothing.
        assertEquals("1=; 0=", s(ce.DeleteRawContact("1")));
        assertEquals("", s(ce.GetContactByRaw("1")));
    }

    @Test
    public void selectionsTakeOnlyTheFieldsGivenAndAccountsFilter() {
        twoContacts();
        // Empty, null and "Null" fields are left out of the match, so only the city Roma decides
        // and Mario is found.
        assertEquals(MARIO, s(ce.GetContactByAddress("", null, "Roma", N, "")));
        // Every field that is given must match, so the wrong postcode finds no one.
        assertEquals("", s(ce.GetContactByAddress("Via Roma 1", "99999", null, null, null)));
        // The account name comes first and the type second; swapped, nothing matches.
        assertEquals(0, (int) ce.TotalContacts_account("com.google", "me@x.com"));
        assertEquals("", s(ce.GetContactByRawAccount("2", "me@x.com", "com.google")));
        assertTrue(ce.AddContactFields("other@x.com", "com.google", "2", N, N, N, N, N, N, N, N, N, N, N, N, N, N,
                N, N, N, N, N, N, N, N, N, N, N, N, N, N, N, N, N, N, N, N, N, N, "moved"));
        assertEquals(1, (int) ce.TotalContacts_account("me@x.com", "com.google"));
        assertEquals("1=Mario Rossi", s(ce2.GetContactsByaccount("me@x.com", "com.google")));
        assertEquals("2=Anna Bianchi", s(ce2.GetContactsByaccount("other@x.com", "com.google")));
        assertEquals("1", ce.CreateGroup("Friends", "1", "me@x.com", "com.google", "n"));
        // The same title under another account makes a new group, id 2.
        assertEquals("2", ce.CreateGroup("Friends", "1", "other@x.com", "com.google", "n"));
        // The account type is part of the match, so a different type gives "-1".
        assertEquals("-1", ce.GetIdGroupByTitleAndAccount("Friends", "me@x.com", "other.type"));
        // CreateGroup2 returns an existing Friends group of this type, 2, rather than making a
        // third.
        assertEquals("2", ce.CreateGroup2("Friends", "com.google", "n"));
    }

    @Test
    public void visibilityAndGroupMembershipDecideWhatIsListed() {
        twoContacts();
        // Work is the first group made, so its id is "1".
        String work = ce.CreateGroup2("Work", "com.google", "n"); // a new group is not visible
        ce.AddGroupByDisplayName("Anna Bianchi", work);
        // Anna's only group is hidden. So the visible total and GetAllContacts(true) hold only
        // Mario, who is in no group, while false lists only Anna.
        assertEquals(1, (int) ce.TotalContacts(true));
        assertEquals("101=Mario Rossi", s(ce.GetAllContacts(true)));
        assertEquals("102=Anna Bianchi", s(ce.GetAllContacts(false)));
        assertEquals("102=102,Anna Bianchi,0,0", s(ce.GetAllContactsWP(false)));
        assertEquals("101=Mario Rossi", s(ce.GetAllContactsNoGroup(true)));
        // With false this lists no one, whereas GetAllContacts(false) gave Anna.
        assertEquals("", s(ce.GetAllContactsNoGroup(false)));
        assertEquals("101=Mario Rossi", s(ce.GetAllContactsNoGroup2()));
        assertEquals("1=Work", s(ce.GetSelGroups(false)));
        assertEquals("", s(ce.GetSelGroups(true)));

        String friends = ce.CreateGroup("Friends", "1", "me@x.com", "com.google", "n");
        assertTrue(ce.AddGroupByIdRaw("1", friends));
        ce.CreateGroup("Empty", "1", "me@x.com", "com.google", "n");
        // Empty has no members, so it is left out. Work counts through Anna, Friends through
        // Mario.
        assertEquals("1=Work; 2=Friends", s(ce.GetOnlyUsedGroupsWp()));
        ce.DeletePhoneByDisplayName("Anna Bianchi", "555-0199");
        // With her only phone gone, Anna no longer makes Work count here. Friends keeps Mario, who
        // still has phones.
        assertEquals("2=Friends", s(ce.GetOnlyUsedGroupsWp()));
        ce.AddGroupByDisplayName("Mario Rossi", work);
        // The call returns an empty string, yet the next line shows Mario is no longer in Work.
        assertEquals("", ce.DeleteGroupByDisplayName("Mario Rossi", work));
        assertEquals("2=Friends", s(ce.GetGroupsByNameContact("Mario Rossi")));
        // Deleting Anna's phone did not take her out of Work.
        assertEquals("0=102,2,Anna Bianchi", s(ce.GetContactByGroup(work)));
    }

    @Test
    public void deletesByDisplayNameRemoveOnlyTheExactValueOfThatKind() {
        twoContacts();
        String before = rows(1);
        assertEquals("Mario Rossi", ce.DeletePhoneByDisplayName("Mario Rossi", "+1 (202) 555-0188"));
        // Empty parts do not match the stored address, so this removes nothing; the method still
        // returns the name.
        assertEquals("Mario Rossi", ce.DeleteAddressByDisplayName("Mario Rossi", "Via Roma 1", "", "", "", ""));
        // ACME is Mario's company, not a note, so no row is removed.
        assertEquals("Mario Rossi", ce.DeleteNotesByDisplayName("Mario Rossi", "ACME"));
        // A partial name such as "Mario" matches no display name: the delete returns "" and
        // DeleteContactByDisplayName returns false.
        assertEquals("", ce.DeleteEmailByDisplayName("Mario", "mario@work.com"));
        assertFalse(ce.DeleteContactByDisplayName("Mario"));
        // Of all these calls, only the one phone row is gone.
        assertEquals(before.replace(" phone_v2:+1 (202) 555-0188/2;", ""), rows(1));
        assertEquals("name:Anna Bianchi; phone_v2:555-0199/1; email_v2:anna@home.it/1", rows(2));
    }
}
