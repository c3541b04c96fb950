/*
 * Groups one Record201 with the Record281 and Record291 lines that belong to it and prints them
 * through a reflection-based toString: annotated properties that are non-null or non-empty, sorted
 * by CSVField number and joined by CRLF, with no trailing line break, so the enclosing record's
 * join supplies it.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVKey

class Record2XX(
    record201: Record201
) : BaseRecord() {

    override fun toString(): String {
        val result = Record2XX::class.java.declaredFields.also {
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

    @CSVKey(key = "281,")
    @CSVField(number = 281)
    var record_281: MutableList<Record281> = mutableListOf<Record281>()

    @CSVKey(key = "291,")
    @CSVField(number = 291)
    var record_291: MutableList<Record291> = mutableListOf<Record291>()

    /**
     * Non-nullable and set from the constructor, so it is always printed, and its number 201 puts
     * it before every 281 and 291 line.
     */
    @CSVKey(key = "201,")
    @CSVField(number = 201)
    var record_201: Record201 = record201

}
