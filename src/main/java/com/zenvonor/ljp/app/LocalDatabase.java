/*
 * Opens an SQLite file kept on external storage under /LearningJapanese/data/ and answers queries
 * on it. open() calls prepare(), which lets the helper create an empty file at version 3 when the
 * file is missing or at another version; the empty onCreate adds no tables. query() depends on
 * open() having set the database field.
 */
package com.zenvonor.ljp.app;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public class LocalDatabase extends SQLiteOpenHelper {
	private Context context;
	private String name;
	private String path;
	private SQLiteDatabase database;

	public LocalDatabase(Context context, String name) {
		super(context, FileUtil.getExternalPath("/LearningJapanese/data/", name), null, 3);
		this.context = context;
		this.name = name;
		this.path = FileUtil.getExternalPath("/LearningJapanese/data/", name);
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
	 * Returns true only if the file opens read-only and reports version 3; for any other version
	 * the file is closed and name is passed to context.deleteDatabase.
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
		
		// The cursor is returned positioned on its first row, from a DISTINCT query.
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
	
	//open the database
	public void open() {
		prepare();
		database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
	}

	@Override
	public synchronized void close() {
		// Closes the connection from open() first, then the helper's own.
		if (database != null)
			closeDatabase(database);
		super.close();
	}
}
