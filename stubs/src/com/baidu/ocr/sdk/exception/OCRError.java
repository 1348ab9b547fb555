// Stand-in for the Baidu OCR SDK (a local SDK no registry serves): a small working replacement.
package com.baidu.ocr.sdk.exception;

/** Why an OCR call failed. */
public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
