/*
 * Parses JAHIS medicine-notebook CSV text into a tree of record objects and writes it back out as
 * CSV text. The constructor can first reorder the text with MedicineNotebookJahisUtil and moves a
 * leading JAHISTC header line into version. It then routes each line by its prefix. Lines starting
 * with 5, 55, 201, 281, 291, 301, 311 or 391 build a DrugInformation → RecordDoctor → RecordRP →
 * Record2XX/Record3XX hierarchy, each one attached to the last node at its level. Every other line
 * is matched against CSVKey prefixes by reflection, in this class first, then in the last
 * DrugInformation, then in that entry's last RecordDoctor. toString emits the CSVField-annotated
 * fields in number order, joined with CRLF.
 */
package com.oblevel.okusuri.enums.medicineNotebook

import android.text.TextUtils
import app.bindingadapters.ui.StringUtils
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVKey
import com.oblevel.okusuri.enums.medicineNotebook.detail.DrugInformation
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record1
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record2
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record201
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record281
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record291
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record2XX
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record3
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record311
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record391
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record3XX
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record4
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record5
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record55
import com.oblevel.okusuri.enums.medicineNotebook.detail.Record701
import com.oblevel.okusuri.enums.medicineNotebook.detail.RecordDoctor
import com.oblevel.okusuri.enums.medicineNotebook.detail.RecordRP
import com.oblevel.okusuri.enums.medicineNotebook.util.MedicineNotebookJahisUtil
import java.lang.reflect.Field
import java.lang.reflect.ParameterizedType

/**
 * JAHIS形式のお薬手帳データ（CSV）を解析・出力する
 */
class MedicineNotebookJAHIS(
    medicineNotebookText: String,
    sort: Boolean = true
) {

    /**
     * Holds the first input line when the text starts with JAHISTC. It has no CSVField, so
     * toString writes it separately ahead of all records.
     */
    var version: String? = null

    /**
     * CSVKey gives the line prefix that routes a line to this field in the reflection fallback,
     * and CSVField gives its position in toString. For a nullable single-record field like this
     * one, each matching line replaces the value, so a second "1," line overwrites the first.
     */
    @CSVKey(key = "1,")
    @CSVField(number = 0)
    var record_1: Record1? = null

    @CSVKey(key = "2,")
    @CSVField(number = 1)
    var record_2: Record2? = null

    /**
     * List fields gain one element per matching line. The element class is read from the generic
     * type argument, so the declared type must stay a parameterized MutableList.
     */
    @CSVKey(key = "3,")
    @CSVField(number = 3)
    var record_3: MutableList<Record3> = mutableListOf()

    @CSVKey(key = "4,")
    @CSVField(number = 4)
    var record_4: MutableList<Record4> = mutableListOf()

    /**
     * This field has no CSVKey, so only the "5," branch fills it. Its number 5 places it after
     * record_4 and before record_701 in the output.
     */
    @CSVField(number = 5)
    var drugInformation: MutableList<DrugInformation> = mutableListOf()

    @CSVKey(key = "701,")
    @CSVField(number = 701)
    var record_701: MutableList<Record701> = mutableListOf()

    /**
     * Line order matters because nested records always attach to the last parsed parent. With sort
     * false, the text is parsed exactly as given.
     */
    init {
        (if (sort) MedicineNotebookJahisUtil().sortRecord(medicineNotebookText) else medicineNotebookText)
                .run {
                    // The header line is kept only in version and is cut from the list of lines
                    // that get parsed.
                    if (this.startsWith("JAHISTC")) {
                        StringUtils.splitLines(this).let {
                            version = it[0]
                            it.subList(1, it.size)
                        }
                    } else {
                        StringUtils.splitLines(this)
                    }
                }.forEach { line ->
                    if (line.startsWith("5,")) {
                        // Each "5," line opens a new DrugInformation. Every later nested line
                        // attaches to it until the next "5," line.
                        drugInformation.add(DrugInformation(Record5(line)))
                    } else if (line.startsWith("55,")) {
                        // A "55," line needs an earlier "5," line, otherwise last() throws
                        // NoSuchElementException. Each "55," line starts a new doctor group.
                        drugInformation.last().recordDoctorList.add(RecordDoctor())
                        drugInformation.last().recordDoctorList.last().record_55 = Record55(line)
                    } else if (line.startsWith("201,")) {
                        // A "201," line with no preceding "55," line gets an implicit empty
                        // RecordDoctor so that the drug can still be stored.
                        if (drugInformation.last().recordDoctorList.isEmpty()) {
                            drugInformation.last().recordDoctorList.add(RecordDoctor())
                        }
                        if (drugInformation.last().recordDoctorList.last().recordDrugList.isEmpty()) {
                            drugInformation.last().recordDoctorList.last().recordDrugList.add(RecordRP(line))
                        } else {
                            val record201 = Record201(line)
                            // Consecutive 201 lines are grouped by rpNumber. For example, if two
                            // lines both carry rpNumber 1, the second becomes a Record2XX in the
                            // first RecordRP; a third line with rpNumber 2 opens a new RecordRP.
                            if (drugInformation.last().recordDoctorList.last().recordDrugList.last()
                                    .rpNumber == record201.rpNumber
                            ) {
                                drugInformation.last().recordDoctorList.last().recordDrugList.last()
                                    .record2XXList.add(Record2XX(record201))
                            } else {
                                drugInformation.last().recordDoctorList.last().recordDrugList.add(RecordRP(line))
                            }
                        }
                    } else if (line.startsWith("281,")) {
                        // The 281 and 291 lines attach to the last Record2XX of the last RecordRP.
                        // If any level of that chain is empty, last() throws.
                        drugInformation.last().recordDoctorList.last().recordDrugList.last().record2XXList
                            .last().record_281.add(Record281(line))
                    } else if (line.startsWith("291,")) {
                        drugInformation.last().recordDoctorList.last().recordDrugList.last().record2XXList
                            .last().record_291.add(Record291(line))
                    } else if (line.startsWith("301,")) {
                        // A "301," line replaces record3XX of the current RecordRP. A second 301
                        // under the same RecordRP discards the first one together with its 311 and
                        // 391 children.
                        drugInformation.last().recordDoctorList.last().recordDrugList.last().record3XX =
                            Record3XX(line)
                    }
                    else if (line.startsWith("311,")) {
                        // This requires that a "301," line already set record3XX for the current
                        // RecordRP, otherwise the !! throws NullPointerException.
                        drugInformation.last().recordDoctorList.last().recordDrugList.last().record3XX!!.record_311.add(
                            Record311(line)
                        )
                    }
                    else if (line.startsWith("391,")) {
                        drugInformation.last().recordDoctorList.last().recordDrugList.last().record3XX!!.record_391.add(
                            Record391(line)
                        )
                    }
                    else {
                        // Stays true until some level consumes the line, so the doctor-level
                        // search runs only when the DrugInformation level found no field.
                        var isLoop = true
                        //このクラスのCSVKeyに前方一致するフィールドを探す
                        var mainField: Field? = null
                        // The labelled return ends only the current iteration, not the loop. If
                        // several keys prefix the line, the last matching field in declaredFields
                        // order is kept.
                        MedicineNotebookJAHIS::class.java.declaredFields.forEach { field ->
                                field.getAnnotation(CSVKey::class.java)?.apply {
                                    if (line.startsWith(key)) {
                                        mainField = field
                                        return@forEach
                                    }
                                }
                            }
                        //このクラスのレコードの処理
                            mainField?.apply {
                                isAccessible = true
                                // Decides between appending and assigning. An unset nullable
                                // single field reads as null, which is not a MutableList, so it
                                // takes the set branch.
                                if (get(this@MedicineNotebookJAHIS) is MutableList<*>) {
                                    val clazz: Class<*> =
                                        (this.genericType as ParameterizedType).actualTypeArguments[0] as Class<*>
                                    val `object` = clazz.getConstructor(String::class.java).newInstance(line)
                                    (this.get(this@MedicineNotebookJAHIS) as MutableList<Any>).add(`object`)
                                } else {
                                    this.set(
                                        this@MedicineNotebookJAHIS,
                                        this.type.getConstructor(String::class.java).newInstance(line)
                                    )
                                }
                                isLoop = false
                            } ?: kotlin.run {
                                // A line that matches no prefix at any level, or that comes before
                                // any "5," line, is dropped without an error.
                                if (drugInformation.isNotEmpty()) {
                                    var subField: Field? = null
                                    // Only the newest DrugInformation is searched, so a line here
                                    // always belongs to the most recent "5," group.
                                    drugInformation.last().let { driugInformation ->
                                        driugInformation::class.java.declaredFields.forEach { field ->
                                            field.getAnnotation(CSVKey::class.java)?.apply {
                                                if (line.startsWith(key)) {
                                                    subField = field
                                                    return@forEach
                                                }
                                            }
                                        }
                                        //最後の調剤情報のレコードの処理
                                        subField?.apply {
                                            isAccessible = true
                                            if (get(driugInformation) is MutableList<*>) {
                                                val clazz: Class<*> =
                                                    (this.genericType as ParameterizedType).actualTypeArguments[0] as Class<*>
                                                val `object` = clazz.getConstructor(String::class.java).newInstance(line)
                                                (this.get(driugInformation) as MutableList<Any>).add(`object`)
                                            } else {
                                                this.set(
                                                    driugInformation,
                                                    this.type.getConstructor(String::class.java).newInstance(line)
                                                )
                                            }
                                            isLoop = false
                                        }
                                        //最後の医師情報のレコードの処理
                                        if (isLoop && drugInformation.isNotEmpty() && drugInformation.last().recordDoctorList.isNotEmpty()) {
                                            var drRecordField: Field? = null
                                            drugInformation.last().recordDoctorList.last().let { recordDoctor ->
                                                recordDoctor::class.java.declaredFields.forEach { field ->
                                                    field.getAnnotation(CSVKey::class.java)?.apply {
                                                        if (line.startsWith(key)) {
                                                            drRecordField = field
                                                            return@forEach
                                                        }
                                                    }
                                                }

                                                drRecordField?.apply {
                                                    isAccessible = true
                                                    if (get(recordDoctor) is MutableList<*>) {
                                                        val clazz: Class<*> =
                                                            (this.genericType as ParameterizedType).actualTypeArguments[0] as Class<*>
                                                        val `object` =
                                                            clazz.getConstructor(String::class.java).newInstance(line)
                                                        (this.get(recordDoctor) as MutableList<Any>).add(`object`)
                                                    } else {
                                                        this.set(
                                                            recordDoctor,
                                                            this.type.getConstructor(String::class.java).newInstance(line)
                                                        )
                                                    }
                                                    isLoop = false
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                    }
                }
    }

    /**
     * Rebuilds CSV text from the parsed state. This does not reproduce the input exactly, because
     * dropped lines are gone and singles hold only their last value.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(version)) {
            sb.append(version).append("\r\n")
        }
        // Collects only the fields that have something to print. version is skipped because it
        // lacks CSVField.
        var tmpLineList = mutableListOf<Field>()
        MedicineNotebookJAHIS::class.java.declaredFields.forEach { field ->
                field.isAccessible = true
                if (field.isAnnotationPresent(CSVField::class.java)) {
                    // Empty lists and null single records are left out, so they produce no blank
                    // lines in the output.
                    if (field.get(this) is Collection<*>) {
                        if ((field.get(this) as Collection<*>).isNotEmpty()) {
                            tmpLineList.add(field)
                        }
                    } else {
                        if (field.get(this) != null) {
                            tmpLineList.add(field)
                        }
                    }

                }
            }
        // Class.getDeclaredFields returns fields in no guaranteed order, so sorting by CSVField
        // number fixes the output sequence.
        tmpLineList = tmpLineList.sortedBy { it.getAnnotation(CSVField::class.java).number }.toMutableList()
        val list = mutableListOf<String>()
        // Each list element is printed through its own toString, one element per CRLF-separated
        // line.
        tmpLineList.forEach { field ->
                list.add(if (field.get(this) is Collection<*>) (field.get(this) as Collection<*>).joinToString("\r\n") else field.get(this).toString())
            }
        // For example, version "V", record_1 "A" and record_3 [B, C] produce "V\r\nA\r\nB\r\nC".
        // With no records at all, only version plus CRLF is returned.
        return sb.append(list.joinToString("\r\n")).toString()
    }
}
