/*
 * Mutable input entry; numbers start at zero, text and the multipart file part at null.
 */
package library.keystore.bean

import okhttp3.MultipartBody

class InputInfoListModel {
    var id=0
    var cusId=0
    var isKey:String?=null
    var isSn:String?=null
    var type:String?=null
    var sort=0
    var obrandId=0
    var remarks:String?=null
    var file:MultipartBody.Part?=null
}
