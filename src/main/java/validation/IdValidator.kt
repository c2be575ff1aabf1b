package validation

import java.util.Calendar
import java.util.GregorianCalendar

/** The rules of a resident id number: 18 characters, 17 digits, a real past birth date and the check digit. */
object IdValidator {
    private const val LENGTH = 18

    /** Whether [idNumber] is a well-formed resident id number. */
    @JvmStatic
    fun isValid(idNumber: String): Boolean {
        if (idNumber.length != LENGTH || !idNumber.take(LENGTH - 1).all { it in '0'..'9' }) return false
        return hasBirthDate(idNumber) && idNumber.last().uppercaseChar() == checkDigit(idNumber)
    }

    /** Digits 7 to 14 are the birth date (yyyyMMdd): a day that exists, not after today. */
    private fun hasBirthDate(idNumber: String): Boolean {
        val year = idNumber.substring(6, 10).toInt()
        val month = idNumber.substring(10, 12).toInt()
        val day = idNumber.substring(12, 14).toInt()
        if (year < 1900 || month !in 1..12 || day < 1) return false
        val birth = GregorianCalendar(year, month - 1, 1)
        if (day > birth.getActualMaximum(Calendar.DAY_OF_MONTH)) return false
        birth.set(Calendar.DAY_OF_MONTH, day)
        return !birth.after(Calendar.getInstance())
    }

    /** ISO 7064 MOD 11-2: digit i weighs 2^(17-i) mod 11; the check value 10 is written X. */
    private fun checkDigit(idNumber: String): Char {
        var sum = 0
        for (i in 0 until LENGTH - 1) sum += (idNumber[i] - '0') * ((1 shl (LENGTH - 1 - i)) % 11)
        val check = (12 - sum % 11) % 11
        return if (check == 10) 'X' else '0' + check
    }
}
