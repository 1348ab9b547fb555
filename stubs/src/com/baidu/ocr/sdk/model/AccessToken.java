// Stand-in for the Baidu OCR SDK (a local SDK no registry serves): a small working replacement.
package com.baidu.ocr.sdk.model;

/** The token the OCR calls and the camera's quality control are authorised with. */
public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
