/*
 * Carries one customer entry, with all fields set by the constructor and an optional multipart
 * part for a file upload.
 */
package library.keystore.bean

import okhttp3.MultipartBody

class CustomerInfo(var uid: Int, var userId: String?, var cusId: Int, var cusName: String?, var isKey: String?, var isValue: String?, var sort: Int, var type: String?, var obrandId: Int, var creatTime: String?, var remarks: String?, var file: MultipartBody.Part?)
