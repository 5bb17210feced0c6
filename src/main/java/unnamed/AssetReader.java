/*
 * Loads a whole bundled asset into one string.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the text of a bundled asset.
 */
public final class AssetReader {

    /** The asset's text; null when it can't be read. */
    public static String read(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The stream is copied into memory in 8 KB blocks, and all bytes are decoded together
            // afterwards, so a multi-byte UTF-8 character split across two blocks still comes out
            // whole.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            e.printStackTrace();
            // A missing asset and a read error both come back as null after the stack trace is
            // printed, so callers must check for null.
            return null;
        }
    }
}
