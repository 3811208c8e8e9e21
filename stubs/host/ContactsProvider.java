// Stand-in for the device's contacts provider (authority com.android.contacts), for running under
// Robolectric, which has none. An in-memory SQLite database with the real ContactsContract column
// names; the selections and sort orders callers pass go straight to SQLite over these views:
//   raw_contacts[/#]      view_raw_contacts: _id, contact_id, account_name, account_type, deleted,
//                         display_name (best name row: StructuredName, else Organization, Phone, Email)
//   data[/#]              view_data: data columns + contact_id, display_name, account_*, lookup, ...
//   contacts[/#], contacts/lookup/KEY   view_contacts: one contact per raw contact
//   groups[/#], groups_summary (summ_count, summ_phones), phone_lookup/NUMBER
// Deletes act as on a device: with caller_is_syncadapter=true rows go for good (with their data
// rows), and so do local raw contacts (no account); otherwise raw contacts are only flagged
// deleted=1 and lose their contact (so their data rows drop out of data/contacts queries) and
// groups are flagged deleted=1; deleting a group drops its memberships. applyBatch runs in one
// transaction, as the device's provider does. Contact ids come from a sequence of their own, as on
// a device in use, where they seldom equal raw contact ids: here they start at 101.
package host;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

public class ContactsProvider extends ContentProvider {
    static final String NAME = CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
            ORG = CommonDataKinds.Organization.CONTENT_ITEM_TYPE, PHONE = CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
            EMAIL = CommonDataKinds.Email.CONTENT_ITEM_TYPE, MEMBER = CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE;

    // code = 2 * kind (+1 for a row URI); kind indexes VIEW and TABLE
    private static final int RAW = 0, DATA = 2, CONTACTS = 4, GROUPS = 6, LOOKUP = 8, SUMMARY = 10, PHONE_LOOKUP = 12;
    private static final String[] VIEW = {"view_raw_contacts", "view_data", "view_contacts", "groups",
            "view_contacts", "view_groups_summary", "view_phone_lookup"};
    private static final String[] TABLE = {"raw_contacts", "data", null, "groups"};
    /**
     * URIs not added here, such as data/phones, data/emails or contacts/#/data, throw
     * IllegalArgumentException in this stub, while the device's provider serves them.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        String a = ContactsContract.AUTHORITY;
        MATCHER.addURI(a, "raw_contacts", RAW);
        MATCHER.addURI(a, "raw_contacts/#", RAW + 1);
        MATCHER.addURI(a, "data", DATA);
        MATCHER.addURI(a, "data/#", DATA + 1);
        MATCHER.addURI(a, "contacts", CONTACTS);
        MATCHER.addURI(a, "contacts/#", CONTACTS + 1);
        // Only one segment after lookup matches here; the device's provider also takes
        // contacts/lookup/KEY/ID, the form Contacts.getLookupUri builds, which throws in this
        // stub.
        MATCHER.addURI(a, "contacts/lookup/*", LOOKUP);
        MATCHER.addURI(a, "groups", GROUPS);
        MATCHER.addURI(a, "groups/#", GROUPS + 1);
        MATCHER.addURI(a, "groups_summary", SUMMARY);
        MATCHER.addURI(a, "phone_lookup/*", PHONE_LOOKUP);
    }

    /**
     * The display name comes from these kinds only; the device's provider also ranks a nickname
     * and a phonetic name between a structured name and an organization.
     */
    private static String firstData(String mimetype) {
        return "(SELECT data1 FROM data d WHERE d.raw_contact_id=r._id AND d.mimetype='" + mimetype
                + "' AND d.data1<>'' ORDER BY d._id LIMIT 1)";
    }

    private static String member(String groupCondition) {
        return "EXISTS(SELECT 1 FROM data d JOIN groups g ON g._id=d.data1 WHERE d.raw_contact_id=r._id AND d.mimetype='"
                + MEMBER + "' AND g.deleted=0" + groupCondition + ")";
    }

    private static String groupCount(String condition) {
        return "(SELECT COUNT(DISTINCT v.contact_id) FROM view_data v WHERE v.mimetype='" + MEMBER
                + "' AND v.data1=g._id" + condition + ")";
    }

    /**
     * These tables hold only the columns named here. Projecting other columns the device's
     * provider has, such as starred, dirty, version or sourceid, fails with an SQLiteException.
     */
    private static final String[] SCHEMA = {
        "CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + " times_contacted INTEGER NOT NULL DEFAULT 0, last_time_contacted INTEGER NOT NULL DEFAULT 0)",
        "INSERT INTO sqlite_sequence (name, seq) VALUES ('contacts', 100)",
        "CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
            + " account_name TEXT, account_type TEXT, deleted INTEGER NOT NULL DEFAULT 0)",
        "CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL,"
            + " mimetype TEXT NOT NULL, is_primary INTEGER NOT NULL DEFAULT 0, is_super_primary INTEGER NOT NULL DEFAULT 0,"
            + " data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT,"
            + " data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 BLOB)",
        "CREATE TABLE groups (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, notes TEXT, account_name TEXT,"
            + " account_type TEXT, system_id TEXT, group_visible INTEGER NOT NULL DEFAULT 0,"
            + " should_sync INTEGER NOT NULL DEFAULT 1, group_is_read_only INTEGER NOT NULL DEFAULT 0,"
            + " deleted INTEGER NOT NULL DEFAULT 0)",
        "CREATE VIEW view_raw_contacts AS SELECT r.*, coalesce(" + firstData(NAME) + "," + firstData(ORG) + ","
            + firstData(PHONE) + "," + firstData(EMAIL) + ") AS display_name FROM raw_contacts r",
        // a contact is in a visible group when it belongs to one, or to no group at all
        "CREATE VIEW view_contacts AS SELECT c._id AS _id, r.display_name AS display_name, '0r' || r._id AS lookup,"
            + " r._id AS name_raw_contact_id, c.times_contacted AS times_contacted,"
            + " c.last_time_contacted AS last_time_contacted,"
            + " CAST(EXISTS(SELECT 1 FROM data d WHERE d.raw_contact_id=r._id AND d.mimetype='" + PHONE
            + "') AS INTEGER) AS has_phone_number,"
            + " CAST(" + member(" AND g.group_visible=1") + " OR NOT " + member("") + " AS INTEGER) AS in_visible_group"
            + " FROM contacts c JOIN view_raw_contacts r ON r.contact_id=c._id",
        "CREATE VIEW view_data AS SELECT d.*, r.contact_id AS contact_id, r.account_name AS account_name,"
            + " r.account_type AS account_type, c.display_name AS display_name, c.lookup AS lookup,"
            + " c.times_contacted AS times_contacted, c.last_time_contacted AS last_time_contacted,"
            + " c.has_phone_number AS has_phone_number, c.in_visible_group AS in_visible_group"
            + " FROM data d JOIN raw_contacts r ON r._id=d.raw_contact_id JOIN view_contacts c ON c._id=r.contact_id",
        "CREATE VIEW view_groups_summary AS SELECT g.*, " + groupCount("") + " AS summ_count, "
            + groupCount(" AND v.has_phone_number=1") + " AS summ_phones FROM groups g",
        "CREATE VIEW view_phone_lookup AS SELECT contact_id AS _id, _id AS data_id, display_name, lookup,"
            + " in_visible_group, has_phone_number, data1 AS number, data2 AS type, data3 AS label,"
            + " data4 AS normalized_number FROM view_data WHERE mimetype='" + PHONE + "'",
    };

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) { // in memory
            @Override public void onCreate(SQLiteDatabase db) {
                for (String sql : SCHEMA) db.execSQL(sql);
            }
            @Override public void onUpgrade(SQLiteDatabase db, int from, int to) {}
        };
        return true;
    }

    private SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    private static int match(Uri uri) {
        int code = MATCHER.match(uri);
        if (code < 0) throw new IllegalArgumentException("Unknown URI " + uri);
        return code;
    }

    // ids of the phone rows whose number matches, compared the way the framework compares numbers
    private ArrayList<String> matchingPhones(String number) {
        ArrayList<String> ids = new ArrayList<String>();
        try (Cursor c = db().rawQuery("SELECT data_id, number FROM view_phone_lookup", null)) {
            while (c.moveToNext()) {
                if (PhoneNumberUtils.compare(c.getString(1), number)) ids.add(c.getString(0));
            }
        }
        return ids;
    }

    // the ids of the rows of the URI's view that the selection picks
    private String[] ids(Uri uri, String selection, String[] args) {
        ArrayList<String> ids = new ArrayList<String>();
        try (Cursor c = query(uri, new String[] {"_id"}, selection, args, null)) {
            while (c.moveToNext()) ids.add(c.getString(0));
        }
        return ids.toArray(new String[0]);
    }

    // "(?,?,...)": one argument for each of the count ids
    private static String in(int count) {
        return "(" + TextUtils.join(",", Collections.nCopies(count, "?")) + ")";
    }

    // the URI's own values come first among the arguments, as its conditions come first in the query
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        int code = match(uri);
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(VIEW[code / 2]);
        ArrayList<String> all = new ArrayList<String>();
        if (code % 2 == 1) {
            qb.appendWhere("_id=?");
            all.add(String.valueOf(ContentUris.parseId(uri)));
        }
        if (code == LOOKUP) {
            qb.appendWhere("lookup=?");
            all.add(uri.getPathSegments().get(2));
        }
        if (code == PHONE_LOOKUP) {
            ArrayList<String> phones = matchingPhones(uri.getLastPathSegment());
            qb.appendWhere("data_id IN " + in(phones.size()));
            all.addAll(phones);
        }
        if (args != null) Collections.addAll(all, args);
        return qb.query(db(), projection, selection, all.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int code = match(uri);
        ContentValues v = new ContentValues(values);
        SQLiteDatabase db = db();
        long id;
        if (code == RAW) {
            v.put("contact_id", db.compileStatement("INSERT INTO contacts DEFAULT VALUES").executeInsert());
            id = db.insertOrThrow("raw_contacts", null, v);
        } else if (code == DATA) {
            completeData(v);
            id = db.insertOrThrow("data", null, v);
        } else if (code == GROUPS) {
            id = db.insertOrThrow("groups", null, v);
        } else {
            throw new UnsupportedOperationException("Cannot insert into " + uri);
        }
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    // what the device fills in on a data row: a name's display name from its parts, a phone's E.164 form
    private static void completeData(ContentValues v) {
        if (v.getAsLong("raw_contact_id") == null) throw new IllegalArgumentException("raw_contact_id is required");
        String mimetype = v.getAsString("mimetype");
        if (TextUtils.isEmpty(mimetype)) throw new IllegalArgumentException("mimetype is required");
        // This stub only joins the parts into data1; the device's provider also splits a given
        // data1 into its name parts, which stay empty here.
        if (NAME.equals(mimetype) && TextUtils.isEmpty(v.getAsString("data1"))) {
            StringBuilder name = new StringBuilder();
            for (String part : new String[] {"data4", "data2", "data5", "data3", "data6"}) { // prefix given middle family suffix
                String s = v.getAsString(part);
                if (!TextUtils.isEmpty(s)) name.append(name.length() > 0 ? " " : "").append(s);
            }
            if (name.length() > 0) v.put("data1", name.toString());
        }
        if (PHONE.equals(mimetype) && !v.containsKey("data4") && v.getAsString("data1") != null) {
            v.put("data4", PhoneNumberUtils.formatNumberToE164(v.getAsString("data1"), Locale.getDefault().getCountry()));
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        int code = match(uri);
        String table = code / 2 < TABLE.length ? TABLE[code / 2] : null;
        // Contacts cannot be updated in this stub, though the device's provider lets callers set a
        // contact's columns such as starred.
        if (table == null) throw new UnsupportedOperationException("Cannot update " + uri);
        String[] ids = ids(uri, selection, args);
        return db().update(table, values, "_id IN " + in(ids.length), ids);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int code = match(uri);
        boolean sync = uri.getBooleanQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, false);
        if (code == LOOKUP) selection = null; // the device deletes the looked-up contact, whatever the selection
        String[] ids = ids(uri, selection, selection == null ? null : args);
        String list = in(ids.length);
        SQLiteDatabase db = db();
        switch (code / 2) {
            case RAW / 2:
                return deleteRawContacts("_id IN " + list, ids, sync);
            case DATA / 2:
                return db.delete("data", "_id IN " + list, ids);
            case CONTACTS / 2:
            case LOOKUP / 2: {
                int n = db.delete("contacts", "_id IN " + list, ids);
                deleteRawContacts("contact_id IN " + list, ids, sync);
                return n;
            }
            case GROUPS / 2: {
                ArrayList<String> memberArgs = new ArrayList<String>(Arrays.asList(ids));
                memberArgs.add(0, MEMBER);
                db.delete("data", "mimetype=? AND data1 IN " + list, memberArgs.toArray(new String[0]));
                if (sync) return db.delete("groups", "_id IN " + list, ids);
                ContentValues v = new ContentValues();
                v.put("deleted", 1);
                return db.update("groups", v, "_id IN " + list, ids);
            }
            default:
                throw new UnsupportedOperationException("Cannot delete " + uri);
        }
    }

    private int deleteRawContacts(String where, String[] args, boolean sync) {
        SQLiteDatabase db = db();
        String gone = sync ? where : "(" + where + ") AND account_name IS NULL AND account_type IS NULL";
        db.delete("data", "raw_contact_id IN (SELECT _id FROM raw_contacts WHERE " + gone + ")", args);
        int n = db.delete("raw_contacts", gone, args);
        if (!sync) {
            ContentValues v = new ContentValues();
            v.put("deleted", 1);
            v.putNull("contact_id");
            n += db.update("raw_contacts", v, where, args);
        }
        db.execSQL("DELETE FROM contacts WHERE _id NOT IN (SELECT contact_id FROM raw_contacts WHERE contact_id IS NOT NULL)");
        return n;
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public String getType(Uri uri) {
        // Always null in this stub; the device's provider gives each URI its MIME type, such as
        // Contacts.CONTENT_TYPE.
        return null;
    }
}
