/*
 * Defines the good_message_db database and creates its goodMessage table the first time
 * SQLiteOpenHelper opens it. DatabaseHelper writes the table name as literal strings and reads its
 * columns by position, so it depends on the name and column order set here.
 */
package net.lanralor.lib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LogSqlite extends SQLiteOpenHelper {

	public static final String DB_NAME = "good_message_db";
	public static final String TABLE_NAME = "goodMessage";
	public static final int VERSION = 1;

	public LogSqlite(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS"
				+ " goodMessage(" 
				+ " _id integer primary key autoincrement," 
				+ "cueType integer,"
				+ " dataType varchar(20)," 
				+ "icon varchar(255)," 
				+ "imgLink varchar(255),"
				+ " message_id integer," 
				+ "linkUrl varchar(255),"
				+ " part TEXT,"
				+ "showTime varchar(100)," 
				+ " title TEXT)");		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// onUpgrade runs only once VERSION is raised above the stored version. Coming from version
		// 1, it adds the message_1 table and leaves goodMessage unchanged.
		if (oldVersion == 1) {
			db.execSQL("CREATE TABLE IF NOT EXISTS" + " message_1" + " ( _id integer primary key autoincrement,"
					+ " data TEXT)");
		}

	}

}
