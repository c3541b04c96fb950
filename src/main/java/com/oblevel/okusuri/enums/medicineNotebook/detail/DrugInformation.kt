/*
 * Holds one Record5 plus the single and repeating records grouped under it, and writes them back
 * as CSV lines through toString. toString reflects over the CSVField-annotated properties, drops
 * nulls and empty lists, sorts the rest by annotation number and prints each record or list
 * element on its own CRLF line, with RecordDoctor entries expanding into their own nested records.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVKey

class DrugInformation(
    record5: Record5
) :
    BaseRecord() {

    override fun toString(): String {
        // declaredFields comes back in no guaranteed order, so the sort below sets the output:
        // record_5, declared last, prints first, followed by 11, 15, 51, the doctor list at 55,
        // then 401 up to 701.
        val result = DrugInformation::class.java.declaredFields.also {
            // Kotlin property backing fields are private, so without this get throws
            // IllegalAccessException.
            it.forEach { it.isAccessible = true }
        }.filter { it.isAnnotationPresent(CSVField::class.java) }
            .filter {
                if (it.get(this) is Collection<*>)
                    (it.get(this) as MutableList<*>).isNotEmpty()
                else it.get(this) != null
            }
            .sortedBy { it.getAnnotation(CSVField::class.java).number }
            .joinToString(separator = "\r\n", prefix = "", postfix = "\r\n") {
                if (it.get(this) is Collection<*>)
                    (it.get(this) as Collection<*>).joinToString(separator = "\r\n") { it.toString() }
                else it.get(this).toString()
            }
        return result
    }


    @CSVKey(key = "11,")
    @CSVField(number = 11)
    var record_11: Record11? = null

    @CSVKey(key = "15,")
    @CSVField(number = 15)
    var record_15: Record15? = null

    @CSVKey(key = "51,")
    @CSVField(number = 51)
    var record_51: Record51? = null

    @CSVKey(key = "701,")
    @CSVField(number = 701)
    var record_701: Record701? = null

    @CSVKey(key = "911,")
    @CSVField(number = 901)
    var record_911: Record911? = null

    @CSVField(number = 55)
    var recordDoctorList = mutableListOf<RecordDoctor>()

    @CSVKey(key = "401,")
    @CSVField(number = 401)
    var record_401 = mutableListOf<Record401>()

    @CSVKey(key = "411,")
    @CSVField(number = 411)
    var record_411 = mutableListOf<Record411>()

    @CSVKey(key = "421,")
    @CSVField(number = 421)
    var record_421 = mutableListOf<Record421>()

    @CSVKey(key = "501,")
    @CSVField(number = 501)
    var record_501 = mutableListOf<Record501>()

    @CSVKey(key = "601,")
    @CSVField(number = 601)
    var record_601 = mutableListOf<Record601>()

    @CSVKey(key = "5,")
    @CSVField(number = 5)
    var record_5: Record5? = record5
}
