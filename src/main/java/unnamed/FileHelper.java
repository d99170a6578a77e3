/*
 * write encodes the text as UTF-8 and replaces the file's contents. read and readAsset both drain
 * their stream through readAll, so file and asset text decode the same way.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes small UTF-8 text files and assets. Failures give null (reads) or false (writes).
 */
public class FileHelper {

    /**
     * A null file or text returns false without opening anything.
     */
    public static boolean write(File file, String text) {
        if (file == null || text == null) {
            return false;
        }
        // FileOutputStream truncates an existing file, so a write that fails midway can leave it
        // empty or partial.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            // Only write failures are logged; the read methods below return null silently.
            AppLogger.logException(e);
            return false;
        }
    }

    public static String read(File file) {
        // A null file makes the FileInputStream constructor throw NullPointerException, which is
        // caught below and returns null.
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }

    public static String readAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return readAll(in);
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Collects all bytes before decoding once, so a multi-byte UTF-8 character split across two
     * reads still decodes whole. For example, a 20000-byte file whose reads fill the buffer comes
     * in as 8192, 8192 and 3616 bytes.
     */
    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
