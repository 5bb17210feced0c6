/*
 * Runs downloads either on one shared background thread (download) or on the caller's thread
 * (downloadTo), both through run. run finds the newest saved row for the URL and resumes from its
 * progress when the file on disk is long enough. It then writes the response body at that offset
 * and updates the row after every block. Job ties a cancel request to the live OkHttp call, while
 * current tracks only the latest job started by download. Listener methods are called on the
 * downloading thread.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.obraren.download.database.DownloadEntity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file over HTTP, reporting progress off the main thread. While a download runs it is
 * kept as a DownloadEntity row in the local database (DatabaseInitializer); a download of the same
 * URL that was cut off asks for the rest with an HTTP Range header from the stored progress. The row
 * goes when the file is complete. A cancelled download reports nothing more.
 */
public final class FileDownloader {

    /**
     * Callbacks arrive on whichever thread runs the download. totalBytes is -1 when the server
     * sends no length.
     */
    public interface DownloadListener {
        void onDownloadProgress(long downloadedBytes, long totalBytes);

        void onComplete(String filePath);

        void onError(String errorMessage);
    }

    /**
     * With a single thread, downloads started through download run one after another in the order
     * they were started. The thread is a daemon, so it does not hold up process exit.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FileDownloader");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Holds only the most recent job from download. Starting another replaces it, so cancel cannot
     * reach earlier queued or running jobs.
     */
    private static volatile Job current;

    /** Downloads url into the app's files folder (named after the URL's last path segment). */
    public static void download(Context context, String url, DownloadListener listener) {
        String name = Uri.parse(url).getLastPathSegment();
        File file = new File(context.getFilesDir(), name != null ? name : Integer.toHexString(url.hashCode()));
        Job job = new Job();
        // current is set before the job is queued, so a cancel issued right after download still
        // reaches it while it waits.
        current = job;
        EXECUTOR.execute(() -> run(job, url, file, listener));
    }

    /** Downloads url into file on the calling thread, as download does (record, resume); cancel leaves it. */
    public static void downloadTo(String url, File file, DownloadListener listener) {
        // This blocks until the transfer ends. Android rejects network I/O on the main thread, so
        // call it from a worker thread.
        run(new Job(), url, file, listener);
    }

    /** Stops the latest download started by download; its record and partial file stay for a resume. */
    public static void cancel() {
        Job job = current;
        if (job != null) {
            job.cancel();
        }
    }

    private static void run(Job job, String url, File file, DownloadListener listener) {
        // Each run opens a fresh helper, and the finally block closes it, so every download uses
        // its own database connection.
        DatabaseInitializer database = new DatabaseInitializer();
        try {
            SQLiteDatabase db = database.getWritableDatabase();
            DownloadEntity entity = find(db, url);
            // Resumes only when the file holds at least the saved progress. With progress 4000, a
            // 5000-byte file resumes at 4000, while a 3000-byte or deleted file restarts at 0.
            long offset = entity != null && file.length() >= entity.getProgress() ? entity.getProgress() : 0;
            Request.Builder request = new Request.Builder().url(url);
            if (offset > 0) {
                // An open-ended range: "bytes=4000-" asks for everything from byte 4000 to the
                // end.
                request.header("Range", "bytes=" + offset + "-");
            }
            Call call = HttpRequest.CLIENT.newCall(request.build());
            // start records the call and reads the flag under the same lock as cancel. A cancel
            // therefore lands either before this point, so run returns, or after it, so
            // call.cancel aborts execute.
            if (!job.start(call)) {
                return;
            }
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    // A non-2xx answer ends the download with its status and reason. The saved row
                    // and the partial file stay in place.
                    listener.onError("HTTP " + response.code() + " " + response.message());
                    return;
                }
                // Only a 206 keeps the offset. A 200 answer to a Range request carries the whole
                // file, so writing restarts at byte 0.
                if (response.code() != HttpURLConnection.HTTP_PARTIAL) {
                    offset = 0;
                }
                ResponseBody body = response.body();
                // A 206 length covers only the remainder, so the offset is added: 4000 plus 6000
                // remaining gives 10000. An unknown length stays -1.
                long total = body.contentLength() < 0 ? -1 : offset + body.contentLength();
                if (entity == null) {
                    // An id of 0 marks the row as not yet stored. save inserts it and records the
                    // generated id.
                    entity = new DownloadEntity(0, url, 0, 0, total);
                }
                // Progress is reset to the real starting offset, so a restart at 0 replaces a
                // stale saved value.
                entity.setProgress(offset);
                entity.setContentLength(total);
                // The row is saved before any byte is written, so a transfer cut off in its first
                // block still leaves a record to resume from.
                save(db, entity);
                try (RandomAccessFile out = new RandomAccessFile(file, "rw"); InputStream in = body.byteStream()) {
                    // setLength trims everything past the offset. A 5000-byte file resumed at 4000
                    // loses its last 1000 bytes, so new data is never mixed with a stale tail. An
                    // offset of 0 empties the file.
                    out.setLength(offset);
                    out.seek(offset);
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // The flag is checked for each block. A cancel returns without calling
                        // onError or onComplete, and the row keeps the progress of the last
                        // written block.
                        if (job.cancelled) {
                            return;
                        }
                        out.write(buffer, 0, read);
                        entity.addProgress(read);
                        // Bytes are written before the row is updated, so the file can run ahead
                        // of the stored progress but never behind it, which is what the resume
                        // check relies on.
                        save(db, entity);
                        // The reported count includes the resumed offset, so it climbs toward
                        // total rather than restarting at 0.
                        listener.onDownloadProgress(entity.getProgress(), total);
                    }
                }
                // A cancel that comes after the last block still suppresses completion and keeps
                // the row.
                if (job.cancelled) {
                    return;
                }
                // With the row gone, a later download of the same URL finds no record and starts
                // from 0.
                db.delete(DatabaseInitializer.TABLE_DOWNLOAD, "id = ?", new String[]{String.valueOf(entity.getId())});
                listener.onComplete(file.getAbsolutePath());
            }
        } catch (IOException | IllegalArgumentException | SQLException e) {
            if (!job.cancelled) {
                listener.onError(e.toString());
            }
        } finally {
            database.close();
        }
    }

    /**
     * Picks the newest row for the URL, by highest id with a limit of 1, so older duplicates are
     * ignored. Returns null when there is none.
     */
    private static DownloadEntity find(SQLiteDatabase db, String url) {
        try (Cursor cursor = db.query(DatabaseInitializer.TABLE_DOWNLOAD, null, "url = ?", new String[]{url},
                null, null, "id DESC", "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new DownloadEntity(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("start")), url,
                    cursor.getInt(cursor.getColumnIndexOrThrow("threadId")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("progress")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("contentLength")));
        }
    }

    /**
     * Writes every column except id. An id of 0 triggers an insert whose generated id is kept, so
     * later calls update that same row. insertOrThrow reports failure as a SQLException, which run
     * catches.
     */
    private static void save(SQLiteDatabase db, DownloadEntity entity) {
        ContentValues values = new ContentValues();
        values.put("start", entity.getStart());
        values.put("url", entity.getUrl());
        values.put("threadId", entity.getThreadId());
        values.put("progress", entity.getProgress());
        values.put("contentLength", entity.getContentLength());
        if (entity.getId() == 0) {
            entity.setId(db.insertOrThrow(DatabaseInitializer.TABLE_DOWNLOAD, null, values));
        } else {
            db.update(DatabaseInitializer.TABLE_DOWNLOAD, values, "id = ?", new String[]{String.valueOf(entity.getId())});
        }
    }

    /** One download: cancelling it stops its call. */
    private static final class Job {
        /**
         * volatile because the download thread reads it in its loop while cancel sets it from
         * another thread.
         */
        volatile boolean cancelled;
        private Call call;

        /**
         * Returns false when cancel already ran, so run never executes the call.
         */
        synchronized boolean start(Call call) {
            this.call = call;
            return !cancelled;
        }

        /**
         * call is still null when cancel comes before start. Only the flag is set then, and start
         * will see it.
         */
        synchronized void cancel() {
            cancelled = true;
            if (call != null) {
                call.cancel();
            }
        }
    }
}
