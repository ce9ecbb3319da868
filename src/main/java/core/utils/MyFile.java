/*
 * Writes a string to a file as UTF-8 and reads a whole file back as a UTF-8 string; I/O errors
 * reach the caller.
 */
package core.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** A text file kept by the app, in UTF-8. */
public class MyFile {
    public static void writeToFile(String text, File file) throws IOException {
        File folder = file.getParentFile();
        // The result of mkdirs is ignored, so a folder that cannot be made shows up only as the
        // FileOutputStream failing.
        if (folder != null) folder.mkdirs();
        // FileOutputStream replaces any existing content rather than appending to it.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static String getStringFromFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) text.write(buffer, 0, n);
            return text.toString("UTF-8");
        }
    }
}
