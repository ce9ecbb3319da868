/*
 * SQLite store for scan history in a single table. Each public call opens the database, runs one
 * statement or query, and closes it again. The insert methods turn a ScanResult into text and
 * integer columns. The read methods rebuild ScanResult objects, loading each image as a bitmap
 * from a file in the external cache directory named by the row's image column.
 */
package mtools.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.zxing.client.result.ParsedResultType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;

import mtools.object.ScanResult;
import mtools.utils.CommonMethod;

public class MyDataBase extends SQLiteOpenHelper {
    Context context;
    // All Static variables
    // Database Version
    public static final int DATABASE_VERSION = 1;

    // Database Name
    public static final String DATABASE_NAME = "qr.db";

    // Database tableName
    public static final String TABLE_NAME = "history";

    // History table columns names
    public static final String ID = "id";
    public static final String IMAGE = "image";
    public static final String CODE = "code";
    public static final String FORMAT = "format";
    public static final String TYPE = "type";
    public static final String DATE = "date";
    /**
     * The action value is kept in a column named ct.
     */
    public static final String ACTION = "ct";
    public static MyDataBase getInstance(Context context) {
        // Returns a fresh helper on every call rather than a shared one.
        return new MyDataBase(context);
    }

    // Constructor
    public MyDataBase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        // Runs the create statement on every construction, and because it uses "if not exists", an
        // existing table and its rows are left intact.
        this.onCreate(this.getWritableDatabase());
    }
    public static void init(Context context){
        new MyDataBase(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Type is stored as an integer index and date as the millisecond time in text form.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE if not exists history (id INTEGER PRIMARY KEY AUTOINCREMENT, image TEXT, code TEXT, format TEXT, date TEXT, type INTEGER, ct TEXT);";

        db.execSQL(CREATE_CONTACTS_TABLE);
    }



    /**
     * Upgrading drops the history table, so all saved rows are lost before the table is recreated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

        // Create tables again
        onCreate(db);
    }

    public Long insertData(ScanResult result) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only a file name derived from the scan date is stored; this method does not write the
        // bitmap itself, and format is left null.
        values.put(IMAGE, CommonMethod.getNameOfImage(result.getDate()));
        values.put(DATE, String.valueOf(result.getDate().getTime()));
        values.put(CODE, result.getCode());
        values.put(TYPE, CommonMethod.getIndexOfType(result.getType().toString()));
        values.put(ACTION, result.getAction());
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
        long inserted = db.insert(TABLE_NAME, null, values);
        db.close(); // Closing database connection
        return inserted;
    }
    public Long insertDataWithFormatCode(ScanResult result) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(IMAGE, CommonMethod.getNameOfImage(result.getDate()));
        values.put(DATE, String.valueOf(result.getDate().getTime()));
        values.put(FORMAT,String.valueOf(result.getFormat()));
        values.put(CODE, result.getCode());
        values.put(TYPE, CommonMethod.getIndexOfType(result.getType().toString()));
        values.put(ACTION, result.getAction());
        long inserted = db.insert(TABLE_NAME, null, values);
        db.close(); // Closing database connection
        return inserted;
    }

    /**
     * Runs the given SQL as it is, so its rows must carry the id, image, code, type, ct and date
     * columns; format is not read here. A row whose values cannot be read or parsed is logged and
     * skipped instead of ending the loop.
     */
    public ArrayList<ScanResult> getListScanResultByQuery(String query) {
        ArrayList<ScanResult> items = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                try {
                    ScanResult item = new ScanResult();
                    item.setId(cursor.getInt(cursor.getColumnIndex(ID)));
                    item.setImage(getImageFromFileName(cursor.getString(cursor.getColumnIndex(IMAGE))));
                    item.setCode(cursor.getString(cursor.getColumnIndex(CODE)));
                    // The stored integer is used as an index into ParsedResultType.values(), so an
                    // out-of-range value throws and that row is dropped.
                    item.setType(ParsedResultType.values()[cursor.getInt(cursor.getColumnIndex(TYPE))]);
                    item.setAction(cursor.getString(cursor.getColumnIndex(ACTION)));
                    // The date text is parsed back to milliseconds, so "1000" becomes one second
                    // after the epoch.
                    item.setDate(new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(DATE)))));
                    items.add(item);
                } catch (Exception e) {
                    Log.e("cursor", e.getMessage());
                }
            } while (cursor.moveToNext());
        }
        // close db connection
        cursor.close();
        db.close();
        // return list
        return items;
    }

    public ScanResult getQRById(int id) {

        // id is the primary key, so at most one row matches and only the first is read.
        String query = "SELECT * FROM " + TABLE_NAME + " where " + ID + "= " + id + " order by " + DATE + " desc";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            try {
                ScanResult item = new ScanResult();
                item.setId(cursor.getInt(cursor.getColumnIndex(ID)));
                item.setImage(getImageFromFileName(cursor.getString(cursor.getColumnIndex(IMAGE))));
                item.setCode(cursor.getString(cursor.getColumnIndex(CODE)));
                item.setFormat(cursor.getString(cursor.getColumnIndex(FORMAT)));
                item.setType(ParsedResultType.values()[cursor.getInt(cursor.getColumnIndex(TYPE))]);
                item.setAction(cursor.getString(cursor.getColumnIndex(ACTION)));
                item.setDate(new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(DATE)))));
                // close db connection
                cursor.close();
                db.close();
                return item;
            } catch (Exception e) {
                // A parse failure is logged and control falls through to the close and the null
                // return below.
                Log.e("cursor", e.getMessage());
            }
        }
        cursor.close();
        db.close();
        return null;
    }

    public void deleteData(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is passed as a bound argument rather than spliced into the SQL.
        db.execSQL("DELETE FROM " + TABLE_NAME + " where " + ID + " = ?", new Object[]{id});
        db.close(); // Closing database connection
    }

    public Bitmap getImageFromFileName(String fileName) {
        try {
            // A missing or unreadable file ends in IOException and a null result, and
            // BitmapFactory also returns null for data it cannot decode.
            File image =  new File(context.getExternalCacheDir(), fileName);
            try (InputStream in = new FileInputStream(image)) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException ex) {
            return null;
        }
    }

}
