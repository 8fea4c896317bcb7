/*
 * Keeps a user-info SQLite database file at a fixed path on external storage and makes sure its
 * userinfo table exists when constructed. Callers get new handles to that file from
 * getReadableDatabase or getWritableDatabase and release them with safeClose.
 */
package net.lanralor.lib.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class DBHelper {
	
	private static final String TAG = DBHelper.class.getSimpleName();
	
	public static final int VERSION = 1;
	/**
	 * Resolved once, when the class loads, from the external storage root followed by GoodGame/.
	 */
	public static final String CACHE_FOLDER_PATH = Environment.getExternalStorageDirectory().getPath() + "/GoodGame/";
	public static final String DATABASE_NAME = "userinfo.db";
	/**
	 * Field initializers run before the constructor body, so both File objects are ready when
	 * checkDBFileExsist runs.
	 */
	private File mFile = new File(CACHE_FOLDER_PATH + DATABASE_NAME);
	private File mFileFolder = new File(CACHE_FOLDER_PATH);
	
	private static final String QUERY_TABLE_EXIST = "SELECT count(*) FROM sqlite_master WHERE type='table' AND name='userinfo';";
	
	private static final String CREATE_USER_INFO_SQL = "create table userinfo" +
			" (id Integer not null primary key autoincrement, " +
			"username varchar not null, " +
			"password varchar, " +
			"email varchar, " +
			"phone varchar);";
	
	public DBHelper(Context context) {
		Log.i(TAG, "DBHelper()");
		checkDBFileExsist();
	}
	
	public  void checkDBFileExsist(){
		if(!mFileFolder.exists()){
			// mkdir creates only the last folder level, and its result is not checked.
			mFileFolder.mkdir();
		}
		if(!mFile.exists()){
			SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(mFile, null);
			db.execSQL(CREATE_USER_INFO_SQL);
			db.close();
		}else{
			SQLiteDatabase db =SQLiteDatabase.openOrCreateDatabase(mFile, null);
			Cursor cursor = db.rawQuery(QUERY_TABLE_EXIST, null);
			cursor.moveToNext();
			int tableExist = cursor.getInt(0);
			cursor.close();
			db.close();
			if(tableExist == 0){
				db = SQLiteDatabase.openOrCreateDatabase(mFile, null);
				db.execSQL(CREATE_USER_INFO_SQL);
				db.close();
			}
		}
	}
	/**
	 * 关闭数据库操作对象
	 * 
	 * @param cursor 游标对象
	 * @param db 数据库操作对象
	 */
	public void safeClose(Cursor cursor, SQLiteDatabase db) {
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		if (db != null && db.isOpen()) {
			db.close();
		}
	}
	/**
	 * 获取数据库操作对象
	 * 
	 * @return 数据库操作对象
	 */
	public synchronized SQLiteDatabase getReadableDatabase() {
		// Both getters open the same file in the same way, so neither handle is read-only. Each
		// call returns a new handle that the caller must close.
		return SQLiteDatabase.openOrCreateDatabase(mFile, null);
	}
	/**
	 * 获取可写状态的数据库操作对象
	 * 
	 * @return 可写状态的数据库操作对象
	 */
	public synchronized SQLiteDatabase getWritableDatabase() {
		return SQLiteDatabase.openOrCreateDatabase(mFile, null);
	}

}
