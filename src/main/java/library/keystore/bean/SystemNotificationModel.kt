/*
 * Holds a single nullable content string, null until assigned.
 */
package library.keystore.bean

class SystemNotificationModel {
    var content: String? = null
}
