/*
 * Fetches a remote image into a Bitmap and inserts bitmaps into the media store. An image body
 * that cannot be decoded also ends as null, because BitmapFactory.decodeStream returns null for
 * it. The QR save method forwards unchanged to the general one.
 */
package library.keystore.rxnetwork;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtil {
    // Downloads an image (call off the main thread); null when it cannot be had.
    public static Bitmap returnBitMap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // try-with-resources closes the stream, and the finally block then disconnects, on
            // both success and failure.
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
    // Saves a QR-code picture to the gallery (the media store); false when it cannot be saved.
    public static boolean saveImageToGalleryQr(android.content.Context context, Bitmap bitmap) {
        return saveImageToGallery(context, bitmap);
    }

    // Saves a picture to the gallery (the media store); false when it cannot be saved.
    public static boolean saveImageToGallery(android.content.Context context, Bitmap bitmap) {
        // insertImage returns the new entry's URI string, or null when the insert fails. A null
        // bitmap short-circuits to false before the call.
        return bitmap != null && android.provider.MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "keystore", null) != null;
    }
}
