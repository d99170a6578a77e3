package unnamed;

import java.io.File;
import java.io.FileFilter;

/** The log files waiting to be sent: plain files named *.log. */
public class LogFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".log");
    }
}
