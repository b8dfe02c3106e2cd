/*
 * An InputStream that passes reads on to source and reports end of stream once limit bytes have
 * been read.
 */
package ads.core;

import java.io.IOException;
import java.io.InputStream;

/** Reads at most limit bytes of source. */
public final class BoundedInputStream extends InputStream {
    public InputStream source;
    public int limit;

    @Override
    public int read() throws IOException {
        // source and limit are set directly, with no constructor, and source must be set before
        // any read. limit counts down as bytes arrive, and at 0 or below reads return -1 without
        // touching source.
        if (limit <= 0) {
            return -1;
        }
        int b = source.read();
        if (b >= 0) {
            limit--;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (limit <= 0) {
            return -1;
        }
        // The request is cut to what remains: with limit 10, a read of 64 asks source for at most
        // 10. A -1 from source leaves limit unchanged.
        int n = source.read(buffer, offset, Math.min(length, limit));
        if (n > 0) {
            limit -= n;
        }
        return n;
    }

    @Override
    public int available() throws IOException {
        return Math.min(limit, source.available());
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
