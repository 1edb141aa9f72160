/*
 * Keeps a local SQLite copy of the news list in a single News table keyed by News_ID. Add_News
 * works as an upsert: it inserts new IDs and passes existing ones to Edit_News. Get_All_News,
 * Get_News_Details and getRowCount read the table back. Every method opens the database through
 * the helper and closes both the cursor and the database before returning.
 */
package com.beldelor.beldelor.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.beldelor.beldelor.Config.AppConfig;
import com.beldelor.beldelor.Model.News_Class;

import java.util.ArrayList;
import java.util.HashMap;

public class SQLiteHandler extends SQLiteOpenHelper {

    private static final String TAG = SQLiteHandler.class.getSimpleName();
    private static final String TABLE_News = "News";
    private static final String KEY_News_ID = "News_ID";
    private static final String KEY_News_Title = "News_Title";
    private static final String KEY_News_Descraption = "News_Descraption";
    private static final String KEY_News_Image = "News_Image";

    /**
     * The file name and schema version come from AppConfig, so raising SQLite_DATABASE_VERSION
     * there causes onUpgrade to run.
     */
    public SQLiteHandler(Context context) {
        super(context, AppConfig.SQLite_DATABASE_NAME, null, AppConfig.SQLite_DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Columns are created in the order ID, title, description, image. Get_All_News and
        // Get_News_Details read them back by those index positions. The TEXT primary key rejects a
        // second row with the same News_ID.
        String CREATE_News_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_News
                + " ( " + KEY_News_ID + " TEXT PRIMARY KEY, "
                + KEY_News_Title + " TEXT, " + KEY_News_Descraption + " TEXT , "
                + KEY_News_Image + " TEXT ) ";
        db.execSQL(CREATE_News_TABLE);


        Log.e(TAG, "Database tables created");
    }

    /**
     * Only re-runs the IF NOT EXISTS create, so an existing News table and its data are left
     * unchanged on a version bump.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Create tables again
        onCreate(db);
    }

    /**
     * Returns the rowid from SQLiteDatabase.insert for a new ID (-1 if that insert fails), or 0
     * when the ID already exists.
     */
    public long Add_News(String News_ID, String News_Title, String News_Descraption, String News_Image) {

        String selectQuery = "SELECT  * FROM " + TABLE_News
                + " WHERE "
                + KEY_News_ID + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(News_ID)});
        cursor.moveToFirst();

        long id;

        // Inserting Row
        if (cursor.getCount() == 0) {
            ContentValues values = new ContentValues();
            values.put(KEY_News_ID, News_ID);
            values.put(KEY_News_Title, News_Title);
            values.put(KEY_News_Descraption, News_Descraption);
            values.put(KEY_News_Image, News_Image);

            id = db.insert(TABLE_News, null, values);
            cursor.close(); // Closing cursor
            db.close(); // Closing database connection
        } else {

            // The cursor and database are closed before calling Edit_News, which opens and closes
            // the database again itself.
            id = 0;
            cursor.close(); // Closing cursor
            db.close(); // Closing database connection
            Edit_News(News_ID, News_Title, News_Descraption, News_Image);
        }
        return id;
    }

    /**
     * Rewrites all four columns for an existing ID, and does nothing if the ID is absent.
     */
    public void Edit_News(String News_ID, String News_Title, String News_Descraption, String News_Image) {

        String selectQuery = "SELECT  * FROM " + TABLE_News
                + " WHERE "
                + KEY_News_ID + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(News_ID)});
        cursor.moveToFirst();

        if (cursor.getCount() > 0) {
            ContentValues values = new ContentValues();
            values.put(KEY_News_ID, News_ID);
            values.put(KEY_News_Title, News_Title);
            values.put(KEY_News_Descraption, News_Descraption);
            values.put(KEY_News_Image, News_Image);

            // Updating Row
            db.update(TABLE_News, values, KEY_News_ID + " = ?", new String[]{String.valueOf(News_ID)});

        }
        cursor.close(); // Closing cursor
        db.close(); // Closing database connection
    }

    /**
     * Returns an empty list for an empty table. Otherwise it returns one News_Class for each row,
     * in the order SQLite returns the rows.
     */
    public ArrayList<News_Class> Get_All_News() {
        ArrayList<News_Class> News_C_List = new ArrayList<News_Class>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_News;


        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                News_Class News_class = new News_Class();
                News_class.Set_News_ID(cursor.getString(0));
                News_class.Set_News_Title(cursor.getString(1));
                News_class.Set_News_Descraption(cursor.getString(2));
                News_class.Set_News_Image(cursor.getString(3));

                News_C_List.add(News_class);

            } while (cursor.moveToNext());


        }
        cursor.close(); // Closing cursor
        db.close(); // Closing database connection
        return News_C_List;
    }


    /**
     * The map keys are the column names. An unknown ID yields an empty map rather than null.
     */
    public HashMap<String, String> Get_News_Details(String News_ID) {
        HashMap<String, String> News_Details = new HashMap<String, String>();
        String selectQuery = "SELECT  * FROM " + TABLE_News + " WHERE "
                + KEY_News_ID + " = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(News_ID)});
        // Move to first row
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            News_Details.put(KEY_News_ID, cursor.getString(0));
            News_Details.put(KEY_News_Title, cursor.getString(1));
            News_Details.put(KEY_News_Descraption, cursor.getString(2));
            News_Details.put(KEY_News_Image, cursor.getString(3));
        }
        cursor.close();
        db.close();
        // return news details
        return News_Details;
    }



    /**
     * Getting Row Count
     */
    public int getRowCount() {
        // Counts rows by fetching every row and reading the cursor's size.
        String countQuery = "SELECT  * FROM " + TABLE_News;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        db.close();
        cursor.close();

        // return row count
        return rowCount;
    }
}
