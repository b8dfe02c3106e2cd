package app.logging;

/** The SDK logger's static face (ads.logging.AdLog) under this name. */
public class AdLog extends ads.logging.AdLog {
}
