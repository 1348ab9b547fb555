/*
 * Validates ID numbers in two steps. A regex fixes the length and the digits, then isDate parses
 * the embedded birth date strictly; 18-character numbers must also pass a weighted sum modulo 11
 * checked against CHECK_CODES.
 */
package library.keystore.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 身份证号码校验
 */
object IDCard {
    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CODES = "10X98765432"

    /**
     * 18位：17位数字 + 校验码（数字或X），出生日期有效且校验码正确；15位：全数字且出生日期有效
     */
    fun IDCardValidate(id: String): Boolean {
        // Uppercasing lets a trailing lowercase x match the X in both the regex and CHECK_CODES.
        val card = id.uppercase(Locale.ROOT)
        // The 15-digit form holds a two-digit year at positions 6 to 11, which is read as
        // 19yyMMdd; this form has no check character.
        if (Regex("^\\d{15}$").matches(card)) return isDate("19" + card.substring(6, 12))
        if (!Regex("^\\d{17}[\\dX]$").matches(card) || !isDate(card.substring(6, 14))) return false
        // Each of the first 17 digits is multiplied by its weight. A sum of 24 gives 24 % 11 = 2,
        // so the last character must be CHECK_CODES[2], which is X.
        val sum = (0 until 17).sumOf { (card[it] - '0') * WEIGHTS[it] }
        return CHECK_CODES[sum % 11] == card[17]
    }

    private fun isDate(yyyyMMdd: String): Boolean {
        val format = SimpleDateFormat("yyyyMMdd", Locale.ROOT)
        // Strict parsing rejects a date such as 19990231 instead of rolling it over into March.
        format.isLenient = false
        return try {
            format.parse(yyyyMMdd) != null
        } catch (e: Exception) {
            false
        }
    }
}
