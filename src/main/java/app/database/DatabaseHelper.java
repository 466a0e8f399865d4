package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database of the lesson videos saved for offline play: data_m3u8 (one row per
 * user and lesson: how many pieces there are, how many are down, whether all are) and
 * data_m3u8_url (each piece's address and whether it is down).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "cuour.db";
    public static final int DB_VERSION = 1;

    private static DatabaseHelper instance;

    private final Context appContext;

    /** One helper per application (a new application, as a restart gives, opens it afresh). */
    public static synchronized DatabaseHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.appContext != app) {
            instance = new DatabaseHelper(app);
        }
        return instance;
    }

    private DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.appContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table data_m3u8 (lessonId integer, userId text, courseId integer, lessonName text,"
                + " finish integer default 0, totalNum integer default 0, downloadNum integer default 0,"
                + " primary key (lessonId, userId))");
        db.execSQL("create table data_m3u8_url (lessonId integer, userId text, seq integer, url text,"
                + " done integer default 0, primary key (lessonId, userId, seq))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void execSQL(String sql) {
        getWritableDatabase().execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        getWritableDatabase().execSQL(sql, args);
    }
}
