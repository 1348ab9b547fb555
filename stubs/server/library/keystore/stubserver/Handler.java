// Part of the stand-in for the app's remote server (stubs/server): one API path's behaviour.
package library.keystore.stubserver;

/**
 * Answers one API path. The returned object becomes the envelope's {@code data} (Gson turns it
 * into JSON; null gives no data), unless it is a {@link Reply}. Throw {@link ApiError} for a
 * failure envelope.
 */
public interface Handler {
    Object handle(Request req, Store store) throws Exception;
}
