/*
 * Holds one bill detail record with every field kept as a nullable string.
 */
package library.keystore.bean

/**
 * Every property is a val initialised to null, so Kotlin code cannot assign it; only reflective
 * writes change these values.
 */
class DetailsBySixMonth {

    val id: String? = null
    val userId: String? = null
    val billDetail: String? = null
    val price: String? = null
    val billType: String? = null
    val billDate: String? = null
    val lowerId: String? = null
    val taxRate: String? = null
    val serviceCharge: String? = null
    val posTypeId: String? = null
    val psamId: String? = null
    val bankId: String? = null
    val reserve: String? = null
    val remarks: String? = null
    val team: String? = null
    val billDetails: String? = null
    val obrandId: String? = null
}
