// Stand-in for the Baidu OCR SDK (a local SDK no registry serves): a small working replacement.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Card capture screen, started for result. It has no camera preview: the shot is the picture file
 * {@link #SHOT_FILE} in the app's cache directory (placed by a test or a camera app). It is moved to
 * KEY_OUTPUT_FILE_PATH and the screen finishes with RESULT_OK and the KEY_CONTENT_TYPE it was given.
 * A picture already at the output path is taken as is. With no picture it finishes with RESULT_CANCELED.
 */
public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    /**
     * onCreate reads neither native flag, so asking for on-device quality control changes nothing
     * here, unlike the Baidu OCR camera screen, where these extras turn it on.
     */
    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String KEY_NATIVE_MANUAL = "nativeEnableManual";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    public static final String CONTENT_TYPE_BANK_CARD = "bankCard";
    public static final String SHOT_FILE = "ocr_camera_shot.jpg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        File shot = new File(getCacheDir(), SHOT_FILE);
        boolean taken = false;
        if (path != null) {
            File output = new File(path);
            taken = shot.isFile() ? copy(shot, output) && shot.delete() : output.isFile();
        }
        if (taken) {
            setResult(RESULT_OK, new Intent().putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static boolean copy(File from, File to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
