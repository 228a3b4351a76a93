/*
 * Stand-in for the device's contacts store (the system Contacts Provider behind
 * android.provider.ContactsContract, authority "com.android.contacts"), which Robolectric does not have.
 * A plain in-memory SQLite store with the tables and columns that the app and the Contacts, Reborn
 * stand-in (stubs/contacts/...) use: contacts, raw_contacts, data (mime type per row), groups, settings
 * and aggregation exceptions, and the phone lookup by number. Inserting a raw contact makes its own
 * contact; aggregation exceptions link (KEEP_TOGETHER) and unlink (KEEP_SEPARATE) raw contacts. Every change is notified on the
 * ContactsContract URIs, so a ContentObserver on Contacts.CONTENT_URI sees edits.
 */
package com.zentarel.hoststubs;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.AggregationExceptions;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.Groups;
import android.provider.ContactsContract.RawContacts;
import android.provider.ContactsContract.Settings;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ContactsStoreProvider extends ContentProvider {

    public static final String AUTHORITY = ContactsContract.AUTHORITY;

    private static final int CONTACTS = 1;
    private static final int CONTACTS_ID = 2;
    private static final int CONTACTS_PHOTO = 3;
    private static final int CONTACTS_DISPLAY_PHOTO = 4;
    private static final int RAW_CONTACTS = 10;
    private static final int RAW_CONTACTS_ID = 11;
    private static final int DATA = 20;
    private static final int DATA_ID = 21;
    private static final int PHONES = 22;
    private static final int EMAILS = 23;
    private static final int POSTALS = 24;
    private static final int GROUPS = 30;
    private static final int GROUPS_ID = 31;
    private static final int SETTINGS = 40;
    private static final int AGGREGATION_EXCEPTIONS = 50;
    private static final int PHONE_LOOKUP = 60;

    /**
     * Only the URIs added below are matched. Lookup-key, filter and entity URIs give
     * IllegalArgumentException from query and UnsupportedOperationException from writes, while the
     * system Contacts Provider serves them.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, "contacts", CONTACTS);
        MATCHER.addURI(AUTHORITY, "contacts/#", CONTACTS_ID);
        MATCHER.addURI(AUTHORITY, "contacts/#/photo", CONTACTS_PHOTO);
        MATCHER.addURI(AUTHORITY, "contacts/#/display_photo", CONTACTS_DISPLAY_PHOTO);
        MATCHER.addURI(AUTHORITY, "raw_contacts", RAW_CONTACTS);
        MATCHER.addURI(AUTHORITY, "raw_contacts/#", RAW_CONTACTS_ID);
        MATCHER.addURI(AUTHORITY, "data", DATA);
        MATCHER.addURI(AUTHORITY, "data/phones", PHONES);
        MATCHER.addURI(AUTHORITY, "data/emails", EMAILS);
        MATCHER.addURI(AUTHORITY, "data/postals", POSTALS);
        MATCHER.addURI(AUTHORITY, "data/#", DATA_ID);
        MATCHER.addURI(AUTHORITY, "groups", GROUPS);
        MATCHER.addURI(AUTHORITY, "groups/#", GROUPS_ID);
        MATCHER.addURI(AUTHORITY, "settings", SETTINGS);
        MATCHER.addURI(AUTHORITY, "aggregation_exceptions", AGGREGATION_EXCEPTIONS);
        MATCHER.addURI(AUTHORITY, "phone_lookup/*", PHONE_LOOKUP);
    }

    /** Display name sources, as the system store ranks them. */
    private static final int SOURCE_EMAIL = 10;
    private static final int SOURCE_PHONE = 20;
    private static final int SOURCE_ORGANIZATION = 30;
    private static final int SOURCE_NICKNAME = 35;
    private static final int SOURCE_STRUCTURED_NAME = 40;

    private static final String VIEW_CONTACTS = "view_contacts";
    private static final String VIEW_DATA = "view_data";

    private SQLiteOpenHelper helper;
    /** Contact ids touched by the running write, notified when it ends. */
    private final Set<Long> changedContacts = new LinkedHashSet<>();
    private boolean groupsChanged;

    /**
     * Makes a provider for the "com.android.contacts" authority and attaches it to the context
     * (ProviderInfo + attachInfo, which runs onCreate). The host still has to hand it to its content
     * resolver: under Robolectric, ShadowContentResolver.registerProviderInternal(AUTHORITY, provider),
     * or simply Robolectric.setupContentProvider(ContactsStoreProvider.class, AUTHORITY) in place of
     * this call; see {@link #register(Context)}.
     */
    public static ContactsStoreProvider attach(Context context) {
        // No read or write permission is set on this provider, and none of its methods checks one,
        // so callers need neither READ_CONTACTS nor WRITE_CONTACTS here, unlike the system store.
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.name = ContactsStoreProvider.class.getName();
        info.packageName = context.getPackageName();
        info.exported = true;
        ContactsStoreProvider provider = new ContactsStoreProvider();
        provider.attachInfo(context, info);
        return provider;
    }

    /**
     * attach(context), then registers the provider with Robolectric's content resolver when the
     * code runs under Robolectric (found by reflection, as main code can't depend on it).
     * Returns the provider, or null when no Robolectric resolver is there to register it with.
     */
    public static ContactsStoreProvider register(Context context) {
        ContactsStoreProvider provider = attach(context);
        try {
            Class<?> shadow = Class.forName("org.robolectric.shadows.ShadowContentResolver");
            shadow.getMethod("registerProviderInternal", String.class, ContentProvider.class)
                    .invoke(null, AUTHORITY, provider);
            return provider;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public boolean onCreate() {
        // A null database name makes SQLiteOpenHelper keep the store in memory. Every contact is
        // lost when the database closes, whereas the system store keeps its data on disk.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createSchema(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** Closes the store's database (for a test's teardown). */
    @Override
    public void shutdown() {
        helper.close();
    }

    private static void createSchema(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE contacts ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, name_raw_contact_id INTEGER, display_name TEXT,"
                + " display_name_alt TEXT, display_name_source INTEGER NOT NULL DEFAULT 0, lookup TEXT,"
                + " starred INTEGER NOT NULL DEFAULT 0, pinned INTEGER NOT NULL DEFAULT 0, custom_ringtone TEXT,"
                + " send_to_voicemail INTEGER NOT NULL DEFAULT 0, has_phone_number INTEGER NOT NULL DEFAULT 0,"
                + " photo_id INTEGER, photo_file_id INTEGER, in_visible_group INTEGER NOT NULL DEFAULT 1,"
                + " times_contacted INTEGER NOT NULL DEFAULT 0, last_time_contacted INTEGER,"
                + " contact_last_updated_timestamp INTEGER)");
        db.execSQL("CREATE TABLE raw_contacts ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, account_name TEXT, account_type TEXT,"
                + " data_set TEXT, sourceid TEXT, version INTEGER NOT NULL DEFAULT 1, dirty INTEGER NOT NULL DEFAULT 0,"
                + " deleted INTEGER NOT NULL DEFAULT 0, aggregation_mode INTEGER NOT NULL DEFAULT 0,"
                + " display_name TEXT, display_name_alt TEXT, display_name_source INTEGER NOT NULL DEFAULT 0,"
                + " starred INTEGER NOT NULL DEFAULT 0, pinned INTEGER NOT NULL DEFAULT 0, custom_ringtone TEXT,"
                + " send_to_voicemail INTEGER NOT NULL DEFAULT 0, times_contacted INTEGER NOT NULL DEFAULT 0,"
                + " last_time_contacted INTEGER, sync1 TEXT, sync2 TEXT, sync3 TEXT, sync4 TEXT)");
        StringBuilder data = new StringBuilder("CREATE TABLE data ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL, mimetype TEXT NOT NULL,"
                + " is_primary INTEGER NOT NULL DEFAULT 0, is_super_primary INTEGER NOT NULL DEFAULT 0,"
                + " is_read_only INTEGER NOT NULL DEFAULT 0, data_version INTEGER NOT NULL DEFAULT 0");
        for (int i = 1; i <= 14; i++) data.append(", data").append(i).append(" TEXT");
        data.append(", data15 BLOB, data_sync1 TEXT, data_sync2 TEXT, data_sync3 TEXT, data_sync4 TEXT)");
        db.execSQL(data.toString());
        db.execSQL("CREATE INDEX data_raw_contact_id ON data (raw_contact_id)");
        db.execSQL("CREATE TABLE groups ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, account_name TEXT, account_type TEXT, data_set TEXT,"
                + " sourceid TEXT, version INTEGER NOT NULL DEFAULT 1, dirty INTEGER NOT NULL DEFAULT 0,"
                + " title TEXT, title_res INTEGER, notes TEXT, system_id TEXT, deleted INTEGER NOT NULL DEFAULT 0,"
                + " group_visible INTEGER NOT NULL DEFAULT 0, should_sync INTEGER NOT NULL DEFAULT 1,"
                + " auto_add INTEGER NOT NULL DEFAULT 0, favorites INTEGER NOT NULL DEFAULT 0,"
                + " group_is_read_only INTEGER NOT NULL DEFAULT 0, sync1 TEXT, sync2 TEXT, sync3 TEXT, sync4 TEXT)");
        db.execSQL("CREATE TABLE settings (account_name TEXT, account_type TEXT, data_set TEXT,"
                + " ungrouped_visible INTEGER NOT NULL DEFAULT 0, should_sync INTEGER NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE agg_exceptions (_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER NOT NULL,"
                + " raw_contact_id1 INTEGER NOT NULL, raw_contact_id2 INTEGER NOT NULL,"
                + " UNIQUE (raw_contact_id1, raw_contact_id2))");

        String contactsUri = Contacts.CONTENT_URI.toString() + "/";
        db.execSQL("CREATE VIEW " + VIEW_CONTACTS + " AS SELECT contacts.*,"
                + " CASE WHEN photo_id IS NULL THEN NULL ELSE '" + contactsUri + "' || _id || '/display_photo' END AS photo_uri,"
                + " CASE WHEN photo_id IS NULL THEN NULL ELSE '" + contactsUri + "' || _id || '/photo' END AS photo_thumb_uri"
                + " FROM contacts");
        StringBuilder view = new StringBuilder("CREATE VIEW " + VIEW_DATA + " AS SELECT data._id AS _id,"
                + " data.raw_contact_id AS raw_contact_id, raw_contacts.contact_id AS contact_id,"
                + " data.mimetype AS mimetype, data.is_primary AS is_primary, data.is_super_primary AS is_super_primary,"
                + " data.is_read_only AS is_read_only, data.data_version AS data_version");
        for (int i = 1; i <= 15; i++) view.append(", data.data").append(i).append(" AS data").append(i);
        for (int i = 1; i <= 4; i++) view.append(", data.data_sync").append(i).append(" AS data_sync").append(i);
        view.append(", raw_contacts.account_name AS account_name, raw_contacts.account_type AS account_type,"
                + " raw_contacts.data_set AS data_set, raw_contacts.sourceid AS sourceid,"
                + " c.display_name AS display_name, c.display_name_alt AS display_name_alt,"
                + " c.display_name_source AS display_name_source, c.lookup AS lookup, c.starred AS starred,"
                + " c.custom_ringtone AS custom_ringtone, c.send_to_voicemail AS send_to_voicemail,"
                + " c.has_phone_number AS has_phone_number, c.photo_id AS photo_id, c.photo_uri AS photo_uri,"
                + " c.photo_thumb_uri AS photo_thumb_uri, c.in_visible_group AS in_visible_group,"
                + " c.contact_last_updated_timestamp AS contact_last_updated_timestamp"
                + " FROM data JOIN raw_contacts ON data.raw_contact_id = raw_contacts._id"
                + " JOIN " + VIEW_CONTACTS + " c ON raw_contacts.contact_id = c._id");
        db.execSQL(view.toString());
    }

    // ---------------------------------------------------------------- query

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int match = MATCHER.match(uri);
        String table;
        switch (match) {
            case CONTACTS:
            case CONTACTS_ID:
            case PHONE_LOOKUP:
                table = VIEW_CONTACTS;
                break;
            case RAW_CONTACTS:
            case RAW_CONTACTS_ID:
                table = "raw_contacts";
                break;
            case DATA:
            case DATA_ID:
            case PHONES:
            case EMAILS:
            case POSTALS:
                table = VIEW_DATA;
                break;
            case GROUPS:
            case GROUPS_ID:
                table = "groups";
                break;
            case SETTINGS:
                table = "settings";
                break;
            case AGGREGATION_EXCEPTIONS:
                table = "agg_exceptions";
                break;
            default:
                throw new IllegalArgumentException("Unknown contacts URI " + uri);
        }
        Selection s = new Selection(selection, selectionArgs);
        switch (match) {
            case CONTACTS_ID:
            case RAW_CONTACTS_ID:
            case DATA_ID:
            case GROUPS_ID:
                s.and("_id = ?", uri.getLastPathSegment());
                break;
            case PHONES:
                s.and("mimetype = ?", CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                break;
            case EMAILS:
                s.and("mimetype = ?", CommonDataKinds.Email.CONTENT_ITEM_TYPE);
                break;
            case POSTALS:
                s.and("mimetype = ?", CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);
                break;
            // Phone lookup here returns rows of the contacts view, filtered with
            // PhoneNumberUtils.compare. It does not have the phone columns (number, type, label)
            // that rows from the system store's phone lookup carry.
            case PHONE_LOOKUP:
                // The contacts with a phone that is the same number as the looked-up one.
                List<String> ids = new ArrayList<>();
                try (Cursor phones = db.rawQuery("SELECT contact_id, data1 FROM " + VIEW_DATA + " WHERE mimetype = ?",
                        args(CommonDataKinds.Phone.CONTENT_ITEM_TYPE))) {
                    while (phones.moveToNext()) {
                        String id = phones.getString(0);
                        if (PhoneNumberUtils.compare(uri.getLastPathSegment(), phones.getString(1)) && !ids.contains(id)) {
                            ids.add(id);
                        }
                    }
                }
                s.and("_id IN (" + TextUtils.join(",", Collections.nCopies(ids.size(), "?")) + ")",
                        ids.toArray(new String[0]));
                break;
            default:
                break;
        }
        Cursor cursor = db.query(table, projection, s.sql(), s.args(), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case CONTACTS:
                return Contacts.CONTENT_TYPE;
            case CONTACTS_ID:
                return Contacts.CONTENT_ITEM_TYPE;
            case CONTACTS_PHOTO:
            case CONTACTS_DISPLAY_PHOTO:
                return "image/jpeg";
            case RAW_CONTACTS:
                return RawContacts.CONTENT_TYPE;
            case RAW_CONTACTS_ID:
                return RawContacts.CONTENT_ITEM_TYPE;
            case DATA:
                return Data.CONTENT_TYPE;
            case PHONES:
                return CommonDataKinds.Phone.CONTENT_TYPE;
            case EMAILS:
                return CommonDataKinds.Email.CONTENT_TYPE;
            case POSTALS:
                return CommonDataKinds.StructuredPostal.CONTENT_TYPE;
            case GROUPS:
                return Groups.CONTENT_TYPE;
            case GROUPS_ID:
                return Groups.CONTENT_ITEM_TYPE;
            case SETTINGS:
                return Settings.CONTENT_TYPE;
            case AGGREGATION_EXCEPTIONS:
                return AggregationExceptions.CONTENT_TYPE;
            default:
                return null;
        }
    }

    /** Serves the contact's photo (its photo data row) for contacts/#/photo and contacts/#/display_photo. */
    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int match = MATCHER.match(uri);
        if (match != CONTACTS_PHOTO && match != CONTACTS_DISPLAY_PHOTO) {
            throw new FileNotFoundException("No file at " + uri);
        }
        long contactId = Long.parseLong(uri.getPathSegments().get(1));
        // Both contacts/#/photo and contacts/#/display_photo serve the same data15 blob of the
        // photo row. The system store keeps display photos as separate, larger files.
        byte[] photo = null;
        try (Cursor c = helper.getWritableDatabase().rawQuery(
                "SELECT data.data15 FROM data JOIN contacts ON data._id = contacts.photo_id WHERE contacts._id = ?",
                new String[]{String.valueOf(contactId)})) {
            if (c.moveToFirst() && !c.isNull(0)) photo = c.getBlob(0);
        }
        if (photo == null) throw new FileNotFoundException("No photo for contact " + contactId);
        File file = new File(getContext().getCacheDir(), "contacts_store_photo_" + contactId + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(photo);
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    // ---------------------------------------------------------------- insert

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues v = values == null ? new ContentValues() : new ContentValues(values);
        Uri result;
        db.beginTransaction();
        try {
            switch (MATCHER.match(uri)) {
                case RAW_CONTACTS:
                    result = ContentUris.withAppendedId(RawContacts.CONTENT_URI, insertRawContact(db, v));
                    break;
                case DATA:
                    result = ContentUris.withAppendedId(Data.CONTENT_URI, insertData(db, v));
                    break;
                case PHONES:
                    v.put(Data.MIMETYPE, CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                    result = ContentUris.withAppendedId(Data.CONTENT_URI, insertData(db, v));
                    break;
                case EMAILS:
                    v.put(Data.MIMETYPE, CommonDataKinds.Email.CONTENT_ITEM_TYPE);
                    result = ContentUris.withAppendedId(Data.CONTENT_URI, insertData(db, v));
                    break;
                case POSTALS:
                    v.put(Data.MIMETYPE, CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);
                    result = ContentUris.withAppendedId(Data.CONTENT_URI, insertData(db, v));
                    break;
                case GROUPS:
                    groupsChanged = true;
                    result = ContentUris.withAppendedId(Groups.CONTENT_URI, db.insertOrThrow("groups", null, v));
                    break;
                case SETTINGS:
                    db.insertOrThrow("settings", null, v);
                    result = Settings.CONTENT_URI;
                    break;
                case AGGREGATION_EXCEPTIONS:
                    applyAggregationException(db, v);
                    result = AggregationExceptions.CONTENT_URI;
                    break;
                default:
                    throw new UnsupportedOperationException("Insert not supported on " + uri);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChanges();
        return result;
    }

    private long insertRawContact(SQLiteDatabase db, ContentValues v) {
        v.remove(RawContacts.CONTACT_ID);
        long rawId = db.insertOrThrow("raw_contacts", null, v);
        ContentValues contact = new ContentValues();
        contact.put(Contacts.STARRED, v.getAsInteger(RawContacts.STARRED) == null ? 0 : v.getAsInteger(RawContacts.STARRED));
        contact.put(Contacts.CUSTOM_RINGTONE, v.getAsString(RawContacts.CUSTOM_RINGTONE));
        contact.put(Contacts.SEND_TO_VOICEMAIL,
                v.getAsInteger(RawContacts.SEND_TO_VOICEMAIL) == null ? 0 : v.getAsInteger(RawContacts.SEND_TO_VOICEMAIL));
        // Each new raw contact gets a contact of its own, and raw contacts are joined only by a
        // KEEP_TOGETHER exception. The system store also joins raw contacts on its own by matching
        // names, phones and emails.
        long contactId = db.insertOrThrow("contacts", null, contact);
        ContentValues link = new ContentValues();
        link.put(RawContacts.CONTACT_ID, contactId);
        db.update("raw_contacts", link, "_id = ?", args(rawId));
        updateRawContactName(db, rawId);
        updateContact(db, contactId);
        return rawId;
    }

    private long insertData(SQLiteDatabase db, ContentValues v) {
        Long rawId = v.getAsLong(Data.RAW_CONTACT_ID);
        String mimeType = v.getAsString(Data.MIMETYPE);
        if (rawId == null || mimeType == null) {
            throw new IllegalArgumentException("raw_contact_id and mimetype are required");
        }
        if (longQuery(db, "SELECT COUNT(*) FROM raw_contacts WHERE _id = ?", rawId) == 0) {
            throw new IllegalArgumentException("No raw contact " + rawId);
        }
        completeDataValues(v, mimeType);
        long dataId = db.insertOrThrow("data", null, v);
        applyPrimaryFlags(db, dataId, v);
        updateRawContactName(db, rawId);
        updateContact(db, contactIdOfRaw(db, rawId));
        return dataId;
    }

    /** Fills what the system store derives: a structured name's display name, a phone's normalized number. */
    private static void completeDataValues(ContentValues v, String mimeType) {
        if (CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimeType)) {
            String number = v.getAsString(CommonDataKinds.Phone.NUMBER);
            if (number != null && !v.containsKey(CommonDataKinds.Phone.NORMALIZED_NUMBER)) {
                v.put(CommonDataKinds.Phone.NORMALIZED_NUMBER, PhoneNumberUtils.normalizeNumber(number));
            }
        } else if (CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mimeType)) {
            String display = v.getAsString(CommonDataKinds.StructuredName.DISPLAY_NAME);
            if (TextUtils.isEmpty(display)) {
                String composed = joinNonEmpty(" ",
                        v.getAsString(CommonDataKinds.StructuredName.PREFIX),
                        v.getAsString(CommonDataKinds.StructuredName.GIVEN_NAME),
                        v.getAsString(CommonDataKinds.StructuredName.MIDDLE_NAME),
                        v.getAsString(CommonDataKinds.StructuredName.FAMILY_NAME));
                String suffix = v.getAsString(CommonDataKinds.StructuredName.SUFFIX);
                if (!TextUtils.isEmpty(suffix)) composed = composed.isEmpty() ? suffix : composed + ", " + suffix;
                if (!composed.isEmpty()) v.put(CommonDataKinds.StructuredName.DISPLAY_NAME, composed);
            }
        }
    }

    /** A super-primary row is primary too; each flag is kept on one row per raw contact (primary) or contact (super primary). */
    private void applyPrimaryFlags(SQLiteDatabase db, long dataId, ContentValues v) {
        Integer superPrimary = v.getAsInteger(Data.IS_SUPER_PRIMARY);
        Integer primary = v.getAsInteger(Data.IS_PRIMARY);
        boolean isSuper = superPrimary != null && superPrimary != 0;
        boolean isPrimary = isSuper || (primary != null && primary != 0);
        if (!isPrimary) return;
        long rawId = longQuery(db, "SELECT raw_contact_id FROM data WHERE _id = ?", dataId);
        String mimeType = stringQuery(db, "SELECT mimetype FROM data WHERE _id = ?", dataId);
        ContentValues clear = new ContentValues();
        clear.put(Data.IS_PRIMARY, 0);
        db.update("data", clear, "raw_contact_id = ? AND mimetype = ? AND _id != ?", args(rawId, mimeType, dataId));
        ContentValues set = new ContentValues();
        set.put(Data.IS_PRIMARY, 1);
        if (isSuper) {
            ContentValues clearSuper = new ContentValues();
            clearSuper.put(Data.IS_SUPER_PRIMARY, 0);
            db.update("data", clearSuper, "mimetype = ? AND _id != ? AND raw_contact_id IN"
                    + " (SELECT _id FROM raw_contacts WHERE contact_id = ?)", args(mimeType, dataId, contactIdOfRaw(db, rawId)));
            set.put(Data.IS_SUPER_PRIMARY, 1);
        }
        db.update("data", set, "_id = ?", args(dataId));
    }

    // ---------------------------------------------------------------- update

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues v = values == null ? new ContentValues() : new ContentValues(values);
        int count;
        db.beginTransaction();
        try {
            int match = MATCHER.match(uri);
            switch (match) {
                case CONTACTS:
                case CONTACTS_ID:
                    count = updateContacts(db, ids(db, VIEW_CONTACTS, uri, match == CONTACTS_ID, selection, selectionArgs), v);
                    break;
                case RAW_CONTACTS:
                case RAW_CONTACTS_ID:
                    count = updateRawContacts(db, ids(db, "raw_contacts", uri, match == RAW_CONTACTS_ID, selection, selectionArgs), v);
                    break;
                case DATA:
                case DATA_ID:
                    count = updateData(db, ids(db, VIEW_DATA, uri, match == DATA_ID, selection, selectionArgs), v);
                    break;
                case GROUPS:
                case GROUPS_ID: {
                    Selection s = new Selection(selection, selectionArgs);
                    if (match == GROUPS_ID) s.and("_id = ?", uri.getLastPathSegment());
                    groupsChanged = true;
                    count = db.update("groups", v, s.sql(), s.args());
                    break;
                }
                case SETTINGS:
                    count = db.update("settings", v, selection, selectionArgs);
                    break;
                case AGGREGATION_EXCEPTIONS:
                    applyAggregationException(db, v);
                    count = 1;
                    break;
                default:
                    throw new UnsupportedOperationException("Update not supported on " + uri);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChanges();
        return count;
    }

    /** Contact options (starred, ringtone, send to voicemail) go to the contact and all its raw contacts. */
    private int updateContacts(SQLiteDatabase db, List<Long> contactIds, ContentValues v) {
        ContentValues options = new ContentValues();
        for (String key : new String[]{Contacts.STARRED, Contacts.CUSTOM_RINGTONE, Contacts.SEND_TO_VOICEMAIL, Contacts.PINNED}) {
            if (v.containsKey(key)) copyValue(v, options, key);
        }
        int count = 0;
        for (long contactId : contactIds) {
            if (options.size() > 0) {
                db.update("contacts", options, "_id = ?", args(contactId));
                db.update("raw_contacts", options, "contact_id = ?", args(contactId));
            }
            touchContact(db, contactId);
            count++;
        }
        return count;
    }

    private int updateRawContacts(SQLiteDatabase db, List<Long> rawIds, ContentValues v) {
        v.remove(RawContacts._ID);
        v.remove(RawContacts.CONTACT_ID);
        int count = 0;
        for (long rawId : rawIds) {
            long contactId = contactIdOfRaw(db, rawId);
            // The dirty flag and version column are left untouched on every write here. The system
            // store marks a raw contact dirty and raises its version when a non-sync-adapter
            // caller changes it.
            if (v.size() > 0) count += db.update("raw_contacts", v, "_id = ?", args(rawId));
            ContentValues contact = new ContentValues();
            if (v.containsKey(RawContacts.CUSTOM_RINGTONE)) copyValue(v, contact, Contacts.CUSTOM_RINGTONE);
            if (v.containsKey(RawContacts.SEND_TO_VOICEMAIL)) copyValue(v, contact, Contacts.SEND_TO_VOICEMAIL);
            if (v.containsKey(RawContacts.STARRED)) {
                contact.put(Contacts.STARRED, longQuery(db,
                        "SELECT IFNULL(MAX(starred), 0) FROM raw_contacts WHERE contact_id = ?", contactId));
            }
            if (contact.size() > 0) db.update("contacts", contact, "_id = ?", args(contactId));
            updateContact(db, contactId);
        }
        return count;
    }

    private int updateData(SQLiteDatabase db, List<Long> dataIds, ContentValues v) {
        v.remove(Data._ID);
        v.remove(Data.RAW_CONTACT_ID);
        v.remove(Data.MIMETYPE);
        int count = 0;
        for (long dataId : dataIds) {
            long rawId = longQuery(db, "SELECT raw_contact_id FROM data WHERE _id = ?", dataId);
            String mimeType = stringQuery(db, "SELECT mimetype FROM data WHERE _id = ?", dataId);
            ContentValues row = new ContentValues(v);
            if (CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimeType) && row.containsKey(CommonDataKinds.Phone.NUMBER)) {
                completeDataValues(row, mimeType);
            }
            if (CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mimeType)) {
                completeDataValues(row, mimeType);
            }
            // Clearing super primary clears it only here; clearing primary clears both, as the system store does.
            Integer primary = row.getAsInteger(Data.IS_PRIMARY);
            if (primary != null && primary == 0) row.put(Data.IS_SUPER_PRIMARY, 0);
            if (row.size() > 0) count += db.update("data", row, "_id = ?", args(dataId));
            applyPrimaryFlags(db, dataId, row);
            updateRawContactName(db, rawId);
            updateContact(db, contactIdOfRaw(db, rawId));
        }
        return count;
    }

    // ---------------------------------------------------------------- delete

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int count;
        db.beginTransaction();
        try {
            int match = MATCHER.match(uri);
            switch (match) {
                case CONTACTS:
                case CONTACTS_ID:
                    // Contacts and raw contacts are removed at once, with their data rows. The
                    // system store only marks them deleted unless the caller is a sync adapter.
                    count = 0;
                    for (long contactId : ids(db, VIEW_CONTACTS, uri, match == CONTACTS_ID, selection, selectionArgs)) {
                        for (long rawId : longList(db, "SELECT _id FROM raw_contacts WHERE contact_id = ?", contactId)) {
                            deleteRawContactRows(db, rawId);
                        }
                        count += db.delete("contacts", "_id = ?", args(contactId));
                        changedContacts.add(contactId);
                    }
                    break;
                case RAW_CONTACTS:
                case RAW_CONTACTS_ID:
                    count = 0;
                    for (long rawId : ids(db, "raw_contacts", uri, match == RAW_CONTACTS_ID, selection, selectionArgs)) {
                        long contactId = contactIdOfRaw(db, rawId);
                        count += deleteRawContactRows(db, rawId);
                        updateContact(db, contactId);
                    }
                    break;
                case DATA:
                case DATA_ID:
                    count = 0;
                    for (long dataId : ids(db, VIEW_DATA, uri, match == DATA_ID, selection, selectionArgs)) {
                        long rawId = longQuery(db, "SELECT raw_contact_id FROM data WHERE _id = ?", dataId);
                        count += db.delete("data", "_id = ?", args(dataId));
                        updateRawContactName(db, rawId);
                        updateContact(db, contactIdOfRaw(db, rawId));
                    }
                    break;
                case GROUPS:
                case GROUPS_ID: {
                    groupsChanged = true;
                    count = 0;
                    for (long groupId : ids(db, "groups", uri, match == GROUPS_ID, selection, selectionArgs)) {
                        // Groups are removed outright together with their membership rows. The
                        // system store only marks a group deleted unless the caller is a sync
                        // adapter.
                        List<Long> raws = longList(db, "SELECT raw_contact_id FROM data WHERE mimetype = ? AND data1 = ?",
                                CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE, groupId);
                        db.delete("data", "mimetype = ? AND data1 = ?",
                                args(CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE, groupId));
                        for (long rawId : raws) updateContact(db, contactIdOfRaw(db, rawId));
                        count += db.delete("groups", "_id = ?", args(groupId));
                    }
                    break;
                }
                case SETTINGS:
                    count = db.delete("settings", selection, selectionArgs);
                    break;
                case AGGREGATION_EXCEPTIONS:
                    count = db.delete("agg_exceptions", selection, selectionArgs);
                    break;
                default:
                    throw new UnsupportedOperationException("Delete not supported on " + uri);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChanges();
        return count;
    }

    /** Deletes a raw contact with its data rows and aggregation exceptions; its contact is updated by the caller. */
    private int deleteRawContactRows(SQLiteDatabase db, long rawId) {
        changedContacts.add(contactIdOfRaw(db, rawId));
        db.delete("data", "raw_contact_id = ?", args(rawId));
        db.delete("agg_exceptions", "raw_contact_id1 = ? OR raw_contact_id2 = ?", args(rawId, rawId));
        return db.delete("raw_contacts", "_id = ?", args(rawId));
    }

    // ---------------------------------------------------------------- aggregation

    /**
     * KEEP_TOGETHER puts the second raw contact's contact into the first one's (link); KEEP_SEPARATE
     * moves the second raw contact out to a contact of its own when both share one (unlink);
     * AUTOMATIC drops the exception.
     */
    private void applyAggregationException(SQLiteDatabase db, ContentValues v) {
        Integer type = v.getAsInteger(AggregationExceptions.TYPE);
        Long raw1 = v.getAsLong(AggregationExceptions.RAW_CONTACT_ID1);
        Long raw2 = v.getAsLong(AggregationExceptions.RAW_CONTACT_ID2);
        if (type == null || raw1 == null || raw2 == null) {
            throw new IllegalArgumentException("type, raw_contact_id1 and raw_contact_id2 are required");
        }
        db.delete("agg_exceptions", "(raw_contact_id1 = ? AND raw_contact_id2 = ?) OR (raw_contact_id1 = ? AND raw_contact_id2 = ?)",
                args(raw1, raw2, raw2, raw1));
        if (type == AggregationExceptions.TYPE_AUTOMATIC) return;
        ContentValues row = new ContentValues();
        row.put("type", type);
        row.put("raw_contact_id1", raw1);
        row.put("raw_contact_id2", raw2);
        db.insertOrThrow("agg_exceptions", null, row);

        long contact1 = contactIdOfRaw(db, raw1);
        long contact2 = contactIdOfRaw(db, raw2);
        if (type == AggregationExceptions.TYPE_KEEP_TOGETHER && contact1 != contact2) {
            ContentValues move = new ContentValues();
            move.put(RawContacts.CONTACT_ID, contact1);
            db.update("raw_contacts", move, "contact_id = ?", args(contact2));
            db.execSQL("UPDATE contacts SET custom_ringtone = (SELECT custom_ringtone FROM contacts WHERE _id = ?)"
                    + " WHERE _id = ? AND custom_ringtone IS NULL", new Object[]{contact2, contact1});
            db.delete("contacts", "_id = ?", args(contact2));
            changedContacts.add(contact2);
            updateContact(db, contact1);
        } else if (type == AggregationExceptions.TYPE_KEEP_SEPARATE && contact1 == contact2) {
            ContentValues contact = new ContentValues();
            try (Cursor c = db.rawQuery("SELECT starred, custom_ringtone, send_to_voicemail FROM raw_contacts WHERE _id = ?", args(raw2))) {
                if (c.moveToFirst()) {
                    contact.put(Contacts.STARRED, c.getInt(0));
                    contact.put(Contacts.CUSTOM_RINGTONE, c.getString(1));
                    contact.put(Contacts.SEND_TO_VOICEMAIL, c.getInt(2));
                }
            }
            long newContact = db.insertOrThrow("contacts", null, contact);
            ContentValues move = new ContentValues();
            move.put(RawContacts.CONTACT_ID, newContact);
            db.update("raw_contacts", move, "_id = ?", args(raw2));
            updateContact(db, contact1);
            updateContact(db, newContact);
        }
    }

    // ---------------------------------------------------------------- derived values

    /** A raw contact's display name: structured name, else nickname, organization, phone, email. */
    private void updateRawContactName(SQLiteDatabase db, long rawId) {
        String name = null;
        String alt = null;
        int source = 0;
        try (Cursor c = db.rawQuery("SELECT data1, data2, data3 FROM data WHERE raw_contact_id = ? AND mimetype = ?"
                        + " ORDER BY is_super_primary DESC, is_primary DESC, _id LIMIT 1",
                args(rawId, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE))) {
            if (c.moveToFirst() && !TextUtils.isEmpty(c.getString(0))) {
                name = c.getString(0);
                String given = c.getString(1);
                String family = c.getString(2);
                alt = !TextUtils.isEmpty(family) && !TextUtils.isEmpty(given) ? family + ", " + given : name;
                source = SOURCE_STRUCTURED_NAME;
            }
        }
        String[][] fallbacks = {
                {CommonDataKinds.Nickname.CONTENT_ITEM_TYPE, String.valueOf(SOURCE_NICKNAME)},
                {CommonDataKinds.Organization.CONTENT_ITEM_TYPE, String.valueOf(SOURCE_ORGANIZATION)},
                {CommonDataKinds.Phone.CONTENT_ITEM_TYPE, String.valueOf(SOURCE_PHONE)},
                {CommonDataKinds.Email.CONTENT_ITEM_TYPE, String.valueOf(SOURCE_EMAIL)},
        };
        for (int i = 0; name == null && i < fallbacks.length; i++) {
            String value = stringQuery(db, "SELECT data1 FROM data WHERE raw_contact_id = ? AND mimetype = ?"
                    + " AND data1 IS NOT NULL AND data1 != '' ORDER BY is_super_primary DESC, is_primary DESC, _id LIMIT 1",
                    rawId, fallbacks[i][0]);
            if (value != null) {
                name = value;
                alt = value;
                source = Integer.parseInt(fallbacks[i][1]);
            }
        }
        ContentValues v = new ContentValues();
        v.put(RawContacts.DISPLAY_NAME_PRIMARY, name);
        v.put(RawContacts.DISPLAY_NAME_ALTERNATIVE, alt);
        v.put(RawContacts.DISPLAY_NAME_SOURCE, source);
        db.update("raw_contacts", v, "_id = ?", args(rawId));
    }

    /** Recomputes a contact from its raw contacts; a contact left with none is deleted. */
    private void updateContact(SQLiteDatabase db, long contactId) {
        changedContacts.add(contactId);
        List<Long> raws = longList(db, "SELECT _id FROM raw_contacts WHERE contact_id = ? ORDER BY _id", contactId);
        if (raws.isEmpty()) {
            db.delete("contacts", "_id = ?", args(contactId));
            return;
        }
        ContentValues v = new ContentValues();
        try (Cursor c = db.rawQuery("SELECT _id, display_name, display_name_alt, display_name_source FROM raw_contacts"
                + " WHERE contact_id = ? ORDER BY display_name_source DESC, _id LIMIT 1", args(contactId))) {
            if (c.moveToFirst()) {
                v.put("name_raw_contact_id", c.getLong(0));
                v.put(Contacts.DISPLAY_NAME_PRIMARY, c.getString(1));
                v.put(Contacts.DISPLAY_NAME_ALTERNATIVE, c.getString(2));
                v.put(Contacts.DISPLAY_NAME_SOURCE, c.getInt(3));
            }
        }
        String inRaws = "raw_contact_id IN (SELECT _id FROM raw_contacts WHERE contact_id = ?)";
        v.put(Contacts.HAS_PHONE_NUMBER, longQuery(db, "SELECT COUNT(*) FROM data WHERE mimetype = ? AND " + inRaws,
                CommonDataKinds.Phone.CONTENT_ITEM_TYPE, contactId) > 0 ? 1 : 0);
        List<Long> photo = longList(db, "SELECT _id FROM data WHERE mimetype = ? AND data15 IS NOT NULL AND " + inRaws
                + " ORDER BY is_super_primary DESC, _id LIMIT 1", CommonDataKinds.Photo.CONTENT_ITEM_TYPE, contactId);
        if (photo.isEmpty()) v.putNull(Contacts.PHOTO_ID);
        else v.put(Contacts.PHOTO_ID, photo.get(0));
        v.put(Contacts.STARRED, longQuery(db, "SELECT IFNULL(MAX(starred), 0) FROM raw_contacts WHERE contact_id = ?", contactId));
        StringBuilder lookup = new StringBuilder();
        for (long rawId : raws) {
            if (lookup.length() > 0) lookup.append('.');
            // Lookup keys here are built from raw contact ids alone, for example "0r3.0r7" for raw
            // contacts 3 and 7. The system store's keys also depend on account and source id, so
            // they are not interchangeable with these.
            lookup.append("0r").append(rawId);
        }
        v.put(Contacts.LOOKUP_KEY, lookup.toString());
        v.put(Contacts.CONTACT_LAST_UPDATED_TIMESTAMP, System.currentTimeMillis());
        db.update("contacts", v, "_id = ?", args(contactId));
    }

    private void touchContact(SQLiteDatabase db, long contactId) {
        changedContacts.add(contactId);
        ContentValues v = new ContentValues();
        v.put(Contacts.CONTACT_LAST_UPDATED_TIMESTAMP, System.currentTimeMillis());
        db.update("contacts", v, "_id = ?", args(contactId));
    }

    // ---------------------------------------------------------------- notifications

    private void notifyChanges() {
        ContentResolver resolver = getContext().getContentResolver();
        List<Uri> uris = new ArrayList<>();
        uris.add(ContactsContract.AUTHORITY_URI);
        uris.add(Contacts.CONTENT_URI);
        uris.add(RawContacts.CONTENT_URI);
        uris.add(Data.CONTENT_URI);
        for (long contactId : changedContacts) uris.add(ContentUris.withAppendedId(Contacts.CONTENT_URI, contactId));
        if (groupsChanged) uris.add(Groups.CONTENT_URI);
        changedContacts.clear();
        groupsChanged = false;
        for (Uri uri : uris) resolver.notifyChange(uri, null, false);
    }

    // ---------------------------------------------------------------- helpers

    /** Ids of the rows a write addresses: the URI's id, or the rows that match the selection in the table or view. */
    private static List<Long> ids(SQLiteDatabase db, String table, Uri uri, boolean byId, String selection, String[] selectionArgs) {
        Selection s = new Selection(selection, selectionArgs);
        if (byId) s.and("_id = ?", uri.getLastPathSegment());
        List<Long> ids = new ArrayList<>();
        try (Cursor c = db.query(table, new String[]{"_id"}, s.sql(), s.args(), null, null, "_id")) {
            while (c.moveToNext()) ids.add(c.getLong(0));
        }
        return ids;
    }

    private static long contactIdOfRaw(SQLiteDatabase db, long rawId) {
        return longQuery(db, "SELECT contact_id FROM raw_contacts WHERE _id = ?", rawId);
    }

    private static long longQuery(SQLiteDatabase db, String sql, Object... args) {
        try (Cursor c = db.rawQuery(sql, args(args))) {
            return c.moveToFirst() && !c.isNull(0) ? c.getLong(0) : -1;
        }
    }

    private static String stringQuery(SQLiteDatabase db, String sql, Object... args) {
        try (Cursor c = db.rawQuery(sql, args(args))) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private static List<Long> longList(SQLiteDatabase db, String sql, Object... args) {
        List<Long> list = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, args(args))) {
            while (c.moveToNext()) list.add(c.getLong(0));
        }
        return list;
    }

    private static String[] args(Object... values) {
        String[] out = new String[values.length];
        for (int i = 0; i < values.length; i++) out[i] = String.valueOf(values[i]);
        return out;
    }

    private static void copyValue(ContentValues from, ContentValues to, String key) {
        Object value = from.get(key);
        if (value == null) to.putNull(key);
        else if (value instanceof Integer) to.put(key, (Integer) value);
        else if (value instanceof Long) to.put(key, (Long) value);
        else if (value instanceof Boolean) to.put(key, ((Boolean) value) ? 1 : 0);
        else to.put(key, value.toString());
    }

    private static String joinNonEmpty(String separator, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) continue;
            if (sb.length() > 0) sb.append(separator);
            sb.append(part);
        }
        return sb.toString();
    }

    /** A selection with its arguments, to which conditions are added with AND. */
    private static final class Selection {
        private final StringBuilder sql = new StringBuilder();
        private final List<String> args = new ArrayList<>();

        Selection(String selection, String[] selectionArgs) {
            if (!TextUtils.isEmpty(selection)) sql.append('(').append(selection).append(')');
            if (selectionArgs != null) for (String a : selectionArgs) args.add(a);
        }

        void and(String condition, String... values) {
            if (sql.length() > 0) sql.append(" AND ");
            sql.append('(').append(condition).append(')');
            for (String a : values) args.add(a);
        }

        String sql() {
            return sql.length() == 0 ? null : sql.toString();
        }

        String[] args() {
            return args.isEmpty() ? null : args.toArray(new String[0]);
        }
    }
}
