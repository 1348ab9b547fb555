/*
 * Pairs 90-day and 30-day totals with an optional list of transaction rows.
 */
package library.keystore.bean

class BusinessInfoDetailsModel {

    var allPrice: Float = 0f//	总计(近90天)
    var monthPrice: Float = 0f//	总计(近30天)
    var transaction:ArrayList<BusinessInfoDetailsListModel>?=null

}
