/*
 * Builds a Record301 from the raw text passed in and collects the Record311 and Record391 lines
 * under it; toString prints the 301 line first, then each 311, then each 391, one per
 * CRLF-separated line, ordered by CSVField number rather than declaration order and skipping empty
 * lists.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVKey

class Record3XX(record301: String) : BaseRecord() {

    override fun toString(): String {
        val result = Record3XX::class.java.declaredFields.also {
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

    @CSVKey(key = "311,")
    @CSVField(number = 311)
    var record_311 = mutableListOf<Record311>()

    /**
     * Declared val, so the list itself cannot be replaced; callers add to it in place.
     */
    @CSVKey(key = "391,")
    @CSVField(number = 391)
    val record_391 = mutableListOf<Record391>()

    @CSVKey(key = "301,")
    @CSVField(number = 301)
    var record_301 = Record301(record301)
}
