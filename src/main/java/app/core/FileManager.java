/*
 * File I/O for the SDK's file commands, plus a counter of unfinished commands. acquire and release
 * bracket each command under the manager's lock, and release wakes any thread waiting on the
 * manager. write and read choose UTF-8 or ISO-8859-1 per call, and delete removes a tree depth
 * first.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The SDK's file commands' helpers. A FileHandler acquires the manager for each queued command and
 * the command releases it; pending counts the commands not done.
 */
public final class FileManager {
    /**
     * Guarded by the manager's monitor, so read it only while holding that lock.
     */
    public int pending;

    public synchronized void acquire() {
        pending++;
    }

    public static void release(FileManager manager) {
        synchronized (manager) {
            manager.pending--;
            // notifyAll lets a thread waiting on the manager recheck pending after each finished
            // command.
            manager.notifyAll();
        }
    }

    static Charset charset(boolean utf8) {
        return utf8 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1;
    }

    public static void write(String path, String data, boolean utf8) throws IOException {
        try (Writer out = new OutputStreamWriter(new FileOutputStream(path), charset(utf8))) {
            out.write(data);
        }
    }

    public static StringBuilder read(String path, boolean utf8) throws IOException {
        StringBuilder text = new StringBuilder();
        try (Reader in = new InputStreamReader(new FileInputStream(path), charset(utf8))) {
            char[] buffer = new char[1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                text.append(buffer, 0, n);
            }
        }
        return text;
    }

    /** Deletes a file or a folder with everything in it. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete fails on a non-empty folder. Their results
                // are ignored, so only the final delete decides the return value.
                delete(child);
            }
        }
        return file.delete();
    }
}
