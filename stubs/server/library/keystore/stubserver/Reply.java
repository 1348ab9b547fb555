// Part of the stand-in for the app's remote server (stubs/server): an answer other than plain data.
package library.keystore.stubserver;

/** A handler's answer with its own success message, or a bare JSON body without the envelope. */
public class Reply {
    final Object data;
    final String message;
    final String rawJson;

    private Reply(Object data, String message, String rawJson) {
        this.data = data;
        this.message = message;
        this.rawJson = rawJson;
    }

    /** The envelope with code 200, this message and this data. */
    public static Reply ok(Object data, String message) {
        return new Reply(data, message, null);
    }

    /** This JSON as the whole body, e.g. {"msg":"1"}. */
    public static Reply raw(String json) {
        return new Reply(null, null, json);
    }
}
