package welritec.service.log;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Queue of logs waiting to be uploaded by GDLog: one row per log, its guid and its JSON data,
 * sent oldest first.
 */
public class LogLocalDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "GDLocalLog.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_NAME = "gd_log";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_GUID = "guid";
    private static final String COLUMN_DATA = "data";

    public LogLocalDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_GUID + " TEXT, " + COLUMN_DATA + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    /**
     * Queues one log.
     */
    public void insert(String guid, String data) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_GUID, guid);
        values.put(COLUMN_DATA, data);
        getWritableDatabase().insert(TABLE_NAME, null, values);
    }

    /**
     * The data of the oldest queued log, or null when the queue is empty.
     */
    public String query() {
        return first(getReadableDatabase().query(TABLE_NAME, new String[] { COLUMN_DATA },
                null, null, null, null, COLUMN_ID + " ASC", "1"));
    }

    /**
     * The guid of the oldest queued log whose data is data, or null when there is none.
     */
    public String query(String data) {
        return first(getReadableDatabase().query(TABLE_NAME, new String[] { COLUMN_GUID },
                COLUMN_DATA + " = ?", new String[] { data }, null, null, COLUMN_ID + " ASC", "1"));
    }

    /** The first column of the cursor's first row, or null; the cursor is closed. */
    private static String first(Cursor cursor) {
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Empties the queue.
     */
    public void delete() {
        getWritableDatabase().delete(TABLE_NAME, null, null);
    }

    /**
     * Removes the log with this guid.
     */
    public void delete(String guid) {
        getWritableDatabase().delete(TABLE_NAME, COLUMN_GUID + " = ?", new String[] { guid });
    }
}
