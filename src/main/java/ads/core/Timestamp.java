/*
 * Holds one mutable date and the shared timestamp format, with milliseconds and a numeric zone
 * offset. SimpleDateFormat is not thread-safe, so threads sharing FORMAT must synchronize around
 * it.
 */
package ads.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A date set once (TypedHolder.ensureTimestamp), and the SDK's timestamp format. */
public final class Timestamp {
    public static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
    public Date date;
}
