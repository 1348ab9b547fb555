/*
 * Pairs a team transaction list with a team price string and a person list with a person price;
 * any of them may be null.
 */
package library.keystore.bean

import java.util.ArrayList

class IncomeTransactionModel {
    var teamTransactionList : ArrayList<TeamTransactionList>? = null
    var teamPrice : String? = null
    var personTransactionList : ArrayList<PersonTransactionList>? = null
    var personPrice : String? = null

}
