package com.oblevel.okusuri.enums.medicineNotebook.util

import com.oblevel.okusuri.enums.MedicineTypeEnum
import com.oblevel.okusuri.enums.medicineNotebook.detail.DrugInformation

/**
 * JAHIS形式のお薬手帳データ（CSV）の検証・並べ替え・表示名の取得を行う
 *
 * A line's record number is the text before its first comma, e.g. 201 for "201,1,薬A,1,錠,4,0,1".
 * The text starts with a "JAHISTC" version line, such as "JAHISTC08,1".
 */
class MedicineNotebookJahisUtil {

    /**
     * レコード番号を取得する。番号として読めない行は -1 を返す。
     */
    fun getRecordNumber(line: String): Int {
        return line.substringBefore(",").trim().toIntOrNull() ?: -1
    }

    /**
     * JAHIS形式のテキストか（先頭がバージョンレコード "JAHISTC" で始まるか）を判定する
     */
    fun checkJahisText(text: String): Boolean {
        return text.trimStart('\uFEFF').startsWith(VERSION_PREFIX)
    }

    /**
     * QRコードから読み取ったテキストを検証する。調剤等年月日レコード（5）を1件以上含むこと。
     */
    fun validationQr(text: String): Boolean {
        val lines = text.lines()
        return validateLines(lines) && lines.any { getRecordNumber(it) == 5 }
    }

    /**
     * ファイルから読み込んだ行を検証する。一般用医薬品（3）か調剤等年月日（5）のレコードを1件以上含むこと。
     */
    fun validationImport(lines: List<String>): Boolean {
        return validateLines(lines) && lines.any { getRecordNumber(it) == 3 || getRecordNumber(it) == 5 }
    }

    /**
     * The first line must be the version line and every other non-blank line must start with a
     * record number (a repeated version line, as joined QR parts carry, is skipped). Records that MedicineNotebookJAHIS attaches to a parent must follow it: a
     * dispensing level record needs an earlier 5, 281/291 an earlier 201, and 311/391 an earlier
     * 301 in the same RP.
     */
    private fun validateLines(lines: List<String>): Boolean {
        if (lines.isEmpty() || !checkJahisText(lines[0])) return false
        var hasDispensing = false
        var hasDrug = false
        var hasUsage = false
        lines.drop(1).filter { it.isNotBlank() && !checkJahisText(it) }.forEach { line ->
            when (val number = getRecordNumber(line)) {
                -1 -> return false
                5 -> {
                    hasDispensing = true
                    hasDrug = false
                    hasUsage = false
                }
                201 -> {
                    if (!hasDispensing) return false
                    hasDrug = true
                    hasUsage = false
                }
                281, 291 -> if (!hasDrug) return false
                301 -> {
                    if (!hasDrug) return false
                    hasUsage = true
                }
                311, 391 -> if (!hasUsage) return false
                else -> if (number !in TOP_LEVEL_RECORDS && !hasDispensing) return false
            }
        }
        return true
    }

    /**
     * Puts the lines in the order MedicineNotebookJAHIS reads them: the version line, then the
     * patient level records (1 to 4 and any other record before the first 5), then each
     * dispensing block from its 5 line, with its pharmacy and institution records (11, 15, 51)
     * moved right after the 5 line. Every other line keeps its place within its block, so RP and
     * doctor groups stay intact. Lines are joined with CRLF and blank lines are dropped.
     */
    fun sortRecord(text: String): String {
        val lines = text.lines().filter { it.isNotBlank() }
        val version = lines.filter { checkJahisText(it) }
        val records = lines.filterNot { checkJahisText(it) }
        val top = mutableListOf<String>()
        val blocks = mutableListOf<MutableList<String>>()
        records.forEach { line ->
            val number = getRecordNumber(line)
            when {
                number == 5 -> blocks.add(mutableListOf(line))
                number in 1..4 || blocks.isEmpty() -> top.add(line)
                else -> blocks.last().add(line)
            }
        }
        val sortedTop = top.sortedBy { getRecordNumber(it).let { number -> if (number in 1..4) number else 5 } }
        val sortedBlocks = blocks.flatMap { block ->
            block.sortedBy {
                when (getRecordNumber(it)) {
                    5 -> 0
                    11, 15, 51 -> 1
                    else -> 2
                }
            }
        }
        return (version + sortedTop + sortedBlocks).joinToString("\r\n")
    }

    /**
     * 処方薬の記録（201）があれば処方薬、なければ情報提供のみ
     */
    fun getMedicineType(drugInformation: DrugInformation): MedicineTypeEnum {
        val hasDrug = drugInformation.recordDoctorList.any { it.recordDrugList.isNotEmpty() }
        return if (hasDrug) MedicineTypeEnum.PRESCRIPTION_DRUGS else MedicineTypeEnum.INFORMATION_PROVISION
    }

    /**
     * 一覧に表示する名前。処方薬は医療機関名、なければ薬局名。それ以外は薬局名、なければ医療機関名。
     * どちらもなければ種別名。
     */
    fun getDisplayLabel(drugInformation: DrugInformation, type: MedicineTypeEnum): String {
        val clinic = getClinicLabel(drugInformation)
        val pharmacy = getPharmacyLabel(drugInformation)
        return if (type == MedicineTypeEnum.PRESCRIPTION_DRUGS) {
            clinic ?: pharmacy ?: type.label
        } else {
            pharmacy ?: clinic ?: type.label
        }
    }

    /**
     * 医療機関名（レコード51）。空の場合は null
     */
    fun getClinicLabel(drugInformation: DrugInformation): String? {
        return drugInformation.record_51?.label?.takeIf { it.isNotBlank() }
    }

    /**
     * 薬局名（レコード11）。空の場合は null
     */
    fun getPharmacyLabel(drugInformation: DrugInformation): String? {
        return drugInformation.record_11?.label?.takeIf { it.isNotBlank() }
    }

    companion object {
        private const val VERSION_PREFIX = "JAHISTC"

        /** 患者単位のレコード（調剤等年月日より前に置ける） */
        private val TOP_LEVEL_RECORDS = setOf(1, 2, 3, 4, 701, 911)
    }
}
