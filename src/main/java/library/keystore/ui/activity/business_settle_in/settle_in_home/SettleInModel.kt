/*
 * Declares an empty model class for the settle-in screen.
 */
package library.keystore.ui.activity.business_settle_in.settle_in_home

class SettleInModel {
}
