// Stand-in for the Baidu OCR SDK (a local SDK no registry serves): a small working replacement.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/** Answer of an OCR call. */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
