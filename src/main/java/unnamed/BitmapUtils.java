/*
 * Writes a bitmap into the device's shared picture collection. The storage route depends on the
 * Android version: a MediaStore entry from Q on, and a plain file plus a media-scan broadcast
 * before it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves pictures to the phone's album.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Saves the bitmap to the album (Pictures, or its sub-folder {@code dirName} when given) as
     * {@code fileName}: PNG when the name ends in ".png", else JPEG at {@code quality}. From Android Q
     * on through MediaStore; before it as a file in the public Pictures folder, then announced to the
     * media scanner (that needs the storage permission). Returns whether it was saved.
     */
    public static boolean saveToAlbum(Bitmap bitmap, Context context, String fileName, String dirName, int quality) {
        // The format comes from the file name alone, ignoring case. "Photo.PNG" gives PNG, while
        // "photo.webp" or a name with no extension gives JPEG. PNG is lossless, so quality only
        // affects JPEG.
        boolean png = fileName.toLowerCase().endsWith(".png");
        Bitmap.CompressFormat format = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        String mimeType = png ? "image/png" : "image/jpeg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            // With dirName "MyApp" the entry lands in Pictures/MyApp. A null or empty dirName
            // keeps it directly in Pictures.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, TextUtils.isEmpty(dirName)
                    ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_PICTURES + File.separator + dirName);
            // A null uri means the provider refused the entry before anything was written, so
            // there is nothing to remove.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out != null && bitmap.compress(format, quality, out)) {
                    return true;
                }
            } catch (IOException e) {
                // falls through: the half-written entry is removed
            }
            // Reached for a null stream and for a false result from compress as well as for an
            // exception, so every failure after the insert shares this one clean-up.
            resolver.delete(uri, null, null);
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!TextUtils.isEmpty(dirName)) {
            dir = new File(dir, dirName);
        }
        // mkdirs also creates missing parent folders. A false result while the folder still does
        // not exist means it cannot be made.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, quality, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        // Sent only after the stream closed without error. The scan is what makes the new file
        // appear in gallery apps on these older versions.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
