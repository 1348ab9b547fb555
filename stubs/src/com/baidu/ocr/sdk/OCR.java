// Stand-in for the Baidu OCR SDK (a local SDK no registry serves): a small working replacement.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

import java.util.UUID;

/**
 * The OCR client. There is no recognition server here: the access token is made on the device,
 * and {@link #getLicense()} hands it to the camera's quality control.
 */
public class OCR {
    private static OCR instance;

    private String token;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Authorises with the app's licence: answers a token made on the device. */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        answer(listener, UUID.randomUUID().toString());
    }

    /** Authorises with an API key and secret key; both must be given. */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        if (ak == null || ak.isEmpty() || sk == null || sk.isEmpty()) {
            listener.onError(new OCRError("ak and sk must not be empty"));
            return;
        }
        // The token is a name-based UUID of ak and sk, so one pair always gives one token; the
        // Baidu OCR SDK gets its token from Baidu's server.
        answer(listener, UUID.nameUUIDFromBytes((ak + ":" + sk).getBytes()).toString());
    }

    private synchronized void answer(OnResultListener<AccessToken> listener, String newToken) {
        token = newToken;
        listener.onResult(new AccessToken(newToken));
    }

    /** The current token, or null before one of the init calls. */
    public synchronized String getLicense() {
        return token;
    }
}
