/*
 * Wraps a status and message around a nullable list of StateMakeCardModel entries.
 */
package library.keystore.bean

import java.util.ArrayList

class FStateMakeCardModel {

    var status: String? = null
    var msg: String? = null
    var data: ArrayList<StateMakeCardModel>? = null
}
