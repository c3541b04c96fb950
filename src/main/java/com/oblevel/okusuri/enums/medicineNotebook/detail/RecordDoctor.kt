/*
 * Collects a block of an optional Record55, the RecordRP groups in recordDrugList and the
 * Record401, 411 and 501 lines. toString prints the non-null, non-empty annotated properties
 * sorted by CSVField number, so the output runs 55, each RecordRP's own nested text, then 401, 411
 * and 501, separated by CRLF with no trailing break.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVKey

class RecordDoctor() : BaseRecord() {

    override fun toString(): String {
        val result = RecordDoctor::class.java.declaredFields.also {
            it.forEach { it.isAccessible = true }
        }.filter { it.isAnnotationPresent(CSVField::class.java) }
            .filter {
                if (it.get(this) is Collection<*>)
                    (it.get(this) as MutableList<*>).isNotEmpty()
                else it.get(this) != null
            }
            .sortedBy { it.getAnnotation(CSVField::class.java).number }
            .joinToString(separator = "\r\n") {
                if (it.get(this) is Collection<*>)
                    (it.get(this) as Collection<*>).joinToString(separator = "\r\n") { it.toString() }
                else it.get(this).toString()
            }
        return result
    }

    @CSVKey(key = "55,")
    @CSVField(number = 55)
    var record_55: Record55? = null

    /**
     * Has no CSVKey, unlike its neighbours, yet its CSVField number 201 still places it between
     * record_55 and record_401 in the output.
     */
    @CSVField(number = 201)
    val recordDrugList = mutableListOf<RecordRP>()

    @CSVKey(key = "401,")
    @CSVField(number = 401)
    var record_401 = mutableListOf<Record401>()

    @CSVKey(key = "411,")
    @CSVField(number = 411)
    var record_411 = mutableListOf<Record411>()

    @CSVKey(key = "501,")
    @CSVField(number = 501)
    var record_501 = mutableListOf<Record501>()
}
