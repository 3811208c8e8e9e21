// Stand-in for the device's SMS provider (authority sms), for running under Robolectric, which has
// none. An in-memory SQLite table with the real Telephony.Sms columns, serving content://sms and
// content://sms/inbox (type 1, newest first by default): query, and insert to put messages in.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.Telephony;

/**
 * Inbox queries add a filter on the inbox type. Inserts set a missing type to inbox, or always set
 * inbox under the inbox URI, and set a missing date to the current time. In this stub, update and
 * delete throw and getType gives null, whereas the platform's SMS provider supports updates,
 * deletions and MIME types.
 */
public class SmsProvider extends ContentProvider {
    private static final int ALL = 0, INBOX = 1;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        MATCHER.addURI("sms", null, ALL);
        MATCHER.addURI("sms", "inbox", INBOX);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) { // in memory
            @Override public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, address TEXT,"
                        + " person INTEGER, date INTEGER, date_sent INTEGER DEFAULT 0, protocol INTEGER,"
                        + " read INTEGER DEFAULT 0, status INTEGER DEFAULT -1, type INTEGER,"
                        + " reply_path_present INTEGER, subject TEXT, body TEXT, service_center TEXT,"
                        + " locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, error_code INTEGER DEFAULT 0,"
                        + " creator TEXT, seen INTEGER DEFAULT 0)");
            }
            @Override public void onUpgrade(SQLiteDatabase db, int from, int to) {}
        };
        return true;
    }

    private static int match(Uri uri) {
        int code = MATCHER.match(uri);
        if (code < 0) throw new IllegalArgumentException("Unknown URI " + uri);
        return code;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("sms");
        if (match(uri) == INBOX) qb.appendWhere("type=" + Telephony.Sms.MESSAGE_TYPE_INBOX);
        return qb.query(helper.getReadableDatabase(), projection, selection, args, null, null,
                sortOrder != null ? sortOrder : Telephony.Sms.DEFAULT_SORT_ORDER);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues v = new ContentValues(values);
        if (match(uri) == INBOX || !v.containsKey("type")) v.put("type", Telephony.Sms.MESSAGE_TYPE_INBOX);
        if (!v.containsKey("date")) v.put("date", System.currentTimeMillis());
        return ContentUris.withAppendedId(uri, helper.getWritableDatabase().insertOrThrow("sms", null, v));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException("Cannot update " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException("Cannot delete " + uri);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
