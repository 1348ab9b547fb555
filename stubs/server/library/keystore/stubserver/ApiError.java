// Part of the stand-in for the app's remote server (stubs/server): a failed call.
package library.keystore.stubserver;

/** Thrown by a handler; answered as {"code":code,"message":message}. */
public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(String message) {
        this(500, message);
    }

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
