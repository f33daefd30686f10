/*
 * Keeps the favorite and mistake user databases in the app's database directory. open() runs
 * prepare(), which lets the helper create an empty file at version 3 when no valid one exists. It
 * then opens the file read-write and creates the tables that match the name. query() and execute()
 * both need open() to have run first.
 */
package com.zenvonor.ljp.app;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public class UserDataDatabase extends SQLiteOpenHelper {
	private Context context;
	private String name;
	private String path;
	private SQLiteDatabase database;

	public UserDataDatabase(Context context, String name) {
		super(context, context.getDatabasePath(name).getPath(), null, 3);
		this.context = context;
		this.name = name;
		this.path = context.getDatabasePath(name).getPath();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
	private void closeDatabase(SQLiteDatabase db) {
        db.close();
    }
	
	/**
	 * Returns true only when the file opens and reports version 3; a file with any other version
	 * is closed and deleted, and prepare() then recreates it.
	 */
	private boolean isVersionValid() {
		SQLiteDatabase db = null;
		
		try {
			db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		
		if (db != null) {
			if (db.getVersion() != 3) {
				closeDatabase(db);
				context.deleteDatabase(name);
				db = null;
			} else {
				closeDatabase(db);
			}
		}
		
		return db != null ? true : false;
	}
	
	//query the database
	public Cursor query(String table, String[] columns, String selection,
            String[] selectionArgs, String groupBy,
            String having, String orderBy, String limit) {
		Cursor c = database.query(true, table, columns, selection, selectionArgs,
								 groupBy, having, orderBy, limit);
		
		// The cursor comes back on its first row, from a DISTINCT query.
		if (c != null) {
			c.moveToFirst();
		}
		return c;
	}
	
	//check the database
	public void prepare() {
		if (!isVersionValid()) {
			//no database
			getReadableDatabase();
		}
	}
	
	//execute SQL query
	public void execute(String query) {
		// Any failure is printed and dropped, including a row whose kanji or distinguish value
		// already exists and so breaks its UNIQUE rule; the caller gets no sign of it.
		try {
			database.execSQL(query);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//open favorite or mistake database
	public void open() {
		prepare();
		database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
		
		// The name picks the schema: mistake gets mistake_vocab and mistake_kana, favorite gets
		// favorite_vocab, and any other name gets no tables. Because of "if not exists", later
		// opens leave existing tables and rows in place.
		if ("mistake".equals(name)) {
			String mistakeVocabSql = "create table if not exists mistake_vocab("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "table_type TEXT,"
					+ "vocab_id INTEGER,"
					+ "hiragana TEXT,"
					+ "kanji TEXT UNIQUE,"
					+ "meaning TEXT);";
			String mistakeKanaSql = "create table if not exists mistake_kana("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "test_type INTEGER,"
					+ "distinguish TEXT UNIQUE,"
					+ "hiragana TEXT,"
					+ "katakana TEXT,"
					+ "pronounce TEXT);";
			
			database.execSQL(mistakeVocabSql);
			database.execSQL(mistakeKanaSql);
		} else if ("favorite".equals(name)) {
			String sql = "create table if not exists favorite_vocab("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "type TEXT,"
					+ "vocab_id INTEGER,"
					+ "hiragana TEXT,"
					+ "kanji TEXT UNIQUE,"
					+ "meaning TEXT);";
			
			database.execSQL(sql);
		}
	}

	@Override
	public synchronized void close() {
		if (database != null)
			closeDatabase(database);
		super.close();
	}
}
