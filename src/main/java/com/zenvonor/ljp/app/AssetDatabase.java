/*
 * Installs a prebuilt SQLite file from the app's assets into the database directory and opens it
 * for queries. open() first runs prepare(), which keeps an existing copy only if its version is 3;
 * otherwise the helper creates the file and the asset bytes overwrite it. The database field is
 * set only in open(), so query() must come after it.
 */
package com.zenvonor.ljp.app;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetDatabase extends SQLiteOpenHelper {
	private Context context;
	private String name;
	private String path;
	private SQLiteDatabase database;

	public AssetDatabase(Context context, String name) {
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
	 * Returns true only when the file opens read-only and reports version 3. A file with any other
	 * version is closed and deleted, so a copied asset must also carry version 3 or the next
	 * prepare() copies it again.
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
	
	//copy file from assets folder
	private void copyFromAssets() throws IOException {
		InputStream is = context.getAssets().open(name);
	    OutputStream os = new FileOutputStream(path);
	    
	    byte[] buffer = new byte[1024];
	    int bytesRead = 0;
	    
	    // Copies in chunks of up to 1024 bytes until read() returns -1 or 0, writing exactly the
	    // count read each time.
	    while (true) {
	       bytesRead = is.read(buffer);
	       if (bytesRead <= 0) break;
	       os.write(buffer, 0, bytesRead);
	    }
	    
	    os.flush();
	    os.close();
	    is.close();
	}
	
	//query the database
	public Cursor query(String table, String[] columns, String selection,
            String[] selectionArgs, String groupBy,
            String having, String orderBy, String limit) {
		Cursor c = database.query(true, table, columns, selection, selectionArgs,
								 groupBy, having, orderBy, limit);
		
		if (c != null) {
			// The cursor comes back already on its first row, from a DISTINCT query.
			c.moveToFirst();
		}
		return c;
	}
	
	//check the database
	public void prepare() {
		if (!isVersionValid()) {
			//no database
			getReadableDatabase();
			
			// The helper call above has just created the file at path; the asset stream now
			// replaces its contents.
			try {
				copyFromAssets();
			} catch (IOException e) {
				// A failed copy can leave a partial file; if that file still passes the version
				// check it is deleted, and then the app stops with an Error.
				if (isVersionValid()) {
					context.deleteDatabase(name);
				}
				throw new Error("Error copying database");
			}
		}
	}
	
	//open the database
	public void open() {
		prepare();
		database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
	}

	@Override
	public synchronized void close() {
		// Closes the connection from open() first, then any connection the helper opened during
		// prepare().
		if (database != null)
			closeDatabase(database);
		super.close();
	}
}
