/*
 * Name and selection flag, both supplied by the only constructor.
 */
package library.keystore.bean

class IntegralSectionModel {
    var name: String?=null
    var isSelect  :Boolean=false

    constructor(name: String, select: Boolean) {
        this.name = name
        isSelect = select
    }

}
