package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Reads and writes named files in the app's private files folder. */
public class StorageWriter {

    private final File dir;

    public StorageWriter(Context context) {
        this.dir = context.getFilesDir();
    }

    /** The file's text, or null when it does not exist. */
    public String read(String fileName) {
        File file = new File(dir, fileName);
        return file.exists() ? CommonUtils.readFile(file) : null;
    }

    public void write(String fileName, byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(data);
        }
    }
}
