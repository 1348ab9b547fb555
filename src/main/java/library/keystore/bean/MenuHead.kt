/*
 * Declares menu header fields that are all private, with no accessors or methods, so no code
 * outside the class can read or set them.
 */
package library.keystore.bean

class MenuHead {

    private var name: String? = null

    private var content: String? = null

    private  var type: String? = null

    private var appKey: String? = null

    private var value: String? = null

    private var url: String? = null

    private var remarks: String? = null

    private var reserve: String? = null

    private var styleNum: String? = null

    private var obrandId: Int = 0

    private var id: Int = 0

}
