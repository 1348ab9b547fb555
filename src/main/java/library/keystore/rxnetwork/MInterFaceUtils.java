/*
 * Callback contract: success and fail each receive one result object.
 */
package library.keystore.rxnetwork;

public class MInterFaceUtils {

    public interface CallBack {
        void fail(Object obj);

        void success(Object obj);
    }
}
