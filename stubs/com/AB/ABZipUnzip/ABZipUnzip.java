// Stand-in for the ABZipUnzip library: lists and unpacks zip files with java.util.zip.
package com.AB.ABZipUnzip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ABZipUnzip {
    /** The number of entries in the zip, or -1 when it cannot be read. */
    public int ABListZip(String zipFile) {
        try (ZipFile zip = new ZipFile(zipFile)) {
            return zip.size();
        } catch (IOException e) {
            return -1;
        }
    }

    public boolean ABUnzip(String zipFile, String targetDir) {
        try (ZipFile zip = new ZipFile(zipFile)) {
            File root = new File(targetDir).getCanonicalFile();
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                File target = new File(root, entry.getName()).getCanonicalFile();
                if (!target.toPath().startsWith(root.toPath()))
                    return false;
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    in.transferTo(out);
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
