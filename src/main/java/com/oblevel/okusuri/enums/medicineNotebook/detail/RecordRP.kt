/*
 * Represents one RP group built from the raw 201 text: the constructor turns it into a Record201,
 * keeps that record's rpNumber and wraps it in the first Record2XX, and toString prints the
 * Record2XX list (201) before the optional Record3XX (301).
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField

class RecordRP(
    record201: String
) : BaseRecord() {
    override fun toString(): String {
        val result = RecordRP::class.java.declaredFields.also {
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

    @CSVField(number = 301)
    var record3XX: Record3XX? = null

    @CSVField(number = 201)
    val record2XXList = mutableListOf<Record2XX>()

    /**
     * Has no CSVField annotation, so toString leaves it out; it holds the number taken from the
     * first Record201.
     */
    var rpNumber: String

    init {
        val record = Record201(record201)
        rpNumber = record.rpNumber
        record2XXList.add(Record2XX(record))
    }
}
