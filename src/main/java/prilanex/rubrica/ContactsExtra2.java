/*
 * Adds event dates to a contact and lists contacts from the Android contacts provider, through the
 * application context held by BA. The three Add methods share one pattern: look up raw contacts by
 * contact id, keep the last one, and if its id is positive apply a batch with one event insert of
 * a fixed type, using the given date as its start date. The two Get methods each run one query and
 * copy every row into a new B4A Map. The class has no fields, so calls share no state and need no
 * order.
 */
package prilanex.rubrica;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

@BA.Version(4.00f)
@BA.Author("JordanExample")
@BA.ShortName("ContactsExtra2")
public class ContactsExtra2 {
	
	/*
	 * This class adds more ways to use the ContentProviderOperation
	 * class like the Methods that add events stored in the contacts db
	 * like: birthday, anniversary etc.
	 * 
	 */
	
	
	/*
	 * **************************************** ADD EVENTS *****************************************************
	 */
	
	public String AddBirthday (String ContactID, String ContactBirthdayDate){
		
		//Add a birthday date for the contact
		String BirthDayID = "";
		ContentResolver cr = BA.applicationContext.getContentResolver();
		ArrayList <ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
		
		// Selects every raw contact that belongs to the aggregated contact ContactID; only the _ID
		// column is fetched.
		String selection_MainC = "contact_id= ?";
		String[] selection_argumentsC = new String[] {ContactID };
		
		
		
				String [] projection = new String[]{ContactsContract.RawContacts._ID};	
		 Cursor cursor = cr.query(ContactsContract.RawContacts.CONTENT_URI, 
						projection, 
						selection_MainC, 
						selection_argumentsC, 
						null); // order	
		
		 // -1 remains when no row matches; the positive check below then skips the insert and the
		 // empty string is returned.
		 long rawContactId = -1 ;
		 
		 // keeps the id of the last raw contact found
		 while (cursor.moveToNext())
		 {
			
		 rawContactId = cursor.getLong(0);	
		
		 }
			
		 cursor.close();
		 
		 
		if (rawContactId > 0) {
					
			// A null date leaves ops empty; the batch is still applied with no operations and the
			// method returns the empty string.
			if (ContactBirthdayDate != null) {
				// The row is tied to the raw contact through RAW_CONTACT_ID and marked as a
				// birthday event; the date text is stored as given, with no parsing or format
				// check.
				ops.add(ContentProviderOperation.newInsert(
			        ContactsContract.Data.CONTENT_URI)
			        .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
			        .withValue(
			        		android.provider.ContactsContract.Data.MIMETYPE,
			        		ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)
			        .withValue(ContactsContract.CommonDataKinds.Event.TYPE,
			                   ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY)
			        .withValue(ContactsContract.CommonDataKinds.Event.START_DATE,
			        		ContactBirthdayDate)
			        .build());
			}

			// Insert failures are logged and return "-1".
			try {
				cr.applyBatch(android.provider.ContactsContract.AUTHORITY, ops);					
				
			} catch (Exception e) {
				Log.i("Exception", "Exception:" + e);
				BirthDayID = "-1";
			}
		}
			
		// The empty string, or "-1" when the insert failed; no id of the inserted row is returned.
		return BirthDayID;
		
		
	}
	
	/**
	 * Same steps as AddBirthday with TYPE_ANNIVERSARY; it returns "" on success, when no raw
	 * contact is found or when the date is null, and "-1" if applyBatch throws.
	 */
	public String AddAnniversary (String ContactID, String ContactAnniversaryDate){
		
		//Add an anniversary date for the contact
		String AnniversaryID = "";
		ContentResolver cr = BA.applicationContext.getContentResolver();
		ArrayList <ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
		
		String selection_MainC = "contact_id= ?";
		String[] selection_argumentsC = new String[] {ContactID };
		
		
		
				String [] projection = new String[]{ContactsContract.RawContacts._ID};	
		 Cursor cursor = cr.query(ContactsContract.RawContacts.CONTENT_URI, 
						projection, 
						selection_MainC, 
						selection_argumentsC, 
						null); // order	
		
		 long rawContactId = -1 ;
		 
		 while (cursor.moveToNext())
		 {
			
		 rawContactId = cursor.getLong(0);	
		
		 }
			
		 cursor.close();
		 
		 
		if (rawContactId > 0) {
					
			if (ContactAnniversaryDate != null) {
				ops.add(ContentProviderOperation.newInsert(
			        ContactsContract.Data.CONTENT_URI)
			        .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
			        .withValue(
			        		android.provider.ContactsContract.Data.MIMETYPE,
			        		ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)
			        .withValue(ContactsContract.CommonDataKinds.Event.TYPE,
			                   ContactsContract.CommonDataKinds.Event.TYPE_ANNIVERSARY)
			        .withValue(ContactsContract.CommonDataKinds.Event.START_DATE,
			        		ContactAnniversaryDate)
			        .build());
			}

			try {
				cr.applyBatch(android.provider.ContactsContract.AUTHORITY, ops);					
				
			} catch (Exception e) {
				Log.i("Exception", "Exception:" + e);
				AnniversaryID = "-1";
			}
		}
			
		return	AnniversaryID;
		
	}
	
	/**
	 * Same steps with TYPE_OTHER, for a date that is neither a birthday nor an anniversary; the
	 * return values follow AddBirthday.
	 */
	public String AddOtherDate (String ContactID, String ContactOtherDate){
		
		//Add a different date (different from birthday or anniversary) for the contact
		String OtherDateID = "";
		ContentResolver cr = BA.applicationContext.getContentResolver();
		ArrayList <ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
		
		String selection_MainC = "contact_id= ?";
		String[] selection_argumentsC = new String[] {ContactID };
		
		
		
				String [] projection = new String[]{ContactsContract.RawContacts._ID};	
		 Cursor cursor = cr.query(ContactsContract.RawContacts.CONTENT_URI, 
						projection, 
						selection_MainC, 
						selection_argumentsC, 
						null); // order	
		
		 long rawContactId = -1 ;
		 
		 while (cursor.moveToNext())
		 {
			
		 rawContactId = cursor.getLong(0);	
		
		 }
			
		 cursor.close();
		 
		 
		if (rawContactId > 0) {
					
			if (ContactOtherDate != null) {
				ops.add(ContentProviderOperation.newInsert(
			        ContactsContract.Data.CONTENT_URI)
			        .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
			        .withValue(
			        		android.provider.ContactsContract.Data.MIMETYPE,
			        		ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)
			        .withValue(ContactsContract.CommonDataKinds.Event.TYPE,
			                   ContactsContract.CommonDataKinds.Event.TYPE_OTHER)
			        .withValue(ContactsContract.CommonDataKinds.Event.START_DATE,
			        		ContactOtherDate)
			        .build());
			}

			try {
				cr.applyBatch(android.provider.ContactsContract.AUTHORITY, ops);					
				
			} catch (Exception e) {
				Log.i("Exception", "Exception:" + e);
				OtherDateID = "-1";
			}
		}
			
		return	OtherDateID;
		
	}
	
	/*
	 * ******************************************** RETRIEVE CONTACT LISTS*********************************
	 */
	
public  Map GetContactByDate(String DataCompleanno) {
		
		Map contactsList = new Map();
		contactsList.Initialize();
		
	final Uri CONTENT_URI = ContactsContract.Data.CONTENT_URI;
		
		// Data rows carry their contact id and raw contact id, plus the contact's display name, so
		// one query yields all three fields.
		final String[] PROJECTION = 
		{
			ContactsContract.Data.CONTACT_ID, 
			ContactsContract.Data.RAW_CONTACT_ID,
			ContactsContract.Contacts.DISPLAY_NAME
		};		
		
		// Matches the start date of event rows only.
		final String FILTER = ContactsContract.Data.DATA1 + "=? AND " + ContactsContract.Data.MIMETYPE + "=?";
		// DataCompleanno must equal the stored date text exactly; the event TYPE is not filtered,
		// so birthday, anniversary and other events on that date all match.
		final String[] FILTER_ARGS = new String[] {String.valueOf(DataCompleanno), ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE};
		
		final Cursor cursor = BA.applicationContext.getContentResolver().query(CONTENT_URI, PROJECTION, FILTER, FILTER_ARGS, null);
		
		while (cursor.moveToNext()) {
			
			String [] mdata = new String [3];
		
			mdata[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID));
			mdata[1] = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID));
			mdata[2] = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
			// Keyed by the zero-based row position, so two matching rows give keys 0 and 1. Each
			// value is a String array of contact id, raw contact id and display name, and a
			// contact with two events on that date appears twice.
			contactsList.Put(cursor.getPosition(), mdata);
			
		}
		cursor.close();
		
		return contactsList;
		
	}

/**
 * Maps raw contact id to display name for the raw contacts stored under one account; the Map is
 * empty if none match.
 */
public  Map GetContactsByaccount(String AccountName, String Accounttype) {
		
		Map contactsList = new Map();
		contactsList.Initialize();
		
		final Uri CONTENT_URI = ContactsContract.RawContacts.CONTENT_URI;
			
		final String[] PROJECTION = 
		{ContactsContract.RawContacts.CONTACT_ID,
		ContactsContract.RawContacts.ACCOUNT_TYPE,
		ContactsContract.RawContacts.ACCOUNT_NAME,
		ContactsContract.RawContacts._ID, ContactsContract.Contacts.DISPLAY_NAME};		
		
		final String FILTER = ContactsContract.RawContacts.ACCOUNT_TYPE + "=?"
				                + " AND "+ ContactsContract.RawContacts.ACCOUNT_NAME + "=?";
		// Arguments follow the filter's order, type then name, the reverse of the parameter order;
		// String.valueOf turns a null argument into the text "null", so no row would match it.
		final String[] FILTER_ARGS = new String[] {String.valueOf(Accounttype), String.valueOf(AccountName)};
		
		
		 ContentResolver cr = BA.applicationContext.getContentResolver();
		 
		try{
		
		 Cursor cursor = cr.query(CONTENT_URI, PROJECTION, FILTER, FILTER_ARGS, ContactsContract.RawContacts._ID + " COLLATE LOCALIZED ASC");
		
		while (cursor.moveToNext()) {
			
			// raw contact id -> display name
			contactsList.Put(cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts._ID)), cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
			
		}
		
		cursor.close();
		
		}
		catch (Exception e) {
			// A failure from the query or the cursor is logged and rethrown, so the caller never
			// gets a partly filled Map.
			Log.i("Exception", "Exception:" + e);
			throw e;
		}
		
		return contactsList;
		
	}

}
