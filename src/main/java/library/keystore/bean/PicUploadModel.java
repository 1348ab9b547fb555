/*
 * Holds only data, which stays null when the answer omits it.
 */
package library.keystore.bean;

/**
 * Answer of the picture upload; data is the stored picture url.
 */
public class PicUploadModel {

    private String data;

    public String getData() {
        return data;
    }
}
