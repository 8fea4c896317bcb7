/*
 * Stores and reads message records in the goodMessage SQLite table, opened through LogSqlite,
 * behind one process-wide instance. Each method gets the database from the shared LogSqlite, does
 * its work and closes it before returning on success. Writes run inside a transaction, so a batch
 * commits as one unit. Writes map the fields of Info onto named columns, but query reads them back
 * by column position, so both sides depend on the column order declared in LogSqlite. Most write
 * methods return 1 on success and 0 when the insert or SQL call fails.
 */
package net.lanralor.lib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import net.lanralor.lib.bean.Info;

public class DatabaseHelper {

	/**
	 * Created once by getInstance. The Context passed on that first call is the one LogSqlite
	 * keeps; contexts passed later are ignored.
	 */
	private static DatabaseHelper instance;
	private LogSqlite sqlite;

	private DatabaseHelper(Context context) {
		sqlite = new LogSqlite(context);
	}

	/**
	 * Synchronized so that two threads making the first call at the same time cannot build two
	 * helpers with two LogSqlite objects.
	 */
	public static synchronized DatabaseHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DatabaseHelper(context);
		}
		return instance;
	}

	/**
	 * 将消息存储到数据库中
	 * 
	 * @param messageInfo
	 *            需要存储的消息对象
	 * @return 存储的结果 0-表示存储失败 1-表示存储成功
	 */
	public int insert(Info messageInfo) {
		// SQLiteOpenHelper.getReadableDatabase normally returns a writable database, and the
		// insert below relies on that.
		SQLiteDatabase db = sqlite.getReadableDatabase();
		db.beginTransaction();
		// Turns showTime into its decimal text, so 1500 is stored as "1500". This fits the varchar
		// showTime column, and query parses it back with Long.parseLong.
		String showTimeStr = messageInfo.getShowTime() + "";
		try {
			ContentValues values = new ContentValues();
			values.put("cueType", messageInfo.getCueType());
			values.put("dataType", messageInfo.getDataType());
			values.put("icon", messageInfo.getIcon());
			values.put("imgLink", messageInfo.getImgLink());
			values.put("message_id", messageInfo.getId());
			values.put("linkUrl", messageInfo.getLinkUrl());
			values.put("part", messageInfo.getPart());
			values.put("showTime", showTimeStr);
			values.put("title", messageInfo.getTitle());

			// SQLiteDatabase.insert returns the new row id, or -1 on failure. On -1,
			// setTransactionSuccessful is never reached, so endTransaction in the finally block
			// rolls the row back and 0 is returned.
			if (db.insert("goodMessage", null, values) == -1) {
				return 0;
			}

			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		} finally {
			db.endTransaction();
		}
		db.close();
		return 1;
	}

	/**
	 * 将单条的消息集合存储到数据库中
	 * 
	 * @param messageList
	 *            需要存储的一个集合消息
	 */
	public void insertList(List<Info> messageList) {
		SQLiteDatabase db = sqlite.getReadableDatabase();
		db.beginTransaction();
		// Every row is inserted inside one transaction. A row whose insert returns -1 is skipped
		// silently and the rest are still committed. An empty list commits an empty transaction.
		for (int i = 0; i < messageList.size(); i++) {
			Info message = messageList.get(i);
			String showTimeStr = message.getShowTime() + "";
			ContentValues values = new ContentValues();
			values.put("cueType", message.getCueType());
			values.put("dataType", message.getDataType());
			values.put("icon", message.getIcon());
			values.put("imgLink", message.getImgLink());
			values.put("message_id", message.getId());
			values.put("linkUrl", message.getLinkUrl());
			values.put("part", message.getPart());
			values.put("showTime", showTimeStr);
			values.put("title", message.getTitle());

			db.insert("goodMessage", null, values);
		}
		try {
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		db.close();
	}

	/**
	 * 删除数据库中指定的数据
	 * 
	 * @param messageId
	 *            删除数据的消息id
	 * @return 删除的结果 0-表示删除失败 1-表示删除成功
	 */
	public int delete(int messageId) {
		SQLiteDatabase db = sqlite.getReadableDatabase();
		db.beginTransaction();
		try {
			// The id is bound as a parameter. Every row with this message_id is removed, because
			// the schema does not make message_id unique. The method returns 1 even when no row
			// matched.
			db.execSQL("delete from goodMessage where message_id = ?",
					new Object[] { messageId });
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		} finally {
			db.endTransaction();
		}
		db.close();
		return 1;
	}

	/**
	 * 删除数据库中指定的数据集合
	 * 
	 * @param messageList
	 *            需要删除的消息集合
	 * @return 删除的结果 0-表示删除失败 1-表示删除成功
	 */
	public int deleteList(List<Info> messageList) {
		SQLiteDatabase db = sqlite.getReadableDatabase();
		db.beginTransaction();

		// Each message id is deleted inside the same transaction, so all the deletions commit
		// together at endTransaction.
		for (int i = 0; i < messageList.size(); i++) {
			Info message = messageList.get(i);
			int id = message.getId();
			db.execSQL("delete from goodMessage where message_id = ?",
					new Object[] { id });
		}

		try {
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		} finally {
			db.endTransaction();
		}
		db.close();

		return 1;
	}

	/**
	 * 删除所有数据
	 * 
	 * @return 删除的结果 0-表示删除失败 1-表示删除成功
	 */
	public int delete() {
		SQLiteDatabase db = sqlite.getReadableDatabase();
		db.beginTransaction();
		try {
			// Removes every row but keeps the table itself.
			db.execSQL("DELETE FROM goodMessage");
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		} finally {
			db.endTransaction();
		}
		db.close();
		return 1;
	}

	/**
	 * 查询数据库中所有的数据
	 * 
	 * @return 需要查询的结果集合
	 */
	public List<Info> query() {
		SQLiteDatabase db = sqlite.getReadableDatabase();
		List<Info> list = new ArrayList<Info>();
		// select * returns columns in their declared order. Index 0 is _id, which is not read, and
		// indices 1 to 9 are cueType through title, matching the order used by insert.
		Cursor cursor = db.rawQuery("select * from goodMessage", null);
		while (cursor.moveToNext()) {
			Info message = new Info();
			message.setCueType(cursor.getInt(1));
			message.setDataType(cursor.getString(2));
			message.setIcon(cursor.getString(3));
			message.setImgLink(cursor.getString(4));
			message.setId(cursor.getInt(5));
			message.setLinkUrl(cursor.getString(6));
			message.setPart(cursor.getString(7));
			// showTime is stored as text, so it is parsed back to a number here. A row whose
			// showTime is not a decimal integer makes Long.parseLong throw.
			message.setShowTime(Long.parseLong(cursor.getString(8)));
			message.setTitle(cursor.getString(9));
			list.add(message);
		}
		cursor.close();
		db.close();
		return list;
	}

}
