// Stand-in for the B4A RandomAccessFile library. It opens real files; it reads no encrypted
// objects (the only ones the app reads hold licence data), so ReadEncryptedObject always fails.
package anywheresoftware.b4a.randomaccessfile;

import java.io.File;
import java.io.IOException;

public class RandomAccessFile {
    private java.io.RandomAccessFile file;

    public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
        file = new java.io.RandomAccessFile(new File(dir, fileName), readOnly ? "r" : "rw");
    }

    public void Close() throws IOException {
        file.close();
    }

    public Object ReadEncryptedObject(String password, long position) throws IOException {
        throw new IOException("Encrypted objects are not readable with this stand-in.");
    }
}
