/*
 * Opens download.db through AppRuntime's context and creates the single table that holds download
 * progress rows.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database: the download records that DownloadEntity maps.
 */
public class DatabaseInitializer extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "download.db";
    public static final String TABLE_DOWNLOAD = "download_entity";
    private static final int VERSION = 1;

    /**
     * AppRuntime must already hold a context, through attach or init, before this is constructed.
     */
    public DatabaseInitializer() {
        super(AppRuntime.getInstance().getContext(), DATABASE_NAME, null, VERSION);
    }

    /** Creates the database and its tables if they are not there yet. */
    public void init() {
        // The first open creates the file and calls onCreate. The returned handle is not kept.
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id autoincrements, so each inserted download gets a fresh id. url has no unique
        // constraint, so several rows may share one URL, and readers such as FileDownloader pick
        // the newest.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_DOWNLOAD + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "start INTEGER NOT NULL DEFAULT 0, "
                + "url TEXT NOT NULL, "
                + "threadId INTEGER NOT NULL DEFAULT 0, "
                + "progress INTEGER NOT NULL DEFAULT 0, "
                + "contentLength INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
