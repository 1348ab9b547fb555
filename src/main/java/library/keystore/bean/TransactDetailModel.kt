/*
 * Pairs a monthPrice string with a nullable list of TransactDetailListModel rows.
 */
package library.keystore.bean

import java.util.ArrayList

class TransactDetailModel {
   var monthPrice:String?=null
   var transaction:ArrayList<TransactDetailListModel>?=null
}
