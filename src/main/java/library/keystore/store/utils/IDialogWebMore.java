/*
 * Callback through which DialogWebMore reports which of its four buttons was tapped.
 */
package library.keystore.store.utils;

public interface IDialogWebMore {
    void openInOther();
    void copyLink();
    void refresh();
    void cancel();
}
