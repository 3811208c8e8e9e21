/*
 * Reads and edits the device address book for B4A callers through the contacts content provider,
 * and one method also lists the SMS inbox. Every method fetches the ContentResolver from
 * BA.applicationContext, so the B4A application context must exist before any call; the class has
 * no fields, so calls share no state and can run in any order. Read methods query the Contacts,
 * RawContacts, Data or Groups tables, walk the cursor and copy each row into a B4A Map, keyed
 * either by a provider id or by the cursor position. Write methods build a list of
 * ContentProviderOperation objects and send it in a single applyBatch call, and most lookups by
 * contact id or display name first resolve a raw contact id. Most methods catch exceptions, log
 * them under the tag "Exception" and return a default such as 0, "", "-1", false or a partly
 * filled map, while some have no try block and let the exception reach the caller.
 */
package prilanex.rubrica;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.Groups;
import android.provider.ContactsContract.RawContacts;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

/**
 * These B4A annotations publish the class to B4A code under the short name ContactsExtra with
 * version 7.0; B4A code sees the public methods below by these names and parameter orders, so
 * renaming or reordering parameters changes what callers must pass.
 */
@BA.Version(7.0F)
@BA.ShortName("ContactsExtra")
@BA.Author("ExampleDev")
public class ContactsExtra {
    /**
     * Counts raw contacts, not aggregate contacts, that belong to one account; a person merged
     * from two raw entries in the same account therefore counts twice. The first argument is the
     * account name and the second the account type, which is the reverse of the order used in the
     * selection below.
     */
    public Integer TotalContacts_account(String Contacts_account,String tContact){
        Integer ret=0;
        Uri contacts = ContactsContract.RawContacts.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Contacts.Data._ID,
            ContactsContract.Contacts.DISPLAY_NAME
            ,ContactsContract.RawContacts.ACCOUNT_TYPE
            ,ContactsContract.RawContacts.ACCOUNT_NAME
        };
        // Both account columns are compared through placeholders, so the values are bound as text
        // and never parsed as SQL; a raw contact must match both the type and the name to be
        // counted.
        String selection=ContactsContract.RawContacts.ACCOUNT_TYPE+ 
             "=? AND "+
             ContactsContract.RawContacts.ACCOUNT_NAME+"=?";
        // Binding order follows the placeholders, so tContact fills ACCOUNT_TYPE and
        // Contacts_account fills ACCOUNT_NAME; swapping them would count nothing unless the two
        // strings happen to be equal.
        String[] selectionArgs=new String[] {String.valueOf(tContact),String.valueOf(Contacts_account)};
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        try {
          // The projection and sort order only shape the cursor and have no effect on the count;
          // only the selection decides which rows are counted.
          Cursor cursor = contentResolver.query(contacts, projection,selection,selectionArgs, ContactsContract.Contacts.Data._ID + " COLLATE LOCALIZED ASC");  
          // If the query returns null, getCount throws, the catch below logs it and the method
          // returns the initial 0, so a result of 0 can mean either an empty account or a failed
          // query.
          ret=cursor.getCount();
          cursor.close();
        } catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
        }        
        // The result is boxed as an Integer starting at 0, so callers always get a number and
        // never null.
        return ret;
    }    
    /**
     * Counts aggregate contacts by running a Contacts query and reading the cursor size; any
     * failure is logged and yields 0, the same value an empty book gives.
     */
    public Integer TotalContacts(Boolean visible){
        Integer ret=0;
        Uri contacts = ContactsContract.Contacts.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Contacts.Data._ID,
            ContactsContract.Contacts.DISPLAY_NAME
        };
        // visible=true counts the contacts in a visible group (IN_VISIBLE_GROUP='1'), false the others.
        String selection=ContactsContract.Contacts.IN_VISIBLE_GROUP + " = '" + (visible?"1":"0")+"'";
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        try {
          // The display-name sort is irrelevant to the count; the call returns as soon as the
          // cursor reports its row count.
          Cursor cursor = contentResolver.query(contacts, projection,selection,null, ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC");  
          // getCount is the number of contacts that passed the visibility test, so for the same
          // book TotalContacts(true) plus TotalContacts(false) covers every aggregate contact with
          // IN_VISIBLE_GROUP set to 0 or 1.
          ret=cursor.getCount();
          cursor.close();
        } catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
        }        
        return ret;
    }
    /**
     * Builds contact id to display name for every aggregate contact, with no visibility filter,
     * that has no group membership. For each cursor row it asks GetGroupsByIdContact for the
     * contact's memberships and keeps the contact only when that map is empty.
     */
    public Map GetAllContactsNoGroup2(){

         Map Return=new Map();
         Return.Initialize();
         // This map is overwritten by the result of GetGroupsByIdContact on each row, so the
         // initialised instance is only a placeholder until the first contact is read.
         Map groups=new Map();
         groups.Initialize();
                        
        Uri contacts = ContactsContract.Contacts.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Contacts.Data._ID,
            ContactsContract.Contacts.DISPLAY_NAME
        };

        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        try {
          // No selection is passed, so every aggregate contact is visited in display-name order,
          // and the insertion order of the returned map follows that order.
          Cursor cursor = contentResolver.query(contacts, projection,null,null, ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC");  

           while (cursor.moveToNext()) {
                String c_id=cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                // Each call runs one Data query for the contact and, inside it, one Groups query
                // per membership through GetDescrGroupById, so cost grows with contacts times
                // memberships. GetGroupsByIdContact has no try block; an exception there ends this
                // loop, and the catch below returns only the contacts already added.
                groups=GetGroupsByIdContact(c_id);
                Integer cnt=0;
                cnt=groups.getSize();
                // A size below 1 means the Data table holds no GroupMembership row for any raw
                // contact of this contact, which is the test for being ungrouped.
                if (cnt<1){
                    String id=      
                     cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    String name=          
                     cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                
                    // The id is the same value already read into c_id; using it as the key means
                    // each contact appears once, since aggregate ids are unique in the cursor.
                    Return.Put(id,name);                
                }            
           }                      
           
          // The cursor is closed only on the normal path; when an exception is thrown inside the
          // loop the catch runs without reaching this line.
          cursor.close();
        } catch (Exception ex) {
          // Failures are logged and swallowed, so the caller cannot tell an empty result from a
          // failed query; the map returned holds whatever was added before the failure.
          Log.i("Exception", "Exception:" +ex);
        }        
        return Return;
    }    
    /**
     * Returns id -> display name for contacts with no group membership, filtered on visibility as
     * in TotalContacts.
     */
    public Map GetAllContactsNoGroup(Boolean visible){

         Map Return=new Map();
         Return.Initialize();
         Map groups=new Map();
         groups.Initialize();
                        
        Uri contacts = ContactsContract.Contacts.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Contacts.Data._ID,
            ContactsContract.Contacts.DISPLAY_NAME
        };
        
        // The visibility test is the same quoted comparison used by TotalContacts, so the contacts
        // examined here are exactly those that TotalContacts(visible) counts.
        String selection=ContactsContract.Contacts.IN_VISIBLE_GROUP + " = '" + (visible?"1":"0")+"'";
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        try {
          Cursor cursor = contentResolver.query(contacts, projection,selection,null, ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC");  

           while (cursor.moveToNext()) {
                String c_id=cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                // Group membership is checked one contact at a time through GetGroupsByIdContact,
                // which also resolves every group title, so a large book triggers many provider
                // queries; any exception from that helper stops the loop and the partial map is
                // returned.
                groups=GetGroupsByIdContact(c_id);
                Integer cnt=0;
                cnt=groups.getSize();
                // Only contacts whose membership map is empty are added; a contact in any group,
                // visible or not, is left out.
                if (cnt<1){
                    String id=      
                     cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    String name=          
                     cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                
                    Return.Put(id,name);                
                }            
           }              
           
          cursor.close();
        } catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
        }        
        return Return;
    }    
    /**
     * Returns contact id -> display name.
     */
    public Map GetAllContacts(Boolean visible){

         Map Return=new Map();
         Return.Initialize();

        Uri contacts = ContactsContract.Contacts.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Contacts.Data._ID,
            ContactsContract.Contacts.DISPLAY_NAME
        };
        
        // With the same visibility filter as TotalContacts and one key per unique contact id, the
        // map size equals TotalContacts(visible) taken at the same moment when no exception
        // occurs.
        String selection=ContactsContract.Contacts.IN_VISIBLE_GROUP + " = '" + (visible?"1":"0")+"'";
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        try {
          // Rows arrive sorted by display name with a localized collation, so the map's insertion
          // order is alphabetical for the device locale.
          Cursor cursor = contentResolver.query(contacts, projection,selection,null, ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC");  
           while (cursor.moveToNext()) {
                String id=          
                 cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name=          
                 cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            
                // Keys are contact ids as strings; a contact with a null display name is still
                // stored, with a null value.
                Return.Put(id,name);                
           }              
          cursor.close();
        } catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
        }        
        return Return;
    }
    /**
     * Maps contact id to a four-string array of id, display name, times contacted and last time
     * contacted, limited to contacts that have a phone number and match the visibility flag. There
     * is no try block, so a failed query or a null cursor throws to the caller instead of
     * returning an empty map.
     */
    public Map GetAllContactsWP(Boolean visible){
        Map Return=new Map();
        Return.Initialize();
        Uri contacts = ContactsContract.Contacts.CONTENT_URI;
        String[] projection = new String[] 
        {
            ContactsContract.Contacts.Data._ID
            ,ContactsContract.Contacts.DISPLAY_NAME
            ,ContactsContract.Contacts.TIMES_CONTACTED
            ,ContactsContract.Contacts.LAST_TIME_CONTACTED
        };
        // Both values are compared as quoted text ('0'/'1'); the visible flag selects as in
        // TotalContacts.
        String selection=ContactsContract.Contacts.IN_VISIBLE_GROUP  + "='" + (visible?"1":"0")+"'"
         +" AND "+ContactsContract.Contacts.HAS_PHONE_NUMBER+"='"+String.valueOf(1)+"'";
        // HAS_PHONE_NUMBER is compared as the text '1', so contacts without any phone row are
        // excluded before the cursor is built.
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
          // Rows come back in localized display-name order, and that order becomes the map's
          // insertion order.
          Cursor cursor = contentResolver.query(contacts, projection,selection,null, ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC");  
           String ky;
           while (cursor.moveToNext()) {
                ky=          
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                // Array layout is fixed by position: index 0 id, 1 display name, 2 times
                // contacted, 3 last time contacted; the last two are read as text from numeric
                // columns, so callers must parse them.
                String[] tmp=new String[]{ky,
                                          cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)),
                                          cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.TIMES_CONTACTED))
                                          ,cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LAST_TIME_CONTACTED))};                            
                // Keying by contact id means each contact yields one entry; the id is repeated as
                // element 0 so the array alone is self-describing.
                Return.Put(ky,tmp);                
           }                            
        cursor.close();
        return Return;
    }    
    /**
     * Looks up one aggregate contact by its _ID and returns a map of id to display name; because
     * _ID is the table's key the map holds at most one entry, and none when the id does not exist.
     */
    public Map GetContactById(String contactId){
        Map Return=new Map();
        Return.Initialize();
        Uri contacts = ContactsContract.Contacts.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Contacts.Data._ID,
            ContactsContract.Contacts.DISPLAY_NAME
        };
        // The id is bound through a placeholder rather than concatenated, so non-numeric input
        // simply matches nothing.
        String selection=ContactsContract.Contacts._ID + "=?";
        String[] selectionArgs=new String[] {String.valueOf(contactId)};
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        try {
          // Sorting a single-row result has no effect; the call behaves like a plain lookup.
          Cursor cursor = contentResolver.query(contacts, projection,selection,selectionArgs, ContactsContract.Contacts.Data._ID + " COLLATE LOCALIZED ASC");  
           while (cursor.moveToNext()) {
                String id=          
                 cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name=          
                 cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            
                // The key is the id read back from the provider, which equals the argument
                // whenever a row is found.
                Return.Put(id,name);                
           }              
          cursor.close();
        } catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
        }                
        return Return;
    }    
    /**
     * Finds aggregate contacts whose display name equals the argument exactly and returns contact
     * id to display name. Several contacts can share a name, so the map may hold more than one
     * entry, ordered by id.
     */
    public Map GetContactByDisplayName(String displayName){
        Map Return=new Map();
        Return.Initialize();
        Uri contacts = ContactsContract.Contacts.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Contacts.Data._ID,
            ContactsContract.Contacts.IN_VISIBLE_GROUP,
            ContactsContract.Contacts.DISPLAY_NAME
        };
        // Equality is exact, with no wildcards; case and spacing must match what the provider
        // stores.
        String selection=ContactsContract.Contacts.DISPLAY_NAME + "=?";
        String[] selectionArgs=new String[] {String.valueOf(displayName)};
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        try {
          Cursor cursor = contentResolver.query(contacts, projection,selection,selectionArgs, ContactsContract.Contacts.Data._ID + " COLLATE LOCALIZED ASC");  
          while (cursor.moveToNext()) {
                 String key=          
                  cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                 String value=          
                  cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                
                 // Every value equals the searched name, so the useful information is the set of
                 // keys, one per matching contact.
                 Return.Put(key,value);                
            }           
          cursor.close();
        } catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
        }        
        return Return;
    }
    /**
     * Resolves a raw contact id to the aggregate contact it belongs to and returns a map from the
     * given raw id to that contact id, empty when the raw id does not exist.
     */
    public Map GetContactByRaw(String idRaw){
        Map Return=new Map();
        Return.Initialize();
        Uri contacts = ContactsContract.RawContacts.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.RawContacts._ID
            ,ContactsContract.RawContacts.CONTACT_ID
        };
        String selection=ContactsContract.RawContacts._ID + "=?";
        String[] selectionArgs=new String[] {String.valueOf(idRaw)};
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        try {
          Cursor cursor = contentResolver.query(contacts, projection,selection,selectionArgs, ContactsContract.RawContacts._ID + " COLLATE LOCALIZED ASC");  
           while (cursor.moveToNext()) {
                String value=cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID));
                // The key is the caller's argument, not the column value, so the map's key is the
                // exact text passed in even if the provider formats the id differently.
                Return.Put(idRaw,value);                
           }              
          cursor.close();
        } catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
        }        
        return Return;
    }    
    /**
     * Returns raw id to display name for one raw contact, but only if it belongs to the account
     * given by name Contacts_account and type tContact; otherwise the map is empty.
     */
    public Map GetContactByRawAccount(String idRaw,String Contacts_account,String tContact){
        Map Return=new Map();
        Return.Initialize();
        Uri contacts = ContactsContract.RawContacts.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.RawContacts._ID
            ,ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY
            ,ContactsContract.RawContacts.CONTACT_ID
            ,ContactsContract.RawContacts.ACCOUNT_TYPE
            ,ContactsContract.RawContacts.ACCOUNT_NAME
        };
        // All three conditions must hold, so a raw id from a different account, or a mismatched
        // account type, returns nothing.
        String selection=ContactsContract.RawContacts._ID + "=? AND "+
          ContactsContract.RawContacts.ACCOUNT_TYPE+ 
             "=? AND "+
             ContactsContract.RawContacts.ACCOUNT_NAME+"=?";
        // Bound values follow the placeholder order: raw id, then account type tContact, then
        // account name Contacts_account.
        String[] selectionArgs=new String[] {String.valueOf(idRaw),String.valueOf(tContact),String.valueOf(Contacts_account)};
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        try {
          Cursor cursor = contentResolver.query(contacts, projection,selection,selectionArgs, ContactsContract.RawContacts._ID + " COLLATE LOCALIZED ASC");  
           while (cursor.moveToNext()) {
                String id=          
                 cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts._ID));
                String name=          
                 cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            
                // At most one entry results, since the raw id is the table key; the value is the
                // raw contact's primary display name.
                Return.Put(id,name);                
           }              
          cursor.close();
        } catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
        }        
        return Return;
    }        
    /**
     * Searches StructuredName rows. Each argument that is neither "" nor "Null" adds one AND term;
     * all three skipped matches every name row.
     */
    public Map GetContactByAllFields(String given,String middle,String family){
        // Each key is a contact id; a contact with several StructuredName rows that all match is
        // stored once, holding the display name of the last such row.
        Map Return=new Map();
        Return.Initialize();
        Uri contacts = ContactsContract.Data.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Contacts.IN_VISIBLE_GROUP,
            ContactsContract.Contacts.DISPLAY_NAME
        };
        // The MIME type term is always present, so even when every name argument is skipped the
        // query is limited to StructuredName rows.
        String selection=ContactsContract.Data.MIMETYPE + "=?";
        ArrayList<String> selectionArgs=new ArrayList<String>();
        // The first bound value is the StructuredName item type, matching the single placeholder
        // in the initial selection; each later term adds one placeholder and one value, keeping
        // the two in step.
        selectionArgs.add(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        if (given!="" && given!="Null"){
            if (selection!="") selection=selection+" AND ";
            // Example with given "Ann", middle "B", family "Lee": the selection grows to
            // MIMETYPE=? AND GIVEN_NAME=? AND MIDDLE_NAME=? AND FAMILY_NAME=? and the list holds
            // the item type, "Ann", "B" and "Lee" in that order.
            selection=selection+ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME + "=?";
            selectionArgs.add(String.valueOf(given));
        }        
        if (middle!="" && middle!="Null"){
            if (selection!="") selection=selection+" AND ";
            selection=selection+ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME + "=?";
            selectionArgs.add(String.valueOf(middle));
        }        
        if (family!="" && family!="Null"){
            if (selection!="") selection=selection+" AND ";
            selection=selection+ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME + "=?";
            selectionArgs.add(String.valueOf(family));
        }            
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        try {
          // The list is turned into an array just before the call, so its size equals the number
          // of placeholders built above.
          Cursor cursor = contentResolver.query(contacts, projection,selection,selectionArgs.toArray(new String[0]), ContactsContract.Contacts.Data._ID + " COLLATE LOCALIZED ASC");  
          while (cursor.moveToNext()) {
                 String key=          
                  cursor.getString(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID));
                 String value=          
                  cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                
                 // The display name comes from the joined contact columns that Data rows expose,
                 // so it is the contact's name, not the name parts that matched.
                 Return.Put(key,value);                
            }           
          cursor.close();
        } catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
          // On failure the map gets an extra entry under the integer key 999 whose value is the
          // selection text followed by the exception text, so callers can inspect the SQL that
          // failed.
          Return.Put(999,selection+ex);                
        }        
        return Return;
    }    
    /**
     * Despite the parameter name, idRaw is compared with CONTACT_ID: the method lists the raw
     * contacts of one aggregate contact that belong to the given account, as raw id to display
     * name.
     */
    public Map GetContactByIdContact_account(String idRaw,String Contacts_account,String tContact){
        Map Return=new Map();
        Return.Initialize();
        Uri contacts = ContactsContract.RawContacts.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.RawContacts._ID
            ,ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY
            ,ContactsContract.RawContacts.CONTACT_ID            
            ,ContactsContract.RawContacts.ACCOUNT_TYPE
            ,ContactsContract.RawContacts.ACCOUNT_NAME
        };
        // The contact id, the account type and the account name must all match, so raw contacts of
        // the same person in other accounts are left out.
        String selection=ContactsContract.RawContacts.CONTACT_ID + "=? AND "+
          ContactsContract.RawContacts.ACCOUNT_TYPE+ 
             "=? AND "+
             ContactsContract.RawContacts.ACCOUNT_NAME+"=?";
        // The first value binds to CONTACT_ID, the second, tContact, to ACCOUNT_TYPE, and the
        // third, Contacts_account, to ACCOUNT_NAME.
        String[] selectionArgs=new String[] {String.valueOf(idRaw),String.valueOf(tContact),String.valueOf(Contacts_account)};
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        try {
          Cursor cursor = contentResolver.query(contacts, projection,selection,selectionArgs, ContactsContract.RawContacts._ID + " COLLATE LOCALIZED ASC");  
           while (cursor.moveToNext()) {
                String id=          
                 cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts._ID));
                String name=          
                 cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            
                // Each raw contact becomes its own entry, keyed by raw id, so one contact with two
                // raw entries in the same account yields two entries.
                Return.Put(id,name);                
           }              
          cursor.close();
        } catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
        }        
        return Return;
    }    
    /**
     * Searches the Data table for rows whose NUMBER column equals the argument exactly and returns
     * cursor position to a three-string array of contact id, raw contact id and display name.
     * There is no try block, so query failures reach the caller.
     */
    public Map GetContactByWeb(String phoneNumber){
        Map Return=new Map();
        Return.Initialize();
        Uri contacts = ContactsContract.Data.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Data.CONTACT_ID
            ,ContactsContract.Data.RAW_CONTACT_ID
            ,ContactsContract.Data.DISPLAY_NAME 
        };
        // The selection has no MIMETYPE term, so the text is compared with that column in every
        // data row, whatever its MIME type, not only in phone rows.
        String selection=             
             ContactsContract.CommonDataKinds.Phone.NUMBER+ "=?";    
        String[] selectionArgs=new String[] {String.valueOf(phoneNumber)};
        String sortOrder =null;
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        // A null sort order leaves row order to the provider, so positions in the returned map
        // carry no meaning beyond the order received.
        Cursor cursor = contentResolver.query(contacts,projection,selection,selectionArgs, sortOrder);  
        String[] row=new String[]{};
        while (cursor.moveToNext()) {
             row = new String[] {
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)),
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID)),            
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME))            
            };  
            // Keys are the cursor positions 0, 1, 2 and so on, so the map behaves like a list, and
            // a contact with two matching rows appears twice.
            Return.Put(cursor.getPosition(),row);                       
        }
        cursor.close();
        return Return;
    }    
    /**
     * Matches the phone number exactly as stored, with no normalisation, so "+39 06 1234" and "06
     * 1234" are different searches; the result maps cursor position to contact id, raw id and
     * display name.
     */
    public Map GetContactByPhone(String phoneNumber){
        Map Return=new Map();
        Return.Initialize();
        Uri contacts = ContactsContract.Data.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Data.CONTACT_ID
            ,ContactsContract.Data.RAW_CONTACT_ID
            ,ContactsContract.Data.DISPLAY_NAME 
        };
        // Without a MIMETYPE term the comparison runs against every data row's NUMBER column, not
        // only phone rows.
        String selection=             
             ContactsContract.CommonDataKinds.Phone.NUMBER+ "=?";    
        String[] selectionArgs=new String[] {String.valueOf(phoneNumber)};
        String sortOrder =null;
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        // An exception or a null cursor here is not caught and propagates to the B4A caller.
        Cursor cursor = contentResolver.query(contacts,projection,selection,selectionArgs, sortOrder);  
        String[] row=new String[]{};
        while (cursor.moveToNext()) {
             row = new String[] {
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)),
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID)),            
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME))            
            };  
            // One entry is added per matching data row; the row array is rebuilt each time, so
            // entries never share an array.
            Return.Put(cursor.getPosition(),row);                       
        }
        cursor.close();
        return Return;
    }
    /**
     * Copies every message in the SMS inbox into a map from cursor position to one text line
     * listing all columns as name:value pairs. No selection or projection is given, so every row
     * and every column the provider exposes is included.
     */
    public Map GetInbox(Boolean Read){
        Map Return=new Map();
        Return.Initialize();
        // A null projection asks for every column, so the text of each line depends on the columns
        // the provider returns on the device.
        Cursor c = BA.applicationContext.getContentResolver().query(
        Uri.parse("content://sms/inbox"), null, null, null, null);
        // Reset after each row so columns from one message do not carry into the next.
        String dados="";        
        while (c.moveToNext()) {
            for(int i = 0; i < c.getColumnCount(); i++){
                // For a row whose columns are a=1 and b=2, the loop builds " a:1 b:2": each pair
                // is preceded by a space, and a null column value prints as "null".
                dados = dados + " " + c.getColumnName(i) + ":"+ c.getString(i);                         
            }
            // Keys are positions 0 to n-1 in the provider's order, so the map can be read back
            // like a list.
            Return.Put(c.getPosition(),dados);   
            dados="";
        }
        c.close();
        return Return;
    }
    /**
     * Looks up data rows whose NORMALIZED_NUMBER equals the argument exactly and returns cursor
     * position to contact id, raw id and display name; the argument must already be in the stored
     * normalised form to match.
     */
    public Map GetContactByNormalizedPhone2(String NormalizedPhone){
        Map Return=new Map();
        Return.Initialize();
        Uri contacts = ContactsContract.Data.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Data.CONTACT_ID
            ,ContactsContract.Data.RAW_CONTACT_ID
            ,ContactsContract.Data.DISPLAY_NAME 
        };
        // Only exact equality is tested; no formatting or normalising is applied to the argument
        // before binding.
        String selection=             
             ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER    
             +"=?";
        String[] selectionArgs=new String[] {String.valueOf(NormalizedPhone)};
        String sortOrder =null;
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        // There is no try block, so a failed query throws to the caller rather than returning an
        // empty map.
        Cursor cursor = contentResolver.query(contacts,projection,selection,selectionArgs, sortOrder);  
        String[] row=new String[]{};
        while (cursor.moveToNext()) {
             row = new String[] {
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)),
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID)),            
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME))            
            };  
            // Position keys mean that a contact with two matching phone rows appears under two
            // keys.
            Return.Put(cursor.getPosition(),row);                       
        }
        cursor.close();
        return Return;
    }    
    /**
     * Uses the provider's phone-lookup filter URI, which matches numbers the way the platform does
     * for caller lookup, then adds an equality test on the number columns. The result maps cursor
     * position to a four-string array of contact id, display name, number and normalised number.
     */
    public Map GetContactByNormalizedPhone(String NormalizedPhone){
        Map Return=new Map();
        Return.Initialize();
        // The number is URI-encoded before it is appended as a path segment, so characters such as
        // '+' or '#' reach the provider intact.
        Uri contacts = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI, 
             Uri.encode(NormalizedPhone)
        );        
        String[] projection = new String[] {
             ContactsContract.PhoneLookup._ID
            ,ContactsContract.PhoneLookup.DISPLAY_NAME 
            ,ContactsContract.PhoneLookup.NUMBER
            ,ContactsContract.PhoneLookup.NORMALIZED_NUMBER
        };
        // The selection asks that either NORMALIZED_NUMBER or NUMBER equal the argument exactly,
        // so the same text is tried in both forms.
        String selection= 
             ContactsContract.PhoneLookup.NORMALIZED_NUMBER+ "=?"    
             +" OR "+ContactsContract.PhoneLookup.NUMBER + "=?";            
        // The argument is bound twice because the selection has two placeholders; both must be
        // supplied or the query fails.
        String[] selectionArgs=new String[] {String.valueOf(NormalizedPhone),String.valueOf(NormalizedPhone)};
        String sortOrder=null;
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        Cursor cursor = contentResolver.query(contacts,projection,selection,selectionArgs,  sortOrder);  
        String[] row=new String[]{};
        while (cursor.moveToNext()) {
             row = new String[] {     
                cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID)),
                cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)),
                cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.NUMBER)),
                cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.NORMALIZED_NUMBER))
            };  
            // Array order is contact id, display name, number, normalised number; _ID from
            // PhoneLookup is the aggregate contact id.
            Return.Put(cursor.getPosition(),row);                       
        }
        cursor.close();
        return Return;
    }
    /**
     * Searches data rows by any mix of street, postcode, city, region and country, joined with
     * AND, and returns cursor position to contact id, raw id and display name. There is no try
     * block, so provider errors reach the caller.
     */
    public Map GetContactByAddress(String street,String zip,String city,String state,String country){
        Map Return=new Map();
        Return.Initialize();
        Uri contacts = ContactsContract.Data.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Data.CONTACT_ID
            ,ContactsContract.Data.RAW_CONTACT_ID
            ,ContactsContract.Data.DISPLAY_NAME 
        };
        // The selection starts empty and grows only with the fields that pass their checks; if
        // none passes it stays empty and the argument list has no values.
        String selection="";
        ArrayList<String> selectionArgs=new ArrayList<String>();
        // A field adds a term only when it is non-null and non-empty; the street term is written
        // first, so it needs no leading AND.
        if (street!=null && street!="Null" && street.length()>0){
             selection=  
                ContactsContract.CommonDataKinds.StructuredPostal.STREET+ 
                "=?";    
             selectionArgs.add(street);
        }
        if (zip!=null && zip!="Null" && zip.length()>0){
            // " AND " is added only when an earlier term exists, so for zip "123" and city "B"
            // alone the result is POSTCODE=? AND CITY=? with values "123" and "B".
            if (selection.length()>0) selection=selection+" AND ";
            selection=  selection+
                ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE+ 
                "=?";    
            selectionArgs.add(zip);
        }       
        if (city!=null && city!="Null" && city.length()>0){
            if (selection.length()>0) selection=selection+" AND ";
            selection=selection+
                 ContactsContract.CommonDataKinds.StructuredPostal.CITY + 
                 "=?";    
            selectionArgs.add(city);
        }       
        if (state!=null && state!="Null" && state.length()>0){
            if (selection.length()>0) selection=selection+" AND ";
            selection=selection+
                 ContactsContract.CommonDataKinds.StructuredPostal.REGION+ 
                 "=?";    
            selectionArgs.add(state);
        }       
        if (country!=null && country!="Null" && country.length()>0){
            if (selection.length()>0) selection=selection+" AND ";
            selection=selection+
                ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY+ 
                 "=?";    
            selectionArgs.add(country);
        }       
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        // The values list is converted in insertion order, which matches the order the
        // placeholders were written, so each value binds to its own column.
        Cursor cursor = contentResolver.query(contacts,projection,selection,selectionArgs.toArray(new String[0]), null);  
        String[] row=new String[]{};
        while (cursor.moveToNext()) {
             row = new String[] {
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)),
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID)),            
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME))            
            };  
            // Positions are used as keys, so each matching postal row is its own entry even when
            // several belong to one contact.
            Return.Put(cursor.getPosition(),row);                       
        }
        cursor.close();
        return Return;
    }    
    /**
     * Finds data rows whose COMPANY column equals the argument and returns cursor position to
     * contact id, raw id and display name; failures are not caught.
     */
    public Map GetContactByCompany(String company){
        Map Return=new Map();
        Return.Initialize();
        Uri contacts = ContactsContract.Data.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Data.CONTACT_ID
            ,ContactsContract.Data.RAW_CONTACT_ID
            ,ContactsContract.Data.DISPLAY_NAME 
        };
        // There is no MIMETYPE term, so the text is compared with that column in every data row,
        // whatever its kind.
        String selection=             
             ContactsContract.CommonDataKinds.Organization.COMPANY+ "=?";
        String[] selectionArgs=new String[] {String.valueOf(company)};
        String sortOrder =null;            
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        Cursor cursor = contentResolver.query(contacts,projection,selection,selectionArgs, sortOrder);  
        String[] row=new String[]{};
        while (cursor.moveToNext()) {
             row = new String[] {
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)),
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID)),            
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME))            
            };  
            // Each matching data row gets its own positional entry, so one contact with two
            // matching rows appears twice.
            Return.Put(cursor.getPosition(),row);                       
        }
        cursor.close();
        return Return;
    }            
    
    /**
     * Lists the members of a group as contact id to a four-string array of contact id, display
     * name, times contacted and last time contacted. On failure the exception object is stored
     * under key 0 so the caller can see what went wrong.
     */
    public Map GetContactByGroupWP(String idGroup){
        Map Return=new Map();
        Return.Initialize();
        try {
        Uri contacts = ContactsContract.Data.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Data.CONTACT_ID
            ,ContactsContract.Data.RAW_CONTACT_ID
            ,ContactsContract.Data.DISPLAY_NAME 
            ,ContactsContract.Data.TIMES_CONTACTED
            ,ContactsContract.Data.LAST_TIME_CONTACTED            
        };
        // GROUP_ROW_ID is compared without a MIMETYPE term, so the value is tested against that
        // column in every data row, not only GroupMembership rows.
        String selection=             
             ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID+ "=?";
        String[] selectionArgs=new String[] {String.valueOf(idGroup)};
        String sortOrder =null;            
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        Cursor cursor = contentResolver.query(contacts,projection,selection,selectionArgs,sortOrder);  
        String[] row=new String[]{};
        String cnt_id="";
        while (cursor.moveToNext()) {
             cnt_id=
             cursor.getString(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID));             
             row = new String[] {
             cnt_id,
             cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)),       
             cursor.getString(cursor.getColumnIndex(ContactsContract.Data.TIMES_CONTACTED)),             
             cursor.getString(cursor.getColumnIndex(ContactsContract.Data.LAST_TIME_CONTACTED))    
            };  
            // Keying by contact id collapses raw contacts of the same person into one entry; the
            // last row read for that contact wins.
            Return.Put(cnt_id,row);                       
        }
        cursor.close();
      }
      catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
          // The error entry is added to whatever members were already read, so a caller may get a
          // partial list plus the key 0 entry.
          Return.Put(0,ex);
      }
        return Return;
    }  
    /**
     * Returns the data rows of contacts that have no GroupMembership row, keyed by cursor position,
     * so one entry per data row.
     */
    public Map GetContactsNoGroup(){
        Map Return=new Map();
        Return.Initialize();
        try {
        Uri contacts = ContactsContract.Data.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Data.CONTACT_ID            
            ,ContactsContract.Data.DISPLAY_NAME                     
        };
        // The subquery names view_data directly, so it relies on that name being available to the
        // provider's SQL; a contact is kept when none of its data rows is a GroupMembership row.
        String selection=             
             ContactsContract.Data.CONTACT_ID+ " NOT IN (SELECT contact_id FROM view_data WHERE mimetype=?)";
        // The only bound value is the GroupMembership item type, filling the single placeholder
        // inside the subquery.
        String[] selectionArgs=new String[] {ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE};
        String sortOrder =null;            
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        Cursor cursor = contentResolver.query(contacts,projection,selection,selectionArgs,sortOrder);  
        String[] row=new String[]{};
        while (cursor.moveToNext()) {
             row = new String[] {
             cursor.getString(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)),            
             cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME))             
            };  
            // Rows are keyed by position, so a contact with five data rows, such as a name, two
            // phones, an email and a note, yields five entries with the same id and name.
            Return.Put(cursor.getPosition(),row);                       
        }
        cursor.close();
      }catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
      }  
        return Return;
    }      
    /**
     * Lists every data row tied to a group id as cursor position to contact id, raw id and display
     * name; errors are logged and whatever was read is returned.
     */
    public Map GetContactByGroup(String idGroup){
        Map Return=new Map();
        Return.Initialize();
        try {
        Uri contacts = ContactsContract.Data.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Data.CONTACT_ID
            ,ContactsContract.Data.RAW_CONTACT_ID
            ,ContactsContract.Data.DISPLAY_NAME 
        };
        // The group id is bound as text and compared with GROUP_ROW_ID in any data row, with no
        // MIMETYPE term.
        String selection=             
             ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID+ "=?";
        String[] selectionArgs=new String[] {String.valueOf(idGroup)};
        String sortOrder =null;            
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        Cursor cursor = contentResolver.query(contacts,projection,selection,selectionArgs,sortOrder);  
        String[] row=new String[]{};
        while (cursor.moveToNext()) {
             row = new String[] {
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)),
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID)),            
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME))            
            };  
            // Positional keys keep one entry per matching data row, unlike GetContactByGroupWP,
            // which keys by contact id.
            Return.Put(cursor.getPosition(),row);                       
        }
        cursor.close();
      }catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
      }  
        return Return;
    }    
    /**
     * Finds data rows whose NOTE column equals the argument exactly and returns cursor position to
     * contact id, raw id and display name; a note that only contains the text does not match.
     */
    public Map GetContactByNotes(String notes){
        Map Return=new Map();
        Return.Initialize();
        try {
        Uri contacts = ContactsContract.Data.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Data.CONTACT_ID
            ,ContactsContract.Data.RAW_CONTACT_ID
            ,ContactsContract.Data.DISPLAY_NAME 
        };
        // The whole note must be equal; there is no LIKE or wildcard, so trailing spaces or line
        // breaks in the stored note prevent a match.
        String selection=             
             ContactsContract.CommonDataKinds.Note.NOTE+ "=?";    
        String[] selectionArgs=new String[] {String.valueOf(notes)};
        String sortOrder=null;
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        Cursor cursor = contentResolver.query(contacts,projection,selection,selectionArgs, sortOrder);  
        String[] row=new String[]{};
        while (cursor.moveToNext()) {
             row = new String[] {
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)),
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID)),            
                cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME))            
            };  
            Return.Put(cursor.getPosition(),row);                       
        }
        cursor.close();
      }catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
      }  
        return Return;
    }        
    /**
     * Finds data rows whose email ADDRESS equals the argument and returns raw id to a three-string
     * array of contact id, raw id and display name.
     */
    public Map GetContactByEmail(String email){
        Map Return=new Map();
        Return.Initialize();
        Uri contacts = ContactsContract.Data.CONTENT_URI;
        String[] projection = new String[] {
            ContactsContract.Data.CONTACT_ID
            ,ContactsContract.Data.RAW_CONTACT_ID
            ,ContactsContract.Data.DISPLAY_NAME 
        };
        // No MIMETYPE term is present, so the address is compared with that column in every data
        // row.
        String selection=             
             ContactsContract.CommonDataKinds.Email.ADDRESS+ "=?";    
        String[] selectionArgs=new String[] {String.valueOf(email)};
        String sortOrder =null;            
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();       
        Cursor cursor = contentResolver.query(contacts,projection,selection,selectionArgs,sortOrder);  
        String[] tmp=new String[] {};
        try {
          // The null and size check skips the loop when nothing matched, which leaves the map
          // empty.
          if(cursor!=null && cursor.getCount() > 0)  {
             while (cursor.moveToNext()) {
                    String sIdContact = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID));
                    String sIdRaw = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID));
                    String sContactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
                    tmp=new String[] {sIdContact,sIdRaw,sContactName};
                    // Keying by raw id means two matching rows in the same raw contact collapse
                    // into one entry, keeping the last.
                    Return.Put(sIdRaw,tmp);
              }
          }
          } catch(Exception ex) { 
            Log.i("Exception", "Exception:" +ex);
           }
            cursor.close();
          return Return;    
        }              
    /**
     * Returns group id -> title for groups that are not deleted, visible or not as the flag says.
     */
    public Map GetSelGroups(Boolean visible){
            Map Out=new Map();
            Out.Initialize();
            // Both flags are compared as quoted text, so only rows whose GROUP_VISIBLE is '1' or
            // '0' as asked and whose DELETED is '0' pass.
            String selection=ContactsContract.Groups.GROUP_VISIBLE +"='"+ (visible?"1":"0")+"' AND "+
             ContactsContract.Groups.DELETED+ "= '0" + "'";
            ContentResolver contentResolver = BA.applicationContext.getContentResolver(); 
            try {                                                                                           
                // A null projection returns every group column; only _ID and TITLE are read below.
                Cursor cursor = contentResolver.query(ContactsContract.Groups.CONTENT_URI, null,selection, null, null);          
                
                String _id;
                String title;
                while(cursor.moveToNext()){
                    _id=cursor.getString(cursor.getColumnIndex(ContactsContract.Groups._ID));
                    title=                      
                         cursor.getString(cursor.getColumnIndex(Groups.TITLE));                    
                    // Keys are group ids, so each group appears once; two groups with the same
                    // title still show as separate entries.
                    Out.Put(_id, title);
                }
                cursor.close();
            } catch (Exception ex) {
                Log.i("Exception", "Exception:" +ex);
            }
            return Out;
    }     
    /**
     * Lists every group row, including deleted and hidden ones, as group id to a three-string
     * array of title, account name and account type.
     */
    public Map GetAllGroups(){
        Map Out=new Map();
        Out.Initialize();
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();         
        try {
            // No selection is given, so groups from every account are included and nothing is
            // filtered out.
            Cursor cursor = contentResolver.query(ContactsContract.Groups.CONTENT_URI, null, null, null, null);          
            while(cursor.moveToNext()){
                // Array order is title, account name, account type; callers rely on these
                // positions.
                Out.Put(
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Groups._ID)),
                    new String[] {cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.TITLE)),
                                  cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.ACCOUNT_NAME)),
                                  cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.ACCOUNT_TYPE))                                              
                    }
                );
            }
        cursor.close();
        } catch (Exception ex) {
            Log.i("Exception", "Exception:" +ex);
        }
        return Out;
    } 
    /**
     * Like GetAllGroups but returns eight fields per group, so callers can tell system, read-only,
     * hidden, sync and deleted groups apart.
     */
    public Map GetAllGroupsB(){
        Map Out=new Map();
        Out.Initialize();
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();         
        try {
            // A null projection returns every group column, which the getColumnIndex calls below
            // need; each name must exist in the provider's group table, or getString fails and the
            // catch logs it.
            Cursor cursor = contentResolver.query(ContactsContract.Groups.CONTENT_URI, null, null, null, null);          
            String _id;
                String title;
                String systemid;
                String GROUP_IS_READ_ONLY;
                String GROUP_VISIBLE;
                while(cursor.moveToNext()){
                _id=cursor.getString(cursor.getColumnIndex(ContactsContract.Groups._ID));
                
                 title=
                cursor.getString(cursor.getColumnIndex(Groups.TITLE));
                
                systemid=
                cursor.getString(cursor.                 getColumnIndex
                  (Groups.SYSTEM_ID));
                
                GROUP_VISIBLE=
                cursor.getString(cursor.                 getColumnIndex
                  (Groups.GROUP_VISIBLE));    
                
                GROUP_IS_READ_ONLY=
                cursor.getString(cursor.                 getColumnIndex
                  (Groups.GROUP_IS_READ_ONLY));                                
                
                     // Array order is title, account name, account type, system id, read-only
                     // flag, visible flag, should-sync flag and deleted flag; every value is text,
                     // so flags arrive as "0" or "1".
                     Out.Put(
                         _id                         
                        ,new String[] {
                              title
                             ,cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.ACCOUNT_NAME))
                             ,cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.ACCOUNT_TYPE))         
                             ,systemid
                             ,GROUP_IS_READ_ONLY
                             ,GROUP_VISIBLE
                             ,cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.SHOULD_SYNC))
                             ,cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.DELETED))                                                                       
                        }
                     );
                }
            cursor.close();
        } catch (Exception ex) {
            Log.i("Exception", "Exception:" +ex);
        }
        return Out;
    }     
    /**
     * Uses the summary URI so that summ_count exists. Only groups with at least one member are
     * returned.
     */
    public Map GetOnlyUsedGroups(){
        Map Out=new Map();
        Out.Initialize();
        // This query has no try block, so a null cursor or a provider error reaches the caller.
        Cursor cursor  = BA.applicationContext.getContentResolver().query(ContactsContract.Groups.CONTENT_SUMMARY_URI, 
            null,null, null, null);            
            while (cursor.moveToNext()) {                  
                // summ_count is the summary column with the number of members; a group is kept
                // when it is greater than 0.
                if (cursor.getInt(cursor.getColumnIndex("summ_count")) > 0) {                      
                    Out.Put(
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Groups._ID)),
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.TITLE))
                    );
                }
            }
        cursor.close();
        return Out;
    }     
    /**
     * Returns group id to title for groups whose summary shows at least one member with a phone
     * number; on failure the exception is stored under key 0.
     */
    public Map GetOnlyUsedGroupsWp(){
        Map Out=new Map();
        Out.Initialize();
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();         
        // The projection names the summary columns summ_count and summ_phones as literal strings;
        // they exist only on the summary URI used below.
        String[] Projection={ContactsContract.Groups._ID,
            ContactsContract.Groups.TITLE,"summ_count","summ_phones"};
        try {
            // Filtering happens in the provider through "summ_phones > 0", so a group whose
            // members have no phone numbers is left out even when it has members.
            Cursor cursor = contentResolver.query(ContactsContract.Groups.CONTENT_SUMMARY_URI,
            Projection,"summ_phones > 0",
            null,null);            
            while(cursor.moveToNext()){
                Out.Put(
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Groups._ID)),
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.TITLE))
                );
            }
        cursor.close();
        } catch (Exception ex) {
            Log.i("Exception", "Exception:" +ex);
            // The error entry sits beside any groups already read, so callers should check for key
            // 0 before treating the map as group ids.
            Out.Put(0,ex);
        }
        return Out;
    } 
    
    /**
     * Lists the group memberships of one aggregate contact as cursor position to a three-string
     * array of raw id, group id and group title; it has no try block, so callers such as
     * GetAllContactsNoGroup receive its exceptions.
     */
    public Map GetGroupsByIdContact(String idContact){
        Map Out=new Map();
        Out.Initialize();       
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();         
        String selection="";
            // The contact id is bound through the placeholder, while the MIME type is written into
            // the SQL as a quoted literal, so only GroupMembership rows are returned.
            selection=
            Data.CONTACT_ID + "=?" + " AND "       
            +Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE + "'";
        // A null projection returns every Data column, including DATA1 and RAW_CONTACT_ID read
        // below.
        Cursor cursor = contentResolver.query(Data.CONTENT_URI, null, selection, new String[] {String.valueOf(idContact)}, null);            
        while (cursor.moveToNext()) {
                // For GroupMembership rows, DATA1 holds the group row id, stored as text.
                String groupid =
                        cursor.getString(cursor.getColumnIndex(Data.DATA1));
                 // The title comes from GetDescrGroupById, one extra query per row;
                 // Integer.valueOf throws if DATA1 is null or not numeric, and that exception
                 // leaves this method uncaught.
                 Out.Put(
                     cursor.getPosition(),
                     new String[] {
                     cursor.getString(cursor.getColumnIndex(Data.RAW_CONTACT_ID)),
                     groupid,
                     GetDescrGroupById(Integer.valueOf(groupid))
                 });
        }
        cursor.close();
        return Out;
    }
    
    /**
     * Finds the groups of every contact whose display name equals the argument and returns group
     * id to title; contacts that share a name have their groups merged into one map.
     */
    public Map GetGroupsByNameContact(String displayName){
        Map Out=new Map();
        Out.Initialize();
        
        ContentResolver contentResolver = BA.applicationContext.getContentResolver(); 
        
        String selection="";        
        // The name is bound and the MIME type is a quoted literal, so only membership rows of
        // matching contacts come back.
        selection = 
        Data.DISPLAY_NAME + "=?" +" AND "
             +Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE + "'";
        
        Cursor cursor = contentResolver.query(Data.CONTENT_URI, null, selection, new String[] {String.valueOf(displayName)}, null);            
        
        while (cursor.moveToNext()) {
                String groupid =
                        cursor.getString(cursor.getColumnIndex(Data.DATA1));
                 // Keying by group id means a group reached through two raw contacts or two
                 // same-named contacts appears once.
                 Out.Put(
                     groupid,
                     GetDescrGroupById(Integer.valueOf(groupid))
                 );
               
        }
        cursor.close();
        return Out;
    }        
    
    /**
     * Returns the title of the group with the given id, or "" when no such group exists.
     */
    public String GetDescrGroupById(int groupId){
        String Out="";
        ContentResolver contentResolver = BA.applicationContext.getContentResolver(); 
        // The id is an int and is concatenated straight into the selection, so it cannot carry
        // SQL; for 7 the selection reads _id=7.
        String selection="_id=" + groupId;
        
    Cursor cursor = contentResolver.query(ContactsContract.Groups.CONTENT_URI, null, selection, null, null);            
    // The loop keeps the last title read; since _id is unique there is at most one row, and with
    // none the initial "" is returned.
    while (cursor.moveToNext()) {
        Out=
            cursor.getString(cursor.getColumnIndex(Groups.TITLE));
    }
    cursor.close();
    return Out;
    }    
    /**
     * Returns the id of a group with the given title as text, or "-1" when none exists or the
     * query fails.
     */
    public String GetIdGroupByTitle(String title){
        // "-1" is the not-found marker that CreateGroup2 compares against.
        String idGroup="-1";
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();         
        try {
            // The column is written as the literal "title", which is the name of Groups.TITLE; the
            // value is bound.
            String selection="title= ?";
            Cursor cursor = contentResolver.query(ContactsContract.Groups.CONTENT_URI, null,selection, new String[] {String.valueOf(title)}, null);          
            // Titles are not unique across accounts; when several groups match, the id of the last
            // row returned wins.
            while(cursor.moveToNext()){
                    idGroup=
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Groups._ID));                                      
            }
            cursor.close();
        } catch (Exception ex) {
            Log.i("Exception", "Exception:" +ex);
        }
        return idGroup;
    }
    /**
     * Returns every group with the given title as group id to a three-string array of title,
     * account name and account type, so callers can choose among same-titled groups in different
     * accounts.
     */
    public Map GetIdGroupByTitle2(String title){
        Map Out=new Map();
        Out.Initialize();
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();         
        try {
            String selection="title= ?";
            Cursor cursor = contentResolver.query(ContactsContract.Groups.CONTENT_URI, null,selection, new String[] {String.valueOf(title)}, null);          
            while(cursor.moveToNext()){
                // Element 0 is the caller's title argument rather than the column value; the two
                // are equal because the selection requires it.
                Out.Put(
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Groups._ID)),
                    new String[] {
                         title
                        ,cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.ACCOUNT_NAME))
                        ,cursor.getString(cursor.getColumnIndex(ContactsContract.Groups.ACCOUNT_TYPE))                                      
                   }
                );
            }
            cursor.close();
        } catch (Exception ex) {
            Log.i("Exception", "Exception:" +ex);
        }
        return Out;
    }
    
    /**
     * Returns the id of the group with this title in one specific account, or "-1" when no group
     * matches or the query fails; CreateGroup uses it both before and after inserting.
     */
    public String GetIdGroupByTitleAndAccount(String title,String Contacts_account,String tContact){
        String idGroup="-1";
        ContentResolver contentResolver = BA.applicationContext.getContentResolver();         
        try {
            // The selection is built in three steps into title= ? AND account_name= ? AND
            // account_type= ?, one placeholder per bound value.
            String selection="title= ?"+
                " AND ";
            selection=     
            selection+
            ContactsContract.Groups.ACCOUNT_NAME+ "= ? AND ";
              selection=
            selection+
            ContactsContract.Groups.ACCOUNT_TYPE+"= ?"
            ;
            // Value order is title, account name, account type, so Contacts_account must be the
            // name and tContact the type.
            String[] selectionArgs=new String[] {String.valueOf(title),String.valueOf(Contacts_account),String.valueOf(tContact)};
            Cursor cursor = contentResolver.query(ContactsContract.Groups.CONTENT_URI, null,selection, selectionArgs, null);          
            // If the account holds duplicate titles, the id from the last row returned is kept.
            while(cursor.moveToNext()){
                    idGroup=
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Groups._ID));                                      
            }
            cursor.close();
        } catch (Exception ex) {
            Log.i("Exception", "Exception:" +ex);
        }
        return idGroup;
    }
    
    /**
     * Looks up the title across all accounts first and reuses a match. The group created here has
     * no account name. Contacts_account_type is written to ACCOUNT_TYPE.
     */
    public String CreateGroup2(String title,String Contacts_account_type,String accountNote){
        String intentId="-1";
        // The title is looked up across all accounts, so a group with this title in any account
        // satisfies the check.
        String idMain= GetIdGroupByTitle(title);
        if (idMain!="-1"){
            intentId=idMain;
        }else{
            ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();    
            ContentResolver contentResolver = BA.applicationContext.getContentResolver();    
            // The insert writes only title, account type and notes; ACCOUNT_NAME is not set, so
            // the row belongs to no named account.
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Groups.CONTENT_URI)  
                          .withValue(ContactsContract.Groups.TITLE, title)  
                          .withValue(ContactsContract.Groups.ACCOUNT_TYPE, Contacts_account_type)  
                          .withValue(ContactsContract.Groups.NOTES, accountNote)
                          .build());                                                                      
            try {                   
                  // The batch holds a single insert, and its result is not read; the new id is
                  // found again by title on the next line.
                  contentResolver.applyBatch(ContactsContract.AUTHORITY, ops);   
                  // Re-reading by title after the insert yields the id of the last matching row,
                  // which may belong to another account if titles repeat; a thrown exception
                  // leaves the result at "-1".
                  intentId=GetIdGroupByTitle(title);
              } catch (Exception ex) {
                  Log.i("Exception", "Exception:" +ex);
              }                                 
        }
        return intentId;
    }            

    /**
     * Creates, or reuses when one exists, a group with this title in the account given by name and
     * type, and returns its id as text. On failure the result is "" rather than the "-1" used by
     * the lookup methods.
     */
    public String CreateGroup(String title,String Visible,String Contacts_account,String tContact,String accountNote){
        // The empty string is the failure result; it survives only when the insert throws.
        String intentId="";
         // The lookup is limited to the same title, account name and account type that the insert
         // writes, so an existing group in this exact account is returned unchanged.
         String idMain= GetIdGroupByTitleAndAccount(title,Contacts_account,tContact);
        if (idMain!="-1"){
            intentId=idMain;
        }else{
          ArrayList<ContentProviderOperation> ops =new ArrayList<android.content.ContentProviderOperation>();
	        ContentResolver contentResolver = BA.applicationContext.getContentResolver();
	        // The new group row carries title, GROUP_VISIBLE 1, notes, account type tContact and
	        // account name Contacts_account.
	        ops.add (
	                 ContentProviderOperation.newInsert( 
                                 ContactsContract.Groups.CONTENT_URI)
	                 .withValue(ContactsContract.Groups.TITLE, title)
	                 .withValue(ContactsContract.Groups.GROUP_VISIBLE,1)
	                 .withValue(ContactsContract.Groups.NOTES, accountNote) 
	                 
	                 .withValue(ContactsContract.Groups.ACCOUNT_TYPE,tContact)
	                 .withValue(ContactsContract.Groups.ACCOUNT_NAME,Contacts_account)
	                  
	          .build());             
        try {                   
              contentResolver.applyBatch(ContactsContract.AUTHORITY, ops);   
              // The id is read back with the same three-part lookup, so the result is this
              // account's group; if the lookup still finds nothing, "-1" is returned.
              intentId=GetIdGroupByTitleAndAccount(title,Contacts_account,tContact);
        } catch (Exception ex) {
              // Insert failures are logged and the method returns "", which callers must treat as
              // not created.
              Log.i("Exception", "Exception:" +ex);
        } 
        }
  return intentId;
}            
  /**
   * Lists the raw contacts that make up one aggregate contact, each as raw id to one comma-joined
   * line of account name, account type, raw id, deleted flag and display name. With no raw
   * contacts the map still holds the placeholder entry added at the start.
   */
  public Map getaggregations(String id) {
          Map Out=new Map();
          Out.Initialize();
          // The null-to-null entry marks an empty result; it is removed only when the query finds
          // at least one raw contact.
          Out.Put(null,null);
          List AggList=new List();
          AggList.Initialize();
          ContentResolver contentResolver = BA.applicationContext.getContentResolver();
          try {
                  // RawContacts are selected by CONTACT_ID, so every account's copy of the person
                  // is returned, including rows flagged as deleted.
                  Cursor cursor = contentResolver.query(
                          RawContacts.CONTENT_URI,
                          new String[] { RawContacts._ID,                              
                              RawContacts.ACCOUNT_NAME
                              ,RawContacts.ACCOUNT_TYPE
                              ,RawContacts.DISPLAY_NAME_PRIMARY
                              ,RawContacts.DELETED                                     
                          },
                          RawContacts.CONTACT_ID + " = ?",
                          new String[] { String.valueOf(id) }, null);
                  // When the cursor is null or empty the placeholder entry stays, so callers see a
                  // size of 1 with a null key rather than an empty map.
                  if (cursor != null && (cursor.getCount() > 0)) {    
                      // Clearing here removes the placeholder before real rows are added, so it
                      // never mixes with results.
                      Out.Clear();
                      while (cursor.moveToNext()) {                          
                          String Contacts_account = cursor.getString(cursor.                          
                              getColumnIndex(RawContacts.ACCOUNT_NAME));  
                          String tContact=cursor.getString(cursor.                                                    
                              getColumnIndex(RawContacts.ACCOUNT_TYPE));  
                          String Row = cursor.getString(cursor.
                              getColumnIndex(RawContacts._ID));   
                          String Name = cursor.getString(cursor.
                              getColumnIndex(RawContacts.DISPLAY_NAME_PRIMARY));                                 
                          String erase = cursor.getString(cursor.
                                                          getColumnIndex(RawContacts.DELETED));                          
                          AggList.Clear();
                          AggList.Add(Contacts_account);
                          AggList.Add(tContact);
                          AggList.Add(Row);  
                          AggList.Add(erase);  
                          
                          // Example: account "acc", type "typ", raw id 12, deleted 0 and name
                          // "Ann" give "acc,typ,12,0,Ann"; a null field prints as "null".
                          Out.Put(
                                    Row, 
                                    new StringBuilder()
                                            .append(Contacts_account)//0
                                            .append(",")
                                            .append(tContact)//1
                                            .append(",")
                                            .append(Row)//2
                                            .append(",")
                                            .append(erase)//3 
                                            .append(",")
                                            .append(Name)//4                                                                          
                                            .toString()
                                 );                                       
                      }
                  }                                                 
                  cursor.close();  
          } catch (Exception e) {
              Log.i("Exception", "Exception:" +e);
          }
          return Out;
  }  
      
  /**
   * Like getaggregations, but each raw contact maps to a five-string array instead of one joined
   * line; the placeholder null-to-null entry likewise remains when no raw contact is found.
   */
  public Map getContactAccounts(String id) {
     Map out=new Map();
          out.Initialize();
          // The placeholder entry is cleared only when rows exist, so an unknown id returns a map
          // with one null key.
          out.Put(null,null);
          ContentResolver contentResolver = BA.applicationContext.getContentResolver();
          try {
              Cursor cursor = contentResolver.query(RawContacts.CONTENT_URI,
                  new String[] { RawContacts.ACCOUNT_NAME,
                      RawContacts.ACCOUNT_TYPE,
                      RawContacts._ID,
                      RawContacts.DISPLAY_NAME_PRIMARY,
                      RawContacts.DELETED
                  },
                  RawContacts.CONTACT_ID + "=?",
                  new String[] { String.valueOf(id) }, null);
              if (cursor != null && (cursor.getCount() > 0)) {    
                  out.Clear();
                  while (cursor.moveToNext()) {                          
                      String Contacts_account = cursor.getString(cursor.                          
                          getColumnIndex(RawContacts.ACCOUNT_NAME));  
                      String tContact=cursor.getString(cursor.                                                    
                          getColumnIndex(RawContacts.ACCOUNT_TYPE));  
                      String Row = cursor.getString(cursor.
                          getColumnIndex(RawContacts._ID));   
                      String Name = cursor.getString(cursor.
                          getColumnIndex(RawContacts.DISPLAY_NAME_PRIMARY));                                 
                      String erase = cursor.getString(cursor.
                                                      getColumnIndex(RawContacts.DELETED));                          
                                                   
                      // Array order is account name, account type, raw id, display name and
                      // deleted flag, which swaps the last two fields relative to the joined line
                      // in getaggregations.
                      out.Put(
                                Row, 
                                new String[]{Contacts_account
                                            ,tContact
                                            ,Row
                                            ,Name
                                            ,erase
                             });    
                  }
              }                  
              cursor.close();  
          } catch (Exception e) {            
              Log.i("Exception", "Exception:" +e);
          }
          return out;
  }    
    
  /**
   * Adds a membership row linking the raw contact id to group idGroup and returns "OK" on success,
   * or "-1" when the batch throws.
   */
  public String AddGroupToContact(String id,String idGroup){ 
    String Out="-1";  
    ContentResolver contentResolver = BA.applicationContext.getContentResolver();
    ArrayList<ContentProviderOperation> groupOps = new ArrayList<ContentProviderOperation>();
    // Despite its name, id is written to RAW_CONTACT_ID, so it must be a raw contact id, not an
    // aggregate contact id.
    groupOps.add(ContentProviderOperation
        .newInsert(
            ContactsContract.Data.CONTENT_URI
         )
      .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
      .withValue(ContactsContract.Data.DATA1, idGroup)      
      .withValue(Data.MIMETYPE, 
                    ContactsContract.
                    CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE)    
      .build());    
    try {        
    contentResolver.applyBatch(ContactsContract.AUTHORITY, groupOps);
    // "OK" is set only after applyBatch returns; any exception leaves "-1".
    Out="OK";
    }catch (Exception ex) {
        Log.i("Exception", "Exception:" +ex);
    }  
    return Out;  
  }       
    
  /**
   * Adds typed rows such as addresses, phones, emails, a note, an organisation and a website to an
   * existing raw contact, and moves it into the given account. Returns true when the single batch
   * applies and false when it throws.
   */
  public Boolean AddContactFields(String Contacts_account,String tContact,String id,
      String Business,String Others_BE,
      String Business_phone,String Business_email,String Business_mobile,String Business_fax,String Home_phone,String Home_email,String Mobile_phone,String Home_fax,
      String Business_2_phone,String Business2_email,String Business2_mobile,String Business2_fax,
      String Home2_phone,String Home2_email,
    String Mobile2_phone,String Home2_fax,
    String Pager,String Other2,String Others2_BE,String Others3,String Others3_BE,
    String street,String city,String zip,String state,String country,
    String street2,String city2,String zip2,String state2,String country2,
          String Company,String Work,String Web,String notes
          ){
    Boolean intentId=false;
    ContentResolver contentResolver = BA.applicationContext.getContentResolver();
    // Operation 0 sets the account of raw contact id; the inserts below write their rows to it.
    ArrayList<ContentProviderOperation> ops=new ArrayList<ContentProviderOperation>();
    ops.add(
      ContentProviderOperation.newUpdate(ContactsContract.RawContacts.CONTENT_URI)
      .withSelection(RawContacts._ID + "=?", new String[]{id})
      .withValue(RawContacts.ACCOUNT_TYPE, tContact)
      .withValue(RawContacts.ACCOUNT_NAME, Contacts_account)
      .build());     
    // An address row is added only when street is non-null and non-empty; zip, city, state and
    // country are then read with length(), so they must not be null once street is given.
    if (street!=null && street!="Null" && street.length()>0){
        String FullAdr="";
        // Example: street "Via A 1", zip "", city "B", state "", country "C" give "Via A 1", then
        // "Via A 1,B", then "Via A 1,B,C"; empty parts are skipped so no doubled commas appear.
        if (zip.length()>0) FullAdr=street+","+zip; else FullAdr=street;
        if (city.length()>0) FullAdr=FullAdr+","+city;
        if (state.length()>0) FullAdr=FullAdr+","+state;
        if (country.length()>0) FullAdr=FullAdr+","+country;
        ops.add(ContentProviderOperation
          .newInsert(ContactsContract.Data.CONTENT_URI)
          .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
          .withValue(          
            ContactsContract.Data.MIMETYPE, 
              ContactsContract.
              CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
          .withValue(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, 
              FullAdr)
          .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, 
              street)
          .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY,
              city )
          .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,
              zip)
          .withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION,
              state)
          .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,
              country)
          .withValue(
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK)
          .build()); 
    }
    // The second address repeats the same rule with the second set of fields and is typed HOME,
    // while the first is typed WORK.
    if (street2!=null && street2!="Null" && street2.length()>0){
        String FullAdr="";
        if (zip2.length()>0) FullAdr=street2+","+zip2; else FullAdr=street2;
        if (city2.length()>0) FullAdr=FullAdr+","+city2;
        if (state2.length()>0) FullAdr=FullAdr+","+state2;
        if (country2.length()>0) FullAdr=FullAdr+","+country2;
        ops.add(ContentProviderOperation
          .newInsert(ContactsContract.Data.CONTENT_URI)
          .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
          .withValue(          
            ContactsContract.Data.MIMETYPE, 
              ContactsContract.
              CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
          .withValue(
            ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, 
              FullAdr)
          .withValue(
            ContactsContract.CommonDataKinds.StructuredPostal.STREET, 
              street2)
          .withValue(
            ContactsContract.CommonDataKinds.StructuredPostal.CITY,
              city2 )
          .withValue(
            ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,
              zip2)
          .withValue(
            ContactsContract.CommonDataKinds.StructuredPostal.REGION,
              state2)
          .withValue(
            ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,
              country2)
          .withValue(
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME)
          .build()); 
           }     
    // Each optional row is added only when its value is non-null and non-empty, so blank fields
    // add nothing.
    if (notes!=null && notes!="Null"  && notes.length()>0){      
        ops.add(ContentProviderOperation
                  .newInsert(ContactsContract.Data.CONTENT_URI)
                  .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
                  .withValue(ContactsContract.Data.MIMETYPE, 
                  ContactsContract.
                  CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                  .withValue(ContactsContract.CommonDataKinds.Note.NOTE,
                    notes )
                  .build()); 
      }              
      // Phone rows carry a TYPE constant; this one is TYPE_WORK, and the "2" variants below reuse
      // the same types, so two work numbers appear as two work phones.
      if (Business_phone!=null && Business_phone!="Null"  && Business_phone.length()>0){      
        ops.add(ContentProviderOperation
            .newInsert(ContactsContract.Data.CONTENT_URI)
            .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
            .withValue(ContactsContract.Data.MIMETYPE, 
            ContactsContract.
             CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business_phone)
            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
              ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
            .build()); 
      }    
      if (Home_phone!=null && Home_phone!="Null"  && Home_phone.length()>0){      
        ops.add(ContentProviderOperation
             .newInsert(ContactsContract.Data.CONTENT_URI)
             .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
             .withValue(ContactsContract.Data.MIMETYPE, 
             ContactsContract.
             CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
             .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Home_phone)
             .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
               ContactsContract.CommonDataKinds.Phone.TYPE_HOME)
             .build()); 
        }    
       // Business mobile maps to TYPE_WORK_MOBILE, distinct from the plain TYPE_MOBILE used for
       // Mobile_phone.
       if (Business_mobile!=null && Business_mobile!="Null"  && Business_mobile.length()>0){
          ops.add(ContentProviderOperation
              .newInsert(ContactsContract.Data.CONTENT_URI)
              .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
              .withValue(ContactsContract.Data.MIMETYPE, 
              ContactsContract.
              CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
              .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business_mobile)
              .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE)           
              .build()); 
      } 
     if (Mobile_phone!=null && Mobile_phone!="Null"  && Mobile_phone.length()>0){      
         ops.add(ContentProviderOperation
            .newInsert(ContactsContract.Data.CONTENT_URI)
            .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
            .withValue(ContactsContract.Data.MIMETYPE, 
            ContactsContract.
            CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Mobile_phone)
            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
              ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
            .build()); 
      } 
     if (Business_fax!=null && Business_fax!="Null"  && Business_fax.length()>0){
          ops.add(ContentProviderOperation
           .newInsert(ContactsContract.Data.CONTENT_URI)
           .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
           .withValue(ContactsContract.Data.MIMETYPE, 
           ContactsContract.
           CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
           .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business_fax)
           .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
             ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK)
           .build());
      } 
      if (Home_fax!=null && Home_fax!="Null"  && Home_fax.length()>0){      
       ops.add(ContentProviderOperation
             .newInsert(ContactsContract.Data.CONTENT_URI)
             .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
             .withValue(ContactsContract.Data.MIMETYPE, 
             ContactsContract.
             CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
             .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Home_fax)
             .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
               ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME)
             .build());
      } 
    // Email rows store the address with TYPE_WORK or TYPE_HOME depending on which argument
    // supplied it.
    if (Business_email!=null && Business_email!="Null"  && Business_email.length()>0){
         ops.add(ContentProviderOperation
                  .newInsert(ContactsContract.Data.CONTENT_URI)
                  .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
                  .withValue(ContactsContract.Data.MIMETYPE, 
                  ContactsContract.
                  CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                  .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS,Business_email)
                  .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                    ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                  .build());
      } 
      if (Home_email!=null && Home_email!="Null"  && Home_email.length()>0){
          ops.add(ContentProviderOperation
              .newInsert(ContactsContract.Data.CONTENT_URI)
              .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
              .withValue(ContactsContract.Data.MIMETYPE, 
              ContactsContract.
              CommonDataKinds.Email.CONTENT_ITEM_TYPE)
              .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS,Home_email)
              .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                ContactsContract.CommonDataKinds.Email.TYPE_HOME)
              .build());
      } 
    // Business 2    
      if (Business_2_phone!=null && Business_2_phone!="Null"  && Business_2_phone.length()>0){      
          // The second business phone is added as another TYPE_WORK row on the same raw contact.
          ops.add(ContentProviderOperation
              .newInsert(ContactsContract.Data.CONTENT_URI)
              .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
              .withValue(ContactsContract.Data.MIMETYPE, 
              ContactsContract.
              CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
              .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business_2_phone)
              .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
              .build()); 
      }      
      if (Home2_phone!=null && Home2_phone!="Null"  && Home2_phone.length()>0){      
        ops.add(ContentProviderOperation
              .newInsert(ContactsContract.Data.CONTENT_URI)
              .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
              .withValue(ContactsContract.Data.MIMETYPE, 
              ContactsContract.
              CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
              .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Home2_phone)
              .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_HOME)
              .build());
      }      
       if (Business2_mobile!=null && Business2_mobile!="Null"  && Business2_mobile.length()>0){
            ops.add(ContentProviderOperation
               .newInsert(ContactsContract.Data.CONTENT_URI)
               .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
               .withValue(ContactsContract.Data.MIMETYPE, 
               ContactsContract.
               CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
               .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business2_mobile)
               .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                 ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE)           
               .build()); 
       }      
       if (Mobile2_phone!=null && Mobile2_phone!="Null"  && Mobile2_phone.length()>0){      
          ops.add(ContentProviderOperation
             .newInsert(ContactsContract.Data.CONTENT_URI)
             .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
             .withValue(ContactsContract.Data.MIMETYPE, 
             ContactsContract.
             CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
             .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Mobile2_phone)
             .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
               ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
             .build()); 
       }      
      if (Business2_fax!=null && Business2_fax!="Null"  && Business2_fax.length()>0){
          ops.add(ContentProviderOperation
               .newInsert(ContactsContract.Data.CONTENT_URI)
               .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
               .withValue(ContactsContract.Data.MIMETYPE, 
               ContactsContract.
               CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
               .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business2_fax)
               .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                 ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK)
               .build()); 
      }      
    if (Home2_fax!=null && Home2_fax!="Null"  && Home2_fax.length()>0){
         ops.add(ContentProviderOperation
           .newInsert(ContactsContract.Data.CONTENT_URI)
           .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
           .withValue(ContactsContract.Data.MIMETYPE, 
           ContactsContract.
           CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
           .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Home2_fax)
           .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
             ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME)
           .build()); 
      }    
    if (Business2_email!=null && Business2_email!="Null"  && Business2_email.length()>0){
         ops.add(ContentProviderOperation
           .newInsert(ContactsContract.Data.CONTENT_URI)
           .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
           .withValue(ContactsContract.Data.MIMETYPE, 
             ContactsContract.
             CommonDataKinds.Email.CONTENT_ITEM_TYPE)
           .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS,Business2_email)
           .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
             ContactsContract.CommonDataKinds.Email.TYPE_WORK)
           .build());                           
      } 
    if (Home2_email!=null && Home2_email!="Null"  && Home2_email.length()>0){
          ops.add(ContentProviderOperation
            .newInsert(ContactsContract.Data.CONTENT_URI)
            .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
            .withValue(ContactsContract.Data.MIMETYPE, 
            ContactsContract.
            CommonDataKinds.Email.CONTENT_ITEM_TYPE)
            .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS,Home2_email)
            .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
              ContactsContract.CommonDataKinds.Email.TYPE_HOME)
            .build());                           
      } 
    // Others-------------------      
    if (Company!=null && Company!="Null"  && Company.length()>0){
         // Work is written as the organisation TITLE whenever Company is given, even if Work
         // itself is empty.
         ops.add(ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
                .withValue(ContactsContract.Data.MIMETYPE, 
                ContactsContract.
               CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY,
                  Company)
                .withValue(ContactsContract.CommonDataKinds.Organization.TITLE,
                  Work)
                .build()); 
      }     
    // The website row is always typed TYPE_WORK.
    if (Web!=null && Web!="Null"  && Web.length()>0){      
          ops.add(ContentProviderOperation
              .newInsert(ContactsContract.Data.CONTENT_URI)
              .withValue(ContactsContract.Data.RAW_CONTACT_ID, id)
              .withValue(ContactsContract.Data.MIMETYPE, 
                ContactsContract.
                CommonDataKinds.Website.CONTENT_ITEM_TYPE)
              .withValue(ContactsContract.CommonDataKinds.Website.URL,
                Web)
              .withValue(ContactsContract.CommonDataKinds.Website.TYPE,
                ContactsContract.CommonDataKinds.Website.TYPE_WORK)
              .build()); 
      }                                           
      try {        
        // Every row goes to the provider in one applyBatch call; intentId becomes true only if the
        // call returns without throwing.
        contentResolver.applyBatch(ContactsContract.AUTHORITY, ops);                      
          intentId=true;      
      }catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
      }                
      return intentId;
  } 
    /**
     * Creates a new raw contact in the given account together with its name parts, addresses,
     * phones, emails, note, organisation and website, and returns the new raw contact id, or 0 on
     * failure.
     */
    public int InsertContact(
      String Contacts_account,
      String tContact,
      String Sort,     
      String Display,      
      String Phonetic_Given,
      String Phonetic_Family,
      String Business_phone,
      String Business_email,
      String Business_mobile,
      String Business_fax,
      String Home_phone,
      String Home_email,
      String Mobile_phone,
      String Home_fax,
      String Business_2_phone,
      String Business2_email,
      String Business2_mobile,
      String Business2_fax,
      String Home2_phone,
      String Home2_email,
          String Mobile2_phone,
          String Home2_fax,      
      String Prefix,
      String Given,
      String Middle,
      String Family,
      String Suffix,
      String street,String city,String zip,String state,String country,
      String street2,String city2,String zip2,String state2,String country2,
      String Company,String Work,String Web,String notes
    ){
    int intentId=0;
    ContentResolver contentResolver = BA.applicationContext.getContentResolver();
    ArrayList<ContentProviderOperation> ops=new ArrayList<ContentProviderOperation>();
    // This insert must stay first in the list: every following insert copies its RAW_CONTACT_ID
    // from the result of operation 0 through a back reference.
    ops.add(
      ContentProviderOperation.newInsert(
         ContactsContract.RawContacts.CONTENT_URI)
      .withValue(RawContacts.ACCOUNT_TYPE, tContact)
      .withValue(RawContacts.ACCOUNT_NAME, Contacts_account)
      .build());     
    if (Display!=null && Display!="Null"
         && Display.length()>0){
          // The display name goes into its own StructuredName row; Sort is written to
          // FULL_NAME_STYLE on each name row.
          ops.add(ContentProviderOperation
            .newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(
            ContactsContract.Data.RAW_CONTACT_ID,0)
            .withValue(          
            ContactsContract.Data.MIMETYPE, 
            ContactsContract.
            CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
            .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,Display)
            .withValue(ContactsContract.CommonDataKinds.StructuredName.FULL_NAME_STYLE,Sort)
            .build());
      }      
    // Each name part, prefix, given, middle, family and suffix, is a separate StructuredName row
    // rather than one combined row, so a contact with all five parts gets up to six name rows.
    if (Prefix!=null && Prefix!="Null" && Prefix.length()>0){
          ops.add(ContentProviderOperation
              .newInsert(ContactsContract.Data.CONTENT_URI)
              .withValueBackReference(
              ContactsContract.Data.RAW_CONTACT_ID,0)
              .withValue(          
              ContactsContract.Data.MIMETYPE, 
              ContactsContract.
              CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
              .withValue(ContactsContract.CommonDataKinds.StructuredName.PREFIX, Prefix)
              .withValue(ContactsContract.CommonDataKinds.StructuredName.FULL_NAME_STYLE,Sort)
                .build());
      }    
       if (Given!=null && Given!="Null" && Given.length()>0){
          ops.add(ContentProviderOperation
               .newInsert(ContactsContract.Data.CONTENT_URI)
               .withValueBackReference(
               ContactsContract.Data.RAW_CONTACT_ID,0)
               .withValue(
               ContactsContract.Data.MIMETYPE, 
               ContactsContract.
               CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, Given)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.FULL_NAME_STYLE,Sort)
                  .build());
     }    
      if (Middle!=null && Middle!="Null" && Middle.length()>0){
           ops.add(ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                ContactsContract.Data.RAW_CONTACT_ID,0)
                .withValue(
                ContactsContract.Data.MIMETYPE, 
                ContactsContract.
                CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, Middle)
                .withValue(
                  ContactsContract.CommonDataKinds.StructuredName.FULL_NAME_STYLE,Sort)
                .build());
      }      
      if (Family!=null && Family!="Null" && Family.length()>0){
           ops.add(ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                ContactsContract.Data.RAW_CONTACT_ID,0)
                .withValue(
                ContactsContract.Data.MIMETYPE, 
                ContactsContract.
                CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, Family)
                .withValue(
                   ContactsContract.CommonDataKinds.StructuredName.FULL_NAME_STYLE,Sort)
                .build());
      }      
      if (Suffix!=null && Suffix!="Null" && Suffix.length()>0){
           ops.add(ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                ContactsContract.Data.RAW_CONTACT_ID,0)
                .withValue(
                ContactsContract.Data.MIMETYPE, 
                ContactsContract.
                CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.SUFFIX, Suffix)
                .withValue(
                  ContactsContract.CommonDataKinds.StructuredName.FULL_NAME_STYLE,Sort)
                .build());
      }      


      // Address text is composed as in AddContactFields; this row is linked through the back
      // reference to the new raw contact and typed WORK.
      if (street!=null && street!="Null" && street.length()>0){
          String FullAdr="";
          if (zip.length()>0) FullAdr=street+","+zip; else FullAdr=street;
          if (city.length()>0) FullAdr=FullAdr+","+city;
          if (state.length()>0) FullAdr=FullAdr+","+state;
          if (country.length()>0) FullAdr=FullAdr+","+country;
          ops.add(ContentProviderOperation
            .newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(
              ContactsContract.Data.RAW_CONTACT_ID,0)
            .withValue(          
              ContactsContract.Data.MIMETYPE, 
                ContactsContract.
                CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, FullAdr)
            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, street)
            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY,city )
            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,zip)
            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION,state)
            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,country)
            .withValue(
              ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
              ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK)
            .build()); 
      }
      if (street2!=null && street2!="Null" && street2.length()>0){
          String FullAdr="";
          if (zip2.length()>0) FullAdr=street2+","+zip2; else FullAdr=street2;
          if (city2.length()>0) FullAdr=FullAdr+","+city2;
          if (state2.length()>0) FullAdr=FullAdr+","+state2;
          if (country2.length()>0) FullAdr=FullAdr+","+country2;
          ops.add(ContentProviderOperation
            .newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(
              ContactsContract.Data.RAW_CONTACT_ID,0)
            .withValue(          
              ContactsContract.Data.MIMETYPE, 
                ContactsContract.
                CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, FullAdr)
            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, street2)
            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY,city2 )
            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,zip2)
            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION,state2)
            .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,country2)
            .withValue(
              ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
              ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME)
            .build()); 
          }    
      if (notes!=null && notes!="Null" && notes.length()>0){
            ops.add(ContentProviderOperation
                      .newInsert(ContactsContract.Data.CONTENT_URI)
                      .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                      .withValue(ContactsContract.Data.MIMETYPE, 
                      ContactsContract.
                      CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                      .withValue(ContactsContract.CommonDataKinds.Note.NOTE,
                        notes )
                      .build()); 
      }              
      // Phone, email and other rows below follow the same pattern: a non-empty value adds one
      // back-referenced row with a fixed TYPE.
      if (Business_phone!=null && Business_phone!="Null" && Business_phone.length()>0){
        ops.add(ContentProviderOperation.newInsert(
            ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
            .withValue(ContactsContract.Data.MIMETYPE, 
            ContactsContract.
            CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business_phone)
            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
              ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
            .build()); 
      }    
    if (Home_phone!=null && Home_phone!="Null" && Home_phone.length()>0){
        ops.add(ContentProviderOperation
             .newInsert(ContactsContract.Data.CONTENT_URI)
             .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
             .withValue(ContactsContract.Data.MIMETYPE, 
             ContactsContract.
             CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
             .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Home_phone)
             .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
               ContactsContract.CommonDataKinds.Phone.TYPE_HOME)
             .build()); 
      }    
    if (Business_mobile!=null && Business_mobile!="Null" && Business_mobile.length()>0){
          ops.add(ContentProviderOperation
              .newInsert(ContactsContract.Data.CONTENT_URI)
              .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
              .withValue(ContactsContract.Data.MIMETYPE, 
              ContactsContract.
              CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
              .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business_mobile)
              .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE)           
              .build()); 
      } 
    if (Mobile_phone!=null && Mobile_phone!="Null" && Mobile_phone.length()>0){
         ops.add(ContentProviderOperation
            .newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
            .withValue(ContactsContract.Data.MIMETYPE, 
            ContactsContract.
            CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Mobile_phone)
            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
              ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
            .build()); 
      } 
    if (Business_fax!=null && Business_fax!="Null" && Business_fax.length()>0){
          ops.add(ContentProviderOperation
           .newInsert(ContactsContract.Data.CONTENT_URI)
           .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
           .withValue(ContactsContract.Data.MIMETYPE, 
           ContactsContract.
           CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
           .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business_fax)
           .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
             ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK)
           .build());
      } 
    if (Home_fax!=null && Home_fax!="Null" && Home_fax.length()>0){
          ops.add(ContentProviderOperation
            .newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
            .withValue(ContactsContract.Data.MIMETYPE, 
            ContactsContract.
            CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Home_fax)
            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
              ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME)
            .build());
      } 
    if (Business_email!=null && Business_email!="Null" && Business_email.length()>0){
          ops.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                    .withValue(ContactsContract.Data.MIMETYPE, 
                    ContactsContract.
                    CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS,Business_email)
                    .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                      ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                    .build());
      } 
    if (Home_email!=null && Home_email!="Null" && Home_email.length()>0){
          ops.add(ContentProviderOperation
              .newInsert(ContactsContract.Data.CONTENT_URI)
              .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
              .withValue(ContactsContract.Data.MIMETYPE, 
              ContactsContract.
              CommonDataKinds.Email.CONTENT_ITEM_TYPE)
              .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS,Home_email)
              .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                ContactsContract.CommonDataKinds.Email.TYPE_HOME)
              .build());
             } 

    // Business 2    
    if (Business_2_phone!=null && Business_2_phone!="Null" && Business_2_phone.length()>0){      
        // The "2" set adds further rows with the same types as the first set; nothing merges them
        // with earlier rows.
        ops.add(ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                .withValue(ContactsContract.Data.MIMETYPE, 
                ContactsContract.
                CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business_2_phone)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                  ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                .build()); 
        }      
     if (Home2_phone!=null && Home2_phone!="Null" && Home2_phone.length()>0){      
            ops.add(ContentProviderOperation
            .newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
            .withValue(ContactsContract.Data.MIMETYPE, 
            ContactsContract.
            CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Home2_phone)
            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
              ContactsContract.CommonDataKinds.Phone.TYPE_HOME)
            .build());
     }      
       if (Business2_mobile!=null && Business2_mobile!="Null" && Business2_mobile.length()>0){
            ops.add(ContentProviderOperation
               .newInsert(ContactsContract.Data.CONTENT_URI)
               .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
               .withValue(ContactsContract.Data.MIMETYPE, 
               ContactsContract.
               CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
               .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business2_mobile)
               .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                 ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE)           
               .build()); 
       }      
     if (Mobile2_phone!=null && Mobile2_phone!="Null" && Mobile2_phone.length()>0){      
            ops.add(ContentProviderOperation
               .newInsert(ContactsContract.Data.CONTENT_URI)
               .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
               .withValue(ContactsContract.Data.MIMETYPE, 
               ContactsContract.
               CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
               .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Mobile2_phone)
               .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                 ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
               .build()); 
       }      
    if (Business2_fax!=null && Business2_fax!="Null" && Business2_fax.length()>0){
            ops.add(ContentProviderOperation
                 .newInsert(ContactsContract.Data.CONTENT_URI)
                 .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                 .withValue(ContactsContract.Data.MIMETYPE, 
                 ContactsContract.
                 CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                 .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business2_fax)
                 .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                   ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK)
                 .build()); 
      }      
    if (Home2_fax!=null && Home2_fax!="Null" && Home2_fax.length()>0){
            ops.add(ContentProviderOperation
             .newInsert(ContactsContract.Data.CONTENT_URI)
             .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
             .withValue(ContactsContract.Data.MIMETYPE, 
             ContactsContract.
             CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
             .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Home2_fax)
             .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
               ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME)
             .build()); 
      }    
    if (Business2_email!=null && Business2_email!="Null" && Business2_email.length()>0){
            ops.add(ContentProviderOperation
             .newInsert(ContactsContract.Data.CONTENT_URI)
             .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
             .withValue(ContactsContract.Data.MIMETYPE, 
               ContactsContract.
               CommonDataKinds.Email.CONTENT_ITEM_TYPE)
             .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS,Business2_email)
             .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
               ContactsContract.CommonDataKinds.Email.TYPE_WORK)
             .build());                           
      } 
    if (Home2_email!=null && Home2_email!="Null" && Home2_email.length()>0){
            ops.add(ContentProviderOperation
              .newInsert(ContactsContract.Data.CONTENT_URI)
              .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
              .withValue(ContactsContract.Data.MIMETYPE, 
              ContactsContract.
              CommonDataKinds.Email.CONTENT_ITEM_TYPE)
              .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS,Home2_email)
              .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                ContactsContract.CommonDataKinds.Email.TYPE_HOME)
              .build());                           
        } 
    // Others-------------------      
    if (Company!=null && Company!="Null" && Company.length()>0){
          // The organisation row stores Company and Work together; Work is written even when
          // empty, provided Company is set.
          ops.add(ContentProviderOperation
          .newInsert(ContactsContract.Data.CONTENT_URI)
          .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
          .withValue(ContactsContract.Data.MIMETYPE, 
          ContactsContract.
          CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
          .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY,
            Company)
          .withValue(ContactsContract.CommonDataKinds.Organization.TITLE,
            Work)
          .build()); 
      }
    if (Web!=null && Web!="Null" && Web.length()>0){      
          ops.add(ContentProviderOperation
          .newInsert(ContactsContract.Data.CONTENT_URI)
          .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
          .withValue(ContactsContract.Data.MIMETYPE, 
            ContactsContract.
            CommonDataKinds.Website.CONTENT_ITEM_TYPE)
          .withValue(ContactsContract.CommonDataKinds.Website.URL,
            Web)
          .withValue(ContactsContract.CommonDataKinds.Website.TYPE,
            ContactsContract.CommonDataKinds.Website.TYPE_WORK)
          .build()); 
      }                                           
      try {        
        // The first operation inserts the raw contact; its id is returned
        ContentProviderResult[] results =contentResolver.applyBatch(
        ContactsContract.AUTHORITY, ops);                      
        // If the raw contact URI ends in "/57", the last path segment is "57" and parses to 57.
        String lastPathSegment = results[0].uri.getLastPathSegment();
        // Any exception, including a failed batch or a non-numeric id, is logged and 0 is returned.
        intentId = Integer.parseInt(lastPathSegment);
      }catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
      }                
      return intentId;
  }     
    /**
     * Deletes, from every raw contact of the aggregate contact, the note rows whose text equals
     * notes exactly; returns contactId once at least one raw contact was processed, else "".
     */
    public String DeleteNotes(String contactId,String notes){
         String Out="";
         ContentResolver cr = BA.applicationContext.getContentResolver();
         String where = ContactsContract.Data.CONTACT_ID + " = ?";
         String[] params = new String[] {contactId};       
         String projection[] =new String[]{ ContactsContract.RawContacts._ID
             , ContactsContract.Data.CONTACT_ID};
         try {
             // Raw contacts are selected by contact id; each one found gets its own delete batch
             // in the loop below.
             Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI,
                 projection, where, params, null);
             while (cur.moveToNext()) {
                 // Column 0 is the first projected column, RawContacts._ID.
                 int rawId = cur.getInt(0);
                 ArrayList<ContentProviderOperation> operationList =
                         new ArrayList<ContentProviderOperation>();
                         // The delete needs all three: this raw contact, the Note MIME type and an
                         // exact note text; other notes of the contact are kept.
                         String whereName = ContactsContract.Data.RAW_CONTACT_ID
                             + " = ? AND "
                             +ContactsContract.Data.MIMETYPE
                             + " = ? AND " 
                             +ContactsContract.CommonDataKinds.Note.NOTE 
                             + " = ?";
                         String[] params2 = new String[] {Integer.toString(rawId), 
                          ContactsContract.CommonDataKinds.Note.
                             CONTENT_ITEM_TYPE,
                         notes
                         };
                         operationList.add(ContentProviderOperation.newDelete(
                       ContactsContract.Data.CONTENT_URI)
                             .withSelection(whereName, params2)
                             .build());
                 // One applyBatch per raw contact; an exception stops the loop, and earlier raw
                 // contacts keep their deletions.
                 cr.applyBatch(
                 ContactsContract.AUTHORITY, operationList);
                 // Out is set after each successful batch, whether or not a row was actually
                 // deleted, so it signals that the contact was found, not that a note was removed.
                 Out=contactId;
             }
             cur.close();
         } catch (Exception ex) {
             Log.i("Exception", "Exception:" +ex);
         }
         return Out;
    } 
  /**
   * Removes the membership in group idGroup from every raw contact whose primary display name
   * equals displayName. Out is never reassigned, so the result is always "".
   */
  public String DeleteGroupByDisplayName(String displayName,String idGroup){
      String Out="";
      ContentResolver cr = BA.applicationContext.getContentResolver();
      // Raw contacts are matched by DISPLAY_NAME_PRIMARY, so every raw contact bearing that name,
      // in any account, is affected.
      String where = ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY+ " = ?";
      String[] params = new String[] {displayName};
      String projection[] =new String[]{ContactsContract.RawContacts._ID,
                                                  ContactsContract.Data.CONTACT_ID};
      try {
          Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI, projection,
              where,
              params, null);
          while (cur.moveToNext()) {
              int rawId = cur.getInt(0);
              ArrayList<ContentProviderOperation> operationList =
                      new ArrayList<ContentProviderOperation>();
                      String whereName = ContactsContract.Data.RAW_CONTACT_ID
                          + " = ? AND "
                          +ContactsContract.Data.MIMETYPE
                          + " = ? AND " 
                          +ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID 
                          + " = ?";
                      // Values bind to raw id, the GroupMembership MIME type and the group id, in
                      // placeholder order.
                      String[] params2 = new String[] {Integer.toString(rawId)
                          ,ContactsContract.CommonDataKinds.GroupMembership.
                          CONTENT_ITEM_TYPE                                                    
                              ,idGroup
                      };
                      operationList.add(ContentProviderOperation.newDelete(
                    ContactsContract.Data.CONTENT_URI)
                          .withSelection(whereName, params2)
                          .build());
              cr.applyBatch(
              ContactsContract.AUTHORITY, operationList);
          }
          cur.close();
      } catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
      }
      // The empty result does not distinguish success from failure; errors are only logged.
      return Out;
 }           
  /**
   * Removes the membership in group idGroup from every raw contact of the aggregate contact, and
   * returns contactId when at least one raw contact was processed.
   */
  public String DeleteGroupContact(String contactId,String idGroup){
      String Out="";
      ContentResolver cr = BA.applicationContext.getContentResolver();
      String where = ContactsContract.Data.CONTACT_ID + " = ?";
      String[] params = new String[] {contactId};       
      String projection[] =new String[]{ContactsContract.RawContacts._ID
          , ContactsContract.Data.CONTACT_ID};
      try {
          // The selection uses Data.CONTACT_ID, whose column name is the same contact_id found in
          // RawContacts, so it filters raw contacts by their aggregate contact.
          Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI,
              projection,
              where,
              params, null);
          while (cur.moveToNext()) {
              int rawId = cur.getInt(0);
              ArrayList<ContentProviderOperation> operationList =
                      new ArrayList<ContentProviderOperation>();
                      String whereName = ContactsContract.Data.RAW_CONTACT_ID
                          + " = ? AND "
                          +ContactsContract.Data.MIMETYPE
                          + " = ? AND " 
                          +ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID 
                          + " = ?";
                      String[] params2 = new String[] {Integer.toString(rawId)
                          ,ContactsContract.CommonDataKinds.GroupMembership.
                          CONTENT_ITEM_TYPE                                                    
                              ,idGroup
                      };
                      operationList.add(ContentProviderOperation.newDelete(
                    ContactsContract.Data.CONTENT_URI)
                          .withSelection(whereName, params2)
                          .build());
              cr.applyBatch(
              ContactsContract.AUTHORITY, operationList);
              // The result is set per processed raw contact, so it stays "" when the contact has
              // no raw contacts or the first batch throws.
              Out=contactId;
          }
          cur.close();
      } catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
      }
      return Out;
 }  
  /**
   * Deletes note rows with the exact text notes from every raw contact named displayName, and
   * returns the name when at least one was processed.
   */
  public String DeleteNotesByDisplayName(String displayName,String notes){
      String Out="";
      ContentResolver cr = BA.applicationContext.getContentResolver();
      String where = ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY+ " = ?";
      String[] params = new String[] {displayName};
      String projection[] =new String[]{ContactsContract.RawContacts._ID ,
                                                  ContactsContract.Data.CONTACT_ID};
      try {
          Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI, projection,
              where,
              params, null);
          while (cur.moveToNext()) {
              int rawId = cur.getInt(0);
              ArrayList<ContentProviderOperation> operationList =
                      new ArrayList<ContentProviderOperation>();
                      String whereName = ContactsContract.Data.RAW_CONTACT_ID
                          + " = ? AND "
                          +ContactsContract.Data.MIMETYPE
                          + " = ? AND " 
                          +ContactsContract.CommonDataKinds.Note.NOTE 
                          + " = ?";
                      String[] params2 = new String[] {Integer.toString(rawId)
                          ,ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
                              ,notes
                      };
                      operationList.add(ContentProviderOperation.newDelete(
                    ContactsContract.Data.CONTENT_URI)
                          .withSelection(whereName, params2)
                          .build());
              cr.applyBatch(
              ContactsContract.AUTHORITY, operationList);
              // Returning the display name signals that matching raw contacts existed; it does not
              // say how many note rows were deleted.
              Out=displayName;
          }
          cur.close();
      } catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
      }
      return Out;
 }  

/**
 * Deletes email rows whose address equals Email from every raw contact named displayName, and
 * returns the name when at least one raw contact was processed.
 */
public String DeleteEmailByDisplayName(String displayName,String Email){
     String Out="";
     ContentResolver cr = BA.applicationContext.getContentResolver();
     String where = ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY+ " = ?";
     String[] params = new String[] {displayName};
     String projection[] =new String[]{ContactsContract.RawContacts._ID ,
                                                 ContactsContract.Data.CONTACT_ID};
     try {
         Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI, projection,where,params, null);
         while (cur.moveToNext()) {
             int rawId = cur.getInt(0);
             ArrayList<ContentProviderOperation> operationList=new ArrayList<ContentProviderOperation>();
                     String whereName = ContactsContract.Data.RAW_CONTACT_ID
                         + " = ? AND "
                         +ContactsContract.Data.MIMETYPE
                         + " = ? AND " 
                         +ContactsContract.CommonDataKinds.Email.ADDRESS 
                         + " = ?";
                     // The email is compared exactly, so case differences keep the row.
                     String[] params2 = new String[] {
                         Integer.toString(rawId)
                         ,ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                             ,Email
                     };
                     operationList.add(ContentProviderOperation.newDelete(
                   ContactsContract.Data.CONTENT_URI)
                         .withSelection(whereName, params2)
                         .build());
             cr.applyBatch(
             ContactsContract.AUTHORITY, operationList);
             Out=displayName;
         }
         cur.close();
     } catch (Exception ex) {
         Log.i("Exception", "Exception:" +ex);
     }
     return Out;
}      
  /**
   * Looks up the group by id, then deletes it through the sync-adapter form of its URI; returns
   * "True" on success, or a text that starts with "Exception: " on failure.
   */
  public String DeleteGroupById(String idGroup){
      String Out="";
      ContentResolver contentResolver = BA.applicationContext.getContentResolver();
//Se obtiene un cursor con el grupo a eliminar
Long groupId = 0L;  
	String[] projection = new String[] {
		ContactsContract.Groups._ID
	};	
	String selection = ContactsContract.Groups._ID + "=?";
	String[] selectionArgs = new String[1];
	selectionArgs[0] = idGroup.toString();  
	// The query only confirms the id and turns it into a long; the selection binds idGroup as
	// text.
	Cursor c = contentResolver.query(ContactsContract.Groups.CONTENT_URI, 
	projection, selection, selectionArgs, null);
	if (c != null)
	{
		try
		{
			//Si obtiene el registro
			if (c.moveToFirst())
			{
				// Column 0 is the only projected column, Groups._ID.
				groupId = c.getLong(0);	
			}
		}
		finally
		{
			c.close();
		}
	}
	//Se efectua la eliminacion
	ArrayList<ContentProviderOperation> operationList = new ArrayList<ContentProviderOperation>();
	Uri myUri = ContentUris.withAppendedId(ContactsContract.Groups.CONTENT_URI, groupId);
	// With CALLER_IS_SYNCADAPTER=true the provider removes the group row itself rather than only
	// marking it deleted.
	myUri = myUri.buildUpon().appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();	
	operationList.add(ContentProviderOperation.newDelete(myUri).build());
	try {
		contentResolver.applyBatch(ContactsContract.AUTHORITY, operationList);
		// "True" means the batch ran without an exception; it does not report how many rows were
		// removed.
		Out="True";
	} catch (Exception e) {
		Log.i("Exception", "Exception:" +e);  
		// The failure text carries the exception's string, so callers can show it or test its
		// prefix.
		Out="Exception: "+"Exception:" +e;    
	}
      return Out;
 }     
  /**
   * Same deletion as DeleteGroupById, but the group is found by title; when several groups share
   * the title, only the first row from the cursor is deleted.
   */
  public String DeleteGroupByTitle(String title){
      String Out="";
      ContentResolver contentResolver = BA.applicationContext.getContentResolver();
//Se obtiene un cursor con el grupo a eliminar
Long groupId = 0L;  
	String[] projection = new String[] {
		ContactsContract.Groups._ID
	};	
	// The title must match exactly, and groups in any account qualify.
	String selection = ContactsContract.Groups.TITLE + "=?";
	String[] selectionArgs = new String[1];
	selectionArgs[0] = title.toString();  
	Cursor c = contentResolver.query(ContactsContract.Groups.CONTENT_URI, 
	projection, selection, selectionArgs, null);
	if (c != null)
	{
		try
		{
			//Si obtiene el registro
			if (c.moveToFirst())
			{
				// moveToFirst takes the first match only, so repeated titles need repeated calls.
				groupId = c.getLong(0);	
			}
		}
		finally
		{
			c.close();
		}
	}
	//Se efectua la eliminacion
	ArrayList<ContentProviderOperation> operationList = new ArrayList<ContentProviderOperation>();
	Uri myUri = ContentUris.withAppendedId(ContactsContract.Groups.CONTENT_URI, groupId);
	// The sync-adapter flag makes the removal final instead of setting the deleted flag.
	myUri = myUri.buildUpon().appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();	
	operationList.add(ContentProviderOperation.newDelete(myUri).build());
	try {
		contentResolver.applyBatch(ContactsContract.AUTHORITY, operationList);
		Out="True";
	} catch (Exception e) {
		Log.i("Exception", "Exception:" +e);  
		Out="Exception: "+"Exception:" +e;    
	}
      return Out;
 }    
  /**
   * Deletes the whole contact through its lookup URI. Always returns "".
   */
  public String DeleteContactById(String idtmp){
                    String intentId="";
                    ContentResolver contentResolver = BA.applicationContext.getContentResolver();
                    String selection = ContactsContract.Contacts._ID + "=?";
                    String[] selectionArgs = new String[] {String.valueOf(idtmp)};
                    // A null projection returns all contact columns, including LOOKUP_KEY read
                    // below.
                    Cursor cur = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, selection, selectionArgs, null);

                    while (cur.moveToNext()) {
                        try {
                            String lookupKey = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
                            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
                            // The delete uses the lookup URI built from the key and passes the
                            // same id selection again; deleting an aggregate contact removes its
                            // raw contacts in every account.
                            contentResolver.delete(uri, selection, selectionArgs);
                        } catch (Exception ex) {
                            Log.i("Exception", "Exception:" +ex);
                        }
                    }
                    cur.close();
                return intentId;
            }
                          
/**
 * Deletes every aggregate contact whose display name equals the argument, and returns true when
 * the last delete attempted succeeded.
 */
public Boolean DeleteContactByDisplayName(String displayName){
                    Boolean Out=false;
                    ContentResolver contentResolver = BA.applicationContext.getContentResolver();
                   
                    String selection = ContactsContract.Contacts.DISPLAY_NAME + "=?";
                    String[] selectionArgs = new String[] {String.valueOf(displayName)};
                    // Several contacts can share the name, and each one is deleted in turn.
                    Cursor cur = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, selection, selectionArgs, null);
                    while (cur.moveToNext()) {
                        try {
                            String lookupKey = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
                            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
                            contentResolver.delete(uri, selection, selectionArgs);
                            // Out reflects the most recent attempt: a later failure after an
                            // earlier success returns false.
                            Out=true;
                        } catch (Exception ex) {
                            Log.i("Exception", "Exception:" +ex);
                            // A failure on one contact is logged and the loop goes on with the
                            // rest.
                            Out=false;
                        }
                    }                    
                    cur.close();
          return Out;
}  
  /**
   * Deletes the raw contact with the given id using the sync-adapter URI, storing each delete
   * count as a map key with an empty value.
   */
  public Map DeleteRawContact(String id){
              Map Out=new Map();
              Out.Initialize();
              ContentResolver contentResolver = BA.applicationContext.getContentResolver();
              String selection = ContactsContract.RawContacts._ID + "=?";
              String[] selectionArgs = new String[] {String.valueOf(id)};
              // This query passes no selection, so the cursor covers every raw contact visible
              // through the sync-adapter URI, and the loop runs once per row.
              Cursor cur = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI.buildUpon()
              .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build(), null, null, null, null);
              while (cur.moveToNext()) {
                  try {
                      // delete returns the number of rows removed; it is put as the key, so
                      // repeated counts collapse into one entry.
                      Out.Put( 
                          contentResolver.delete(ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                            .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build(), 
                              selection,
                         selectionArgs)
                        ,"");                         
                  } catch (Exception ex) {
                      Log.i("Exception", "Exception:" +ex);
                  }
          }                    
  return Out;
} 
  /**
   * Deletes phone rows whose number equals phone exactly from every raw contact named displayName,
   * and returns the name when at least one was processed.
   */
  public String DeletePhoneByDisplayName(String displayName,String phone){
      String Out="";
      ContentResolver cr = BA.applicationContext.getContentResolver();
      String where = ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY+ " = ?";
      String[] params = new String[] {displayName};
      String projection[] =new String[]{ContactsContract.RawContacts._ID ,
                                                  ContactsContract.Data.CONTACT_ID};
      try {
          Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI, projection,
              where,
              params, null);
          while (cur.moveToNext()) {
              int rawId = cur.getInt(0);
              ArrayList<ContentProviderOperation> operationList =
                      new ArrayList<ContentProviderOperation>();
                      String whereName = ContactsContract.Data.RAW_CONTACT_ID
                          + " = ? AND "
                          +ContactsContract.Data.MIMETYPE
                          + " = ? AND " 
                          +ContactsContract.CommonDataKinds.Phone.NUMBER 
                          + " = ?";
                      // The number is matched as stored text, so a different format of the same
                      // number does not match.
                      String[] params2 = new String[] {Integer.toString(rawId)
                          ,ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                          ,phone
                      };
                      operationList.add(ContentProviderOperation.newDelete(
                    ContactsContract.Data.CONTENT_URI)
                          .withSelection(whereName, params2)
                          .build());
              cr.applyBatch(
              ContactsContract.AUTHORITY, operationList);
              Out=displayName;
          }
          cur.close();
      } catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
      }
      return Out;
}        
  /**
   * Deletes postal rows that match every address part from each raw contact named displayName, and
   * returns the name when at least one was processed.
   */
  public String DeleteAddressByDisplayName(String displayName,String street,String zip,String city,String state,String country){
      String Out="";
      ContentResolver cr = BA.applicationContext.getContentResolver();
      String where = ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY+ " = ?";
      String[] params = new String[] {displayName};
      String projection[] =new String[]{ContactsContract.RawContacts._ID ,
                                                  ContactsContract.Data.CONTACT_ID};
      String FullAdr="";
      try {
            Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI, projection,where,params, null);
            // The formatted text is built with the same comma-joining as the insert methods, so
            // rows written through them with identical parts are the ones that match; zip, city,
            // state and country must be non-null when street is set.
            if (street!=null && street!="Null" && street.length()>0){
                if (zip.length()>0) FullAdr=street+","+zip; else FullAdr=street;
                if (city.length()>0) FullAdr=FullAdr+","+city;
                if (state.length()>0) FullAdr=FullAdr+","+state;
                if (country.length()>0) {
                   FullAdr=FullAdr+","+country;
             }
            } else FullAdr=street;
            while (cur.moveToNext()) {
              int rawId = cur.getInt(0);
              ArrayList<ContentProviderOperation> operationList = new ArrayList<ContentProviderOperation>();
                      // Phone.NUMBER names the data1 column, which for postal rows holds
                      // FORMATTED_ADDRESS, so the composed text is compared there alongside
                      // street, city, postcode, region and country.
                      String whereName = ContactsContract.Data.RAW_CONTACT_ID
                          + " = ? AND "
                          +ContactsContract.Data.MIMETYPE
                          + " = ? AND " 
                          +ContactsContract.CommonDataKinds.Phone.NUMBER 
                          + " = ? AND "
                          +ContactsContract.CommonDataKinds.StructuredPostal.STREET
                          +" = ? AND "
                          +ContactsContract.CommonDataKinds.StructuredPostal.CITY
                          +" = ? AND "
                          +ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE
                          +" = ? AND "                      
                          +ContactsContract.CommonDataKinds.StructuredPostal.REGION
                          +" = ? AND "
                          +ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY
                          +" = ?";
                      // Values follow the placeholder order: raw id, MIME type, formatted text,
                      // street, city, zip, state, country; the order differs from the parameter
                      // order, in which zip comes before city.
                      String[] params2 = new String[] {Integer.toString(rawId)
                          ,ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE ,
                           FullAdr,street,city,zip,state,country
                      };
                      operationList.add(ContentProviderOperation.newDelete(
                        ContactsContract.Data.CONTENT_URI)
                          .withSelection(whereName, params2)
                          .build());
              cr.applyBatch(
              ContactsContract.AUTHORITY, operationList);
              Out=displayName;
          }
          cur.close();
      } catch (Exception ex) {
         Log.i("Exception", "Exception:" +ex);
      }
      return Out;
}  
  /**
   * Deletes website rows whose URL equals Web from every raw contact named displayName, and
   * returns the name when at least one was processed.
   */
  public String DeleteWEBSiteByDisplayName(String displayName,String Web){
     String Out="";
     ContentResolver cr = BA.applicationContext.getContentResolver();
     String where = ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY+ " = ?";
     String[] params = new String[] {displayName};
     String projection[] =new String[]{ContactsContract.RawContacts._ID ,
                                                 ContactsContract.Data.CONTACT_ID};
     try {
         Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI, projection,where,params, null);
         while (cur.moveToNext()) {
             int rawId = cur.getInt(0);
             ArrayList<ContentProviderOperation> operationList =
                     new ArrayList<ContentProviderOperation>();
                     String whereName = ContactsContract.Data.RAW_CONTACT_ID
                         + " = ? AND "
                         +ContactsContract.Data.MIMETYPE
                         + " = ? AND " 
                         +ContactsContract.CommonDataKinds.Website.URL 
                         + " = ?";
                     String[] params2 = new String[] {Integer.toString(rawId)
                         ,ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE                                     ,Web
                     };
                     operationList.add(ContentProviderOperation.newDelete(
                   ContactsContract.Data.CONTENT_URI)
                         .withSelection(whereName, params2)
                         .build());
             cr.applyBatch(
             ContactsContract.AUTHORITY, operationList);
             Out=displayName;
         }
         cur.close();
     } catch (Exception ex) {
         Log.i("Exception", "Exception:" +ex);
     }
     return Out;
}          
  /**
   * Deletes organisation rows whose company equals Company from every raw contact named
   * displayName; the job title is not part of the test.
   */
  public String DeleteCompanyByDisplayName(String displayName,String Company){
      String Out="";
      ContentResolver cr = BA.applicationContext.getContentResolver();
      String where = ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY+ " = ?";
      String[] params = new String[] {displayName};
      String projection[] =new String[]{ContactsContract.RawContacts._ID ,
                                                  ContactsContract.Data.CONTACT_ID};
      try {
          Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI, projection,
              where,
              params, null);
          while (cur.moveToNext()) {
              int rawId = cur.getInt(0);
              ArrayList<ContentProviderOperation> operationList =
                      new ArrayList<ContentProviderOperation>();
                      String whereName = ContactsContract.Data.RAW_CONTACT_ID
                          + " = ? AND "
                          +ContactsContract.Data.MIMETYPE
                          + " = ? AND " 
                          +ContactsContract.CommonDataKinds.Organization.COMPANY 
                          + " = ?";
                      String[] params2 = new String[] {Integer.toString(rawId)
                          ,ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                              ,Company
                      };
                      operationList.add(ContentProviderOperation.newDelete(
                    ContactsContract.Data.CONTENT_URI)
                          .withSelection(whereName, params2)
                          .build());
              cr.applyBatch(
              ContactsContract.AUTHORITY, operationList);
              Out=displayName;
          }
          cur.close();
      } catch (Exception ex) {
          Log.i("Exception", "Exception:" +ex);
      }
      return Out;
 }
    /**
     * Adds a note row to one raw contact of the aggregate contact and returns true when the batch
     * applies; false when no raw contact exists or the batch throws.
     */
    public Boolean AddNotes(String contactId,String notes){
              Boolean Out=false;
              ContentResolver cr = BA.applicationContext.getContentResolver();       
              String where = ContactsContract.Data.CONTACT_ID + " = ?";
              String[] params = new String[] {contactId};
              String projection[] =new String[]{ContactsContract.RawContacts._ID};
              long rawId=-1;
              Cursor cur= cr.query(
                                     ContactsContract.RawContacts.CONTENT_URI, 
                                     projection,
                                     where,
                                     params, null);
              // The loop keeps the last raw id returned, so a contact with several raw contacts
              // gets the note on only one of them.
              while (cur.moveToNext()) {
                     rawId = cur.getLong(0);
              }
              cur.close();  
              // rawId keeps -1 when nothing matched, so this test skips the write for an unknown
              // contact.
              if (rawId>0){
                    ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                    if (notes != null) {                                                           
                        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawId)             
                            .withValue(ContactsContract.Data.MIMETYPE,
                             ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Note.NOTE, 
                                notes).build());
                    }
                    try {
                        cr.applyBatch(
                        ContactsContract.AUTHORITY, 
                        ops);
                        // true is set only after the batch returns; with a null note the list is
                        // empty and no row is written.
                        Out=true;
                    } catch (Exception ex) {
                     Log.i("Exception", "Exception:" +ex);
                    }
                  
              }
              return Out;
    }   
    /**
     * Same as AddNotes, but the raw contact is found by primary display name; when several share
     * the name, the last one returned receives the note.
     */
    public Boolean AddNotesByDisplayName(String displayName,String notes){
        Boolean Out=false;
        ContentResolver cr = BA.applicationContext.getContentResolver();       
        String where = ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY
            + " = ?";
        String[] params = new String[] {displayName};
        String projection[] =new String[]{ContactsContract.
                                           RawContacts._ID};
        long rawId=-1;
        Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI, 
                               projection,
                               where,
                               params, null);
        while (cur.moveToNext()) {
               rawId = cur.getLong(0);
        }
        cur.close();  
        if (rawId>0){
                 ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                          if (notes != null) {                                                           
                              ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                  .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawId)             
                                  .withValue(ContactsContract.Data.MIMETYPE,
                                   ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                                  .withValue(ContactsContract.CommonDataKinds.Note.NOTE , 
                                      notes).build());
                          }
                          try {
                              cr.applyBatch(
                              ContactsContract.AUTHORITY, 
                              ops);
                             Out=true;
                          } catch (Exception ex) {
                           Log.i("Exception", "Exception:" +ex);
                          }
        }
        return Out;
  }  
    /**
     * Adds an organisation row with only COMPANY set to the last raw contact of the contact;
     * always returns "", so callers cannot tell whether it worked.
     */
    public String AddCompany(String contactId,String company){
        ContentResolver cr = BA.applicationContext.getContentResolver();       
        String where = ContactsContract.RawContacts.CONTACT_ID+ " = ?";
        String[] params = new String[] {contactId};
        String projection[] =new String[]{ContactsContract.RawContacts._ID  };
        long rawId=-1;
            Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI, 
            projection,
            where,
            params, null);
            while (cur.moveToNext()) {
                rawId = cur.getLong(0);
            }
        cur.close();  
        if (rawId>0){
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                  if (company != null) {
                      ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                      .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawId)             
                      .withValue(ContactsContract.Data.MIMETYPE,
                      ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                      .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY , company)
                      .build());
                  }
                  try {
                      cr.applyBatch(ContactsContract.AUTHORITY,ops);
                  } catch (Exception ex) {
                   Log.i("Exception", "Exception:" +ex);
                  }
        }
        // The empty result is returned on every path, including a missing contact or a failed
        // batch.
        return "";
    }        
    /**
     * Adds a company row to the last raw contact named displayName; the result is always "".
     */
    public String AddCompanyByDisplayName(String displayName,String company){
        ContentResolver cr = BA.applicationContext.getContentResolver();       
        String where = ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY+ " = ?";
        String[] params = new String[] {displayName};
        String projection[] =new String[]{ContactsContract.RawContacts._ID  };
        long rawId=-1;
            Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI, 
            projection,
            where,
            params, null);
            while (cur.moveToNext()) {
                rawId = cur.getLong(0);
            }
        cur.close();  
        if (rawId>0){
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                  if (company != null) {
                      ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                      .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawId)             
                      .withValue(ContactsContract.Data.MIMETYPE,
                      ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                      .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY , company)
                      .build());
                  }
                  try {
                      cr.applyBatch(ContactsContract.AUTHORITY,ops);
                  } catch (Exception ex) {
                   Log.i("Exception", "Exception:" +ex);
                  }
        }
        return "";
    }       
    /**
     * Adds a phone row of type PhoneType, an int such as a Phone TYPE constant, to the last raw
     * contact of the contact; returns true when the batch applies.
     */
    public Boolean AddPhone(String contactId,String phone,int PhoneType){
          Boolean Out=false;
          ContentResolver cr = BA.applicationContext.getContentResolver();       
          String where = ContactsContract.RawContacts.CONTACT_ID + " = ?";
          String[] params = new String[] {contactId};
          String projection[] =new String[]{ContactsContract.RawContacts._ID};
          long rawId=-1;
          Cursor cur=cr.query(ContactsContract.RawContacts.CONTENT_URI, projection,where,params, null);
          while (cur.moveToNext()) {
              rawId = cur.getLong(0);
          }
          cur.close();  
          if (rawId>0){
          ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                    if (phone != null) {
                        // The type is written as given; a custom type would also need a LABEL
                        // column, which this insert does not set.
                        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawId)             
                        .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER , phone)
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                          PhoneType).build());
                    }
                    try {
                        cr.applyBatch(ContactsContract.AUTHORITY, ops);
                        Out=true;
                    } catch (Exception ex) {
                     Log.i("Exception", "Exception:" +ex);
                    }
          }
          return Out;
    }
    /**
     * Writes a phone row directly to the raw contact idRaw with no lookup; the id is passed as
     * text for RAW_CONTACT_ID.
     */
    public Boolean AddPhoneByIdRaw(String idRaw,String phone,int PhoneType){
                    Boolean Out=false;
                    ContentResolver cr = BA.applicationContext.getContentResolver();          
                    ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                    if (phone != null) {
                        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, idRaw)             
                        .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER , phone)
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                          PhoneType).build());
                    }
                    try {
                        cr.applyBatch(ContactsContract.AUTHORITY, ops);
                        Out=true;
                    } catch (Exception ex) {
                     Log.i("Exception", "Exception:" +ex);
                    }
                    return Out;
    }              
    /**
     * Writes a note row straight to raw contact idRaw; true means only that the batch returned
     * without an exception.
     */
    public Boolean AddNotesByIdRaw(String idRaw,String notes){
                    Boolean Out=false;
                    ContentResolver cr = BA.applicationContext.getContentResolver();     
                    ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                    if (notes != null) {
                        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, idRaw)             
                        .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Note.NOTE , 
                            notes).build());
                    }
                    try {
                        cr.applyBatch(ContactsContract.AUTHORITY, ops);
                        Out=true;
                    } catch (Exception ex) {
                     Log.i("Exception", "Exception:" +ex);
                    }
                    return Out;
                   }    
    /**
     * Links raw contact idRaw to group idGroup by inserting a membership row; GROUP_ROW_ID
     * receives the id as text.
     */
    public Boolean AddGroupByIdRaw(String idRaw,String idGroup){
                    Boolean Out=false;
                    ContentResolver cr = BA.applicationContext.getContentResolver();          
                    ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                    if (idGroup != null) {
                        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValue(ContactsContract.Data.RAW_CONTACT_ID, idRaw)             
                            .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID , 
                                idGroup).build());
                    }
                    try {
                        cr.applyBatch(ContactsContract.AUTHORITY, ops);
                        Out=true;
                    } catch (Exception ex) {
                     Log.i("Exception", "Exception:" +ex);
                    }
                    return Out;
                   }        
    /**
     * Adds a website row to raw contact idRaw; TypeSite is written as given into the TYPE column,
     * so it should hold a Website TYPE number as text.
     */
    public Boolean AddWebByIdRaw(String idRaw,String Website,String TypeSite){
                    Boolean Out=false;
                    ContentResolver cr = BA.applicationContext.getContentResolver();          
                    ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                    if (Website != null) {
                      ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValue(ContactsContract.Data.RAW_CONTACT_ID, idRaw)             
                            .withValue(ContactsContract.Data.MIMETYPE,
                             ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Website.URL , 
                                    Website)
                            .withValue(ContactsContract.CommonDataKinds.Website.TYPE , 
                                TypeSite).build());
                    }
                    try {
                        cr.applyBatch(ContactsContract.AUTHORITY, ops);
                        Out=true;
                    } catch (Exception ex) {
                     Log.i("Exception", "Exception:" +ex);
                    }
                    return Out;
                   }
    /**
     * Adds a company-only organisation row to raw contact idRaw.
     */
    public Boolean AddCompanyByIdRaw(String idRaw,String company){
                    Boolean Out=false;
                    ContentResolver cr = BA.applicationContext.getContentResolver();          
                    ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                    if (company != null) {
                        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, idRaw)             
                        .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY , 
                            company).build());
                    }
                    try {
                        cr.applyBatch(ContactsContract.AUTHORITY, ops);
                        Out=true;
                    } catch (Exception ex) {
                     Log.i("Exception", "Exception:" +ex);
                    }
                    return Out;
                   }          
    /**
     * Adds an email row to raw contact idRaw; TypeEmail is written into TYPE as text, so it should
     * hold an Email TYPE number.
     */
    public Boolean AddEmailByIdRaw(String idRaw,String Email,String TypeEmail){
                    Boolean Out=false;
                    ContentResolver cr = BA.applicationContext.getContentResolver();          
                    ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                    if (Email != null) {
                        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, idRaw)             
                        .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS , 
                                Email)
                        .withValue(ContactsContract.CommonDataKinds.Email.TYPE , 
                            TypeEmail).build());
                       }
                    try {
                        cr.applyBatch(ContactsContract.AUTHORITY, ops);
                        Out=true;
                    } catch (Exception ex) {
                     Log.i("Exception", "Exception:" +ex);
                    }
                    return Out;
                   }    
    /**
     * Adds a typed phone row to the last raw contact named displayName. Returns "" on success or
     * when no raw contact matches, and "Error  " plus the exception message on failure.
     */
    public String AddPhoneByDisplayName(String displayName,String phone,int PhoneType){
        String Out="";
        ContentResolver cr = BA.applicationContext.getContentResolver();       
        String where = ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY
            + " = ?";
        String[] params = new String[] {displayName};
        String projection[] =new String[]{ContactsContract.RawContacts._ID };
        long rawId=-1;
        Cursor cur= cr.query(
            ContactsContract.RawContacts.CONTENT_URI, 
            projection,
            where,
            params, null);
        while (cur.moveToNext()) {
            rawId = cur.getLong(0);
        }
        cur.close();
        if (rawId>0){
            ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                      if (phone != null) {
                          ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                          .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawId)             
                          .withValue(ContactsContract.Data.MIMETYPE,
                          ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                          .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER , phone)
                          .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                            PhoneType).build());
                      }
                    try {
                        cr.applyBatch(ContactsContract.AUTHORITY, ops);
                    } catch (Exception ex) {
                     Log.i("Exception", "Exception:" +ex);
                     // Only this path changes Out, so a non-empty result always means the batch
                     // threw.
                     Out="Error  "+ex.getMessage();
                    }
        }
        // Because a missing name and a successful insert both return "", callers cannot tell them
        // apart from the result.
        return Out;
  }            
    /**
     * Adds a typed email row to the last raw contact of the aggregate contact and returns true
     * when the batch applies.
     */
    public Boolean AddEmail(String contactId,String Email,String TypeEmail){
    Boolean Out=false;
    ContentResolver cr = BA.applicationContext.getContentResolver();       
    String where = ContactsContract.RawContacts.CONTACT_ID + " = ?";
    String[] params = new String[] {contactId};
    String projection[] =new String[]{ContactsContract.RawContacts._ID};
    long rawId=-1;
    Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI, projection,where,params, null);
    while (cur.moveToNext()) {
        rawId = cur.getLong(0);
    }
    cur.close();  
    if (rawId>0){
          ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                    if (Email != null) {
                        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawId)             
                        .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS , 
                                Email)
                        .withValue(ContactsContract.CommonDataKinds.Email.TYPE , 
                            TypeEmail).build());
                    }
                    try {
                        cr.applyBatch(ContactsContract.AUTHORITY, ops);
                        Out=true;
                    } catch (Exception ex) {
                     Log.i("Exception", "Exception:" +ex);
                    }
          }
          return Out;
    }        
    /**
     * Adds a typed email row to the last raw contact named displayName; false when none matches or
     * the batch throws.
     */
    public Boolean AddEmailByDisplayName(String displayName,String Email,String TypeEmail){
    Boolean Out=false;
    ContentResolver cr = BA.applicationContext.getContentResolver();       
    String where = ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY
        + " = ?";
    String[] params = new String[] {displayName};
    String projection[] =new String[]{ContactsContract.RawContacts._ID  };
    long rawId=-1;
        Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI, 
                                projection,
                                where,
                                params, null);
    while (cur.moveToNext()) {
        rawId = cur.getLong(0);
    }
    cur.close();  
    if (rawId>0){
    ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                    if (Email != null) {
                        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawId)             
                        .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS , 
                                Email)
                        .withValue(ContactsContract.CommonDataKinds.Email.TYPE , 
                            TypeEmail).build());
                    }
                    try {
                        cr.applyBatch(ContactsContract.AUTHORITY, ops);
                        Out=true;
                    } catch (Exception ex) {
                     Log.i("Exception", "Exception:" +ex);
                    }
    }
    return Out;
    }        
    /**
     * Adds a typed address to the last raw contact of the contact.
     */
    public String AddAddress(String contactId,String street,String zip,String city,String state,String country,String TypeAdress){
    String Out="";
    ContentResolver cr = BA.applicationContext.getContentResolver();       
    String where = ContactsContract.RawContacts.CONTACT_ID + " = ?";
    String[] params = new String[] {contactId};
    String projection[] =new String[]{ContactsContract.RawContacts._ID};
    // The query runs outside the try block, so a provider error here reaches the caller instead of
    // being logged.
    Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI, projection,where,params, null);
    try {
        long rawId=-1;
        // Only the last raw id survives the loop, so the address lands on one raw contact of the
        // contact.
        while (cur.moveToNext()) {
            rawId = cur.getLong(0);
        }
        cur.close();  
        if (rawId>0){
          ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
          if (street != null) {
              if (street != "Null" && street.length()>0){
                    String FullAdr="";
                    // Example: street "Via A 1", zip "123", city "", state "", country "C" give
                    // "Via A 1,123,C".
                    if (zip.length()>0) FullAdr=street+","+zip; else FullAdr=street;
                    if (city.length()>0) FullAdr=FullAdr+","+city;
                    if (state.length()>0) FullAdr=FullAdr+","+state;
                    if (country.length()>0) FullAdr=FullAdr+","+country;
                    ops.add(ContentProviderOperation
                      .newInsert(ContactsContract.Data.CONTENT_URI)
                      .withValue(
                         ContactsContract.Data.RAW_CONTACT_ID,rawId)
                      .withValue(          
                         ContactsContract.Data.MIMETYPE, 
                         ContactsContract.
                         CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                      .withValue(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, 
                          FullAdr)
                      .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, 
                          street)
                      .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY,city )
                      .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,zip)
                      .withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION,state)
                      .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,country)
                      .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE,TypeAdress).build()); 
                    // The batch is applied inside the address branch, so nothing is sent when
                    // street is null or empty.
                    cr.applyBatch(ContactsContract.AUTHORITY,ops);
              }
          }
        }
    } catch (Exception ex) {
        Log.i("Exception", "Exception:" +ex);
    }   
    return Out;
    }
    /**
     * Adds a typed address to the last raw contact named displayName; always returns "".
     */
    public String AddAddressByDisplayName(String displayName,String street,String zip,String city,String state,String country,String TypeAdress){
    String Out="";
    ContentResolver cr = BA.applicationContext.getContentResolver();       
    String where = ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY
        + " = ?";
    String[] params = new String[] {displayName};
    String projection[] =new String[]{ContactsContract.RawContacts._ID};
    // This query sits outside the try, so its failures are not caught here.
    Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI, 
        projection,
        where,
        params, null);
    try {
        long rawId=-1;
        while (cur.moveToNext()) {
            rawId = cur.getLong(0);
        }
        cur.close();  
        if (rawId>0){
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
          if (street != null) {
              if (street != "Null" && street.length()>0){
              String FullAdr="";
                    // Parts are joined with commas and empty ones are skipped; zip, city, state
                    // and country must be non-null.
                    if (zip.length()>0) FullAdr=street+","+zip; else FullAdr=street;
                    if (city.length()>0) FullAdr=FullAdr+","+city;
                    if (state.length()>0) FullAdr=FullAdr+","+state;
                    if (country.length()>0) FullAdr=FullAdr+","+country;
                    ops.add(ContentProviderOperation
                      .newInsert(ContactsContract.Data.CONTENT_URI)
                      .withValue(
                         ContactsContract.Data.RAW_CONTACT_ID,rawId)
                      .withValue(          
                         ContactsContract.Data.MIMETYPE, 
                         ContactsContract.
                         CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                      .withValue(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, 
                          FullAdr)
                      .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, 
                          street)
                      .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY,city )
                      .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,zip)
                      .withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION,state)
                      .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,country)
                      .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE,TypeAdress).build()); 
                    cr.applyBatch(ContactsContract.AUTHORITY,ops);
              }
          }
        }
    } catch (Exception ex) {
        Log.i("Exception", "Exception:" +ex);
    }   
    return Out;
}              
    /**
     * Adds a typed address straight to raw contact idRaw without any lookup; always returns "".
     */
    public String AddAddressByIdRaw(String idRaw,String street,String zip,String city,String state,String country,String TypeAdress){
    String Out=""; 
    ContentResolver cr = BA.applicationContext.getContentResolver();          
    ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
    if (street != null) {
         try {
             String FullAdr="";
             // The empty branch skips the write when street is "Null" or empty, leaving the batch
             // unsent.
             if (street == "Null" || street.length()<=0) {}
             else {
                 if (zip.length()>0) FullAdr=street+","+zip; else FullAdr=street;
                 if (city.length()>0) FullAdr=FullAdr+","+city;
                 if (state.length()>0) FullAdr=FullAdr+","+state;
                 if (country.length()>0) FullAdr=FullAdr+","+country;
                 // The address row carries the composed text, every part and the caller's
                 // TypeAdress, written into TYPE as text.
                 ops.add(ContentProviderOperation
                   .newInsert(ContactsContract.Data.CONTENT_URI)
                   .withValue(              
                     ContactsContract.Data.RAW_CONTACT_ID,idRaw  )                
                   .withValue(          
                     ContactsContract.Data.MIMETYPE, 
                     ContactsContract.
                     CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                   .withValue(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, 
                     FullAdr)
                   .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, 
                     street)
                   .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY,city )
                   .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,zip)
                   .withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION,state)
                   .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,country)
                   .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE,TypeAdress).build()); 
                 cr.applyBatch(ContactsContract.AUTHORITY,ops);             
             }
         } catch (Exception ex) {
             Log.i("Exception", "Exception:" +ex);
         } 
    } 
    return Out;
    }         
    /**
     * Links the last raw contact of the aggregate contact to group idGroup; always returns "",
     * whatever happens.
     */
    public String AddGroup(String contactId,String idGroup){
        String Out="";
        ContentResolver cr = BA.applicationContext.getContentResolver();       
        String where = ContactsContract.RawContacts.CONTACT_ID + " = ?";
        String[] params = new String[] {contactId};
        String projection[] =new String[]{ContactsContract.RawContacts._ID};
        long rawId=-1;
        Cursor cur= cr.query(
            ContactsContract.RawContacts.CONTENT_URI, 
            projection,
            where,
            params, null);
        while (cur.moveToNext()) {
            rawId = cur.getLong(0);
        }
        cur.close();  
        if (rawId>0){
          ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                    if (idGroup != null) {
                        // Only one raw contact gets the membership, so other accounts' copies of
                        // the person stay outside the group.
                        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawId)             
                            .withValue(ContactsContract.Data.MIMETYPE,
                              ContactsContract.CommonDataKinds.
                              GroupMembership.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.
                              CommonDataKinds.GroupMembership.GROUP_ROW_ID ,
                              idGroup).build());
                    }
                    try {
                        cr.applyBatch(ContactsContract.AUTHORITY, ops);
                    } catch (Exception ex) {
                     Log.i("Exception", "Exception:" +ex);
                    }
        }
        return Out;
    }
     /**
      * Adds membership in idGroup to the last raw contact named displayName; returns "" in every
      * case.
      */
     public String AddGroupByDisplayName(String displayName,String idGroup){
         String intentId="";
         ContentResolver cr = BA.applicationContext.getContentResolver();       
         String where = ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY
             + " = ?";
         String[] params = new String[] {displayName};
         String projection[] =new String[]{ContactsContract.RawContacts._ID };
         long rawId=-1;
             Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI, 
                                     projection,
                                     where,
                                     params, null);
         while (cur.moveToNext()) {
             rawId = cur.getLong(0);
         }
         cur.close();  
         if (rawId>0){
           ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                     if (idGroup != null) {
                         ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                             .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawId)             
                             .withValue(ContactsContract.Data.MIMETYPE,
                               ContactsContract.CommonDataKinds.
                               GroupMembership.CONTENT_ITEM_TYPE)
        .withValue(ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID , 
             idGroup).build());
                     }
                     try {
                         cr.applyBatch(ContactsContract.AUTHORITY, ops);
                     } catch (Exception ex) {
                      Log.i("Exception", "Exception:" +ex);
                     }
         }
         return intentId;
     }        
     /**
      * Adds a typed website row to the last raw contact of the aggregate contact; always returns
      * "".
      */
     public String AddWEBSite(String contactId,String Web,String TypeSite){
          String Out="";
          ContentResolver cr = BA.applicationContext.getContentResolver();       
          String where = ContactsContract.RawContacts.CONTACT_ID + " = ?";
          String[] params = new String[] {contactId};
          String projection[] =new String[]{ContactsContract.RawContacts._ID};
          long rawId=-1;
          Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI, projection,where,params, null);
          while (cur.moveToNext()) {
              rawId = cur.getLong(0);
          }
          cur.close();  
          if (rawId>0){
              ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
              if (Web != null) {
                  ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID,rawId)             
                        .withValue(ContactsContract.Data.MIMETYPE,
                          ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Website.URL , 
                          Web)
                        .withValue(ContactsContract.CommonDataKinds.Website.TYPE , 
                          TypeSite).build());
              }
              try {
                  cr.applyBatch(ContactsContract.AUTHORITY, ops);
              } catch (Exception ex) {
               Log.i("Exception", "Exception:" +ex);
              }
          }
          return Out;        
  }   
     /**
      * Adds a typed website row to the last raw contact named displayName; always returns "".
      */
     public String AddWEBSiteByDisplayName(String displayName,String Web,String TypeSite){
         String Out="";
         ContentResolver cr = BA.applicationContext.getContentResolver();       
         String where = ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY
             + " = ?";
         String[] params = new String[] {displayName};
         String projection[] =new String[]{ContactsContract.RawContacts._ID};
         long rawId=-1;
         Cursor cur= cr.query(ContactsContract.RawContacts.CONTENT_URI, 
             projection,
             where,
             params, null);
         while (cur.moveToNext()) {
            rawId = cur.getLong(0);
         }
         cur.close();  
         if (rawId>0){
             ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                       if (Web != null) {
                           ops.add(
                                  ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                 .withValue(ContactsContract.Data.RAW_CONTACT_ID , rawId)             
                                 .withValue(ContactsContract.Data.MIMETYPE,
                                   ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE
                                 )
                                 .withValue(ContactsContract.
                                        CommonDataKinds.
                                        Website.URL , Web)
                                 .withValue(ContactsContract.
                                        CommonDataKinds.
                                        Website.TYPE , TypeSite)               
                                        .build()
                             );
                       }
                       try {
                           cr.applyBatch(ContactsContract.AUTHORITY, ops);
                       } catch (Exception ex) {
                        Log.i("Exception", "Exception:" +ex);
                       }
         }
         return Out;
     }           
  /**
   * Creates a raw contact in the given account with one combined name row, up to three addresses
   * and work, home, other, mobile and fax numbers and emails, and returns the new raw id, or 0 on
   * failure.
   */
  public int InsertContact2(
    String Contacts_account,
    String tContact,
    String Sort,     
    String Display,      
    String Phonetic_Given,
    String Phonetic_Family,
    String Business_phone,
    String Business_email,
    String Business_mobile,
    String Business_fax,
    String Home_phone,
    String Home_email,
    String Mobile_phone,
    String Home_fax,
    String Business_2_phone,
    String Business2_email,
    String Business2_mobile,
    String Business2_fax,
    String Home2_phone,
    String Home2_email,
    String Mobile2_phone,
    String Home2_fax,
    String Prefix,    
    String Given,
    String Middle,
    String Family,
    String Suffix,
    String street,String city,String zip,String state,String country,
    String street2,String city2,String zip2,String state2,String country2,
    String Company,String Work,String Web,
    String notes,
    String street3,String city3,String zip3,String state3,String country3,
    String Other_phone,
    String Other_email,
    String Other_fax,
    String Other2_phone,
    String Other2_email,
    String Other2_fax
    ){
              int intentId=0;
              ContentResolver contentResolver = BA.applicationContext.getContentResolver();
              ArrayList<ContentProviderOperation> ops=new ArrayList<ContentProviderOperation>();
              // Operation 0 creates the raw contact; every later insert points to it through the
              // back reference to index 0.
              ops.add(
                ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, tContact)
                .withValue(RawContacts.ACCOUNT_NAME, Contacts_account)
                .build());      
              // Unlike InsertContact, all name parts share one StructuredName row, which is always
              // added, even when every part is empty.
              ops.add(ContentProviderOperation
                  .newInsert(ContactsContract.Data.CONTENT_URI)
                  .withValueBackReference(
                      ContactsContract.Data.RAW_CONTACT_ID,0)
                  .withValue(          
                      ContactsContract.Data.MIMETYPE, 
                      ContactsContract.
                      CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                  .withValue(ContactsContract.CommonDataKinds.StructuredName.PREFIX, Prefix)
                  .withValue(ContactsContract.
                   CommonDataKinds.StructuredName.GIVEN_NAME, Given)
                  .withValue(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, Middle)
                  .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, Family)
                   .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,Display)
                  .withValue(ContactsContract.CommonDataKinds.StructuredName.SUFFIX, Suffix)
                  .withValue(
                     ContactsContract.CommonDataKinds.StructuredName.FULL_NAME_STYLE,Sort)
                      .build());             
              // The first address is typed WORK and the second HOME, with text built as in the
              // other insert methods.
              if (street!=null && street!="Null" && street.length()>0){
                  String FullAdr="";
                  if (zip.length()>0) FullAdr=street+","+zip; else FullAdr=street;
                  if (city.length()>0) FullAdr=FullAdr+","+city;
                  if (state.length()>0) FullAdr=FullAdr+","+state;
                  if (country.length()>0) FullAdr=FullAdr+","+country;
                  ops.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                       ContactsContract.Data.RAW_CONTACT_ID,0)
                    .withValue(          
                       ContactsContract.Data.MIMETYPE, 
                       ContactsContract.
                       CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, 
                      FullAdr)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, 
                      street)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY,city )
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,zip)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION,state)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,country)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                         ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK).build());
              }
              if (street2!=null && street2!="Null" && street2.length()>0){
                  String FullAdr="";
                  if (zip2.length()>0) FullAdr=street2+","+zip2; else FullAdr=street2;
                  if (city2.length()>0) FullAdr=FullAdr+","+city2;
                  if (state2.length()>0) FullAdr=FullAdr+","+state2;
                  if (country2.length()>0) FullAdr=FullAdr+","+country2;
                  ops.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                      ContactsContract.Data.RAW_CONTACT_ID,0)
                    .withValue(          
                      ContactsContract.Data.MIMETYPE, 
                      ContactsContract.
                      CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, 
                        FullAdr)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, 
                        street2)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY,city2 )
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,zip2)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION,state2)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,country2)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                         ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME).build());
                  }
            // The third address is typed OTHER; its parts must be non-null once street3 is given.
            if (street3!=null && street3!="Null" && street3.length()>0){
                String FullAdr="";
                if (zip3.length()>0) FullAdr=street3+","+zip3; else FullAdr=street3;
                if (city3.length()>0) FullAdr=FullAdr+","+city3;
                if (state3.length()>0) FullAdr=FullAdr+","+state3;
                if (country3.length()>0) FullAdr=FullAdr+","+country3;
                ops.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                       ContactsContract.Data.RAW_CONTACT_ID,0)
                    .withValue(          
                       ContactsContract.Data.MIMETYPE, 
                       ContactsContract.
                       CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, 
                       FullAdr)
                     .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, 
                       street3)
                     .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY,city3 )
                     .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,zip3)
                     .withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION,state3)
                     .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,country3)
                     .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                         ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER).build());
              }
              if (notes!=null && notes!="Null" && notes.length()>0){
                    ops.add(ContentProviderOperation
                              .newInsert(ContactsContract.Data.CONTENT_URI)
                              .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                              .withValue(ContactsContract.Data.MIMETYPE, 
                              ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                              .withValue(ContactsContract.CommonDataKinds.Note.NOTE, notes).build()); 
              }              
              if (Business_phone!=null && Business_phone!="Null" && Business_phone.length()>0){
                ops.add(ContentProviderOperation.newInsert(
                    ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                    .withValue(ContactsContract.Data.MIMETYPE, 
                    ContactsContract.
                    CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business_phone)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                      ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                    .build()); 
              }    
              if (Home_phone!=null && Home_phone!="Null" && Home_phone.length()>0){
                  ops.add(ContentProviderOperation
                       .newInsert(ContactsContract.Data.CONTENT_URI)
                       .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                       .withValue(ContactsContract.Data.MIMETYPE, 
                       ContactsContract.
                       CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                       .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Home_phone)
                       .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                         ContactsContract.CommonDataKinds.Phone.TYPE_HOME)
                       .build()); 
              }    
              // Other numbers use TYPE_OTHER, and other faxes use TYPE_OTHER_FAX.
              if (Other_phone!=null && Other_phone!="Null" && Other_phone.length()>0){
                  ops.add(ContentProviderOperation
                       .newInsert(ContactsContract.Data.CONTENT_URI)
                       .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                       .withValue(ContactsContract.Data.MIMETYPE, 
                       ContactsContract.
                       CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                       .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Other_phone)
                       .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                         ContactsContract.CommonDataKinds.Phone.TYPE_OTHER)
                       .build()); 
              }    
              if (Business_mobile!=null && Business_mobile!="Null" && Business_mobile.length()>0){
                    ops.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                        .withValue(ContactsContract.Data.MIMETYPE, 
                        ContactsContract.
                        CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business_mobile)
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                          ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE)           
                        .build()); 
              } 
              if (Mobile_phone!=null && Mobile_phone!="Null" && Mobile_phone.length()>0){
                   ops.add(ContentProviderOperation
                      .newInsert(ContactsContract.Data.CONTENT_URI)
                      .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                      .withValue(ContactsContract.Data.MIMETYPE, 
                      ContactsContract.
                      CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                      .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Mobile_phone)
                      .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                      .build()); 
              } 
              if (Business_fax!=null && Business_fax!="Null" && Business_fax.length()>0){
                    ops.add(ContentProviderOperation
                     .newInsert(ContactsContract.Data.CONTENT_URI)
                     .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                     .withValue(ContactsContract.Data.MIMETYPE, 
                     ContactsContract.
                     CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                     .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business_fax)
                     .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                       ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK)
                     .build());
              } 
              if (Home_fax!=null && Home_fax!="Null" && Home_fax.length()>0){
                    ops.add(ContentProviderOperation
                      .newInsert(ContactsContract.Data.CONTENT_URI)
                      .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                      .withValue(ContactsContract.Data.MIMETYPE, 
                      ContactsContract.
                      CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                      .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Home_fax)
                      .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME)
                      .build());
              } 
              // Other fax numbers are stored with TYPE_OTHER_FAX, separate from the work and home
              // fax types.
              if (Other_fax!=null && Other_fax!="Null" && Other_fax.length()>0){
                    ops.add(ContentProviderOperation
                      .newInsert(ContactsContract.Data.CONTENT_URI)
                      .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                      .withValue(ContactsContract.Data.MIMETYPE, 
                      ContactsContract.
                      CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                      .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Other_fax)
                      .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_OTHER_FAX)
                      .build());
              } 
            if (Business_email!=null && Business_email!="Null" && Business_email.length()>0){
                    ops.add(ContentProviderOperation
                              .newInsert(ContactsContract.Data.CONTENT_URI)
                              .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                              .withValue(ContactsContract.Data.MIMETYPE, 
                              ContactsContract.
                              CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                              .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS,Business_email)
                              .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                                      ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                              .build());
              } 
              if (Home_email!=null && Home_email!="Null" && Home_email.length()>0){
                    ops.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                        .withValue(ContactsContract.Data.MIMETYPE, 
                        ContactsContract.
                        CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS,Home_email)
                        .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                          ContactsContract.CommonDataKinds.Email.TYPE_HOME)
                        .build());
                   } 
              // Other emails use TYPE_OTHER, so the three email fields map to work, home and
              // other.
              if (Other_email!=null && Other_email!="Null" && Other_email.length()>0){
                    ops.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                        .withValue(ContactsContract.Data.MIMETYPE, 
                        ContactsContract.
                        CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS,Other_email)
                        .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                          ContactsContract.CommonDataKinds.Email.TYPE_OTHER)
                        .build());
                   } 

          // Business 2
          if (Business_2_phone!=null && Business_2_phone!="Null" && Business_2_phone.length()>0){      
              ops.add(ContentProviderOperation
                      .newInsert(ContactsContract.Data.CONTENT_URI)
                      .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                      .withValue(ContactsContract.Data.MIMETYPE, 
                      ContactsContract.
                      CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                      .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business_2_phone)
                      .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                      .build()); 
              }      
           if (Home2_phone!=null && Home2_phone!="Null" && Home2_phone.length()>0){      
                  ops.add(ContentProviderOperation
                  .newInsert(ContactsContract.Data.CONTENT_URI)
                  .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                  .withValue(ContactsContract.Data.MIMETYPE, 
                  ContactsContract.
                  CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                  .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Home2_phone)
                  .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_HOME)
                  .build());
           }      
           // The second other phone again uses TYPE_OTHER, giving two rows of the same type when
           // both are set.
           if (Other2_phone!=null && Other2_phone!="Null" && Other2_phone.length()>0){      
                  ops.add(ContentProviderOperation
                  .newInsert(ContactsContract.Data.CONTENT_URI)
                  .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                  .withValue(ContactsContract.Data.MIMETYPE, 
                  ContactsContract.
                  CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                  .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Other2_phone)
                  .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_OTHER)
                  .build());
           }      
             if (Business2_mobile!=null && Business2_mobile!="Null" && Business2_mobile.length()>0){
                  ops.add(ContentProviderOperation
                     .newInsert(ContactsContract.Data.CONTENT_URI)
                     .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                     .withValue(ContactsContract.Data.MIMETYPE, 
                     ContactsContract.
                     CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                     .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business2_mobile)
                     .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                       ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE)           
                     .build()); 
             }      
           if (Mobile2_phone!=null && Mobile2_phone!="Null" && Mobile2_phone.length()>0){      
                  ops.add(ContentProviderOperation
                     .newInsert(ContactsContract.Data.CONTENT_URI)
                     .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                     .withValue(ContactsContract.Data.MIMETYPE, 
                     ContactsContract.
                     CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                     .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Mobile2_phone)
                     .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                       ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                     .build()); 
             }      
          if (Business2_fax!=null && Business2_fax!="Null" && Business2_fax.length()>0){
                  ops.add(ContentProviderOperation
                       .newInsert(ContactsContract.Data.CONTENT_URI)
                       .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                       .withValue(ContactsContract.Data.MIMETYPE, 
                       ContactsContract.
                       CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                       .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Business2_fax)
                       .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                         ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK)
                       .build()); 
            }      
          if (Home2_fax!=null && Home2_fax!="Null" && Home2_fax.length()>0){
                  ops.add(ContentProviderOperation
                   .newInsert(ContactsContract.Data.CONTENT_URI)
                   .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                   .withValue(ContactsContract.Data.MIMETYPE, 
                   ContactsContract.
                   CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                   .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Home2_fax)
                   .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                     ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME)
                   .build()); 
            }    
          if (Other2_fax!=null && Other2_fax!="Null" && Other2_fax.length()>0){
                  ops.add(ContentProviderOperation
                   .newInsert(ContactsContract.Data.CONTENT_URI)
                   .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                   .withValue(ContactsContract.Data.MIMETYPE, 
                   ContactsContract.
                   CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                   .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,Other2_fax)
                   .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                     ContactsContract.CommonDataKinds.Phone.TYPE_OTHER_FAX)
                   .build()); 
            }    
          if (Business2_email!=null && Business2_email!="Null" && Business2_email.length()>0){
                  ops.add(ContentProviderOperation
                   .newInsert(ContactsContract.Data.CONTENT_URI)
                   .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                   .withValue(ContactsContract.Data.MIMETYPE, 
                     ContactsContract.
                     CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                   .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS,Business2_email)
                   .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                     ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                   .build());                           
            } 
          if (Home2_email!=null && Home2_email!="Null" && Home2_email.length()>0){
                  ops.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                    .withValue(ContactsContract.Data.MIMETYPE, 
                    ContactsContract.
                    CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS,Home2_email)
                    .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                      ContactsContract.CommonDataKinds.Email.TYPE_HOME)
                    .build());                           
              } 
          if (Other2_email!=null && Other2_email!="Null" && Other2_email.length()>0){
                  ops.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                    .withValue(ContactsContract.Data.MIMETYPE, 
                    ContactsContract.
                    CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS,Other2_email)
                    .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                      ContactsContract.CommonDataKinds.Email.TYPE_OTHER)
                    .build());                           
              } 
          // Others-------------------      
            if (Company!=null && Company!="Null" && Company.length()>0){
                  ops.add(ContentProviderOperation
                         .newInsert(ContactsContract.Data.CONTENT_URI)
                         .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                         .withValue(ContactsContract.Data.MIMETYPE, 
                         ContactsContract.
                        CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                         .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY,
                           Company)
                         .withValue(ContactsContract.CommonDataKinds.Organization.TITLE,
                           Work)
                         .build()); 
             }                           
            // The website row is always typed WORK.
            if (Web!=null && Web!="Null" && Web.length()>0){      
                  ops.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,0)
                    .withValue(ContactsContract.Data.MIMETYPE, 
                      ContactsContract.
                      CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.
                     CommonDataKinds.Website.URL, Web)
                    .withValue(ContactsContract.
                      CommonDataKinds.Website.TYPE, ContactsContract.CommonDataKinds.Website.TYPE_WORK)
                    .build()); 
            }                           
           // All rows go in one batch, so the back references resolve against results from that
           // same call.
           try {        
             // Result 0 is the raw contact insert; the last segment of its URI is the new id. Any
             // failure is logged and returns 0.
             intentId=Integer.parseInt(              
               contentResolver.
                 applyBatch(
                   ContactsContract.AUTHORITY,ops)[0].uri.
                            getLastPathSegment());                 
           } catch (Exception ex) {
               Log.i("Exception", "Exception:" +ex);
           }                
           return intentId; 
  }     
}
