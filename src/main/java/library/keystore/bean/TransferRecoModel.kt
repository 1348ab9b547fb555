/*
 * Pairs nowRealName with a nullable list of TransferRecordListModel entries.
 */
package library.keystore.bean

import java.util.ArrayList

class TransferRecoModel {
   var nowRealName:String?=null
   var transferList:ArrayList<TransferRecordListModel>?=null
}
