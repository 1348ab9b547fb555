/*
 * Generic reply envelope, filled by Gson field name: code, message, payload.
 */
package library.keystore.rxnetwork;

public class HttpResult {
    public static class BaseResponse<T> {
        public int code;
        public String message;
        public T data;
    }
}
