/*
 * Gives Kotlin extension syntax over the static date helpers of DateExtensionsKt: each function
 * passes its receiver and arguments straight on and returns the result unchanged. The JvmName
 * keeps this file's compiled class apart from DateExtensionsKt. Two helpers hand back a raw triple
 * that is cast unchecked to Triple<Int, Int, Int>, which is what the file-wide suppression covers.
 */
@file:JvmName("DateExtensionsKtx")
@file:Suppress("UNCHECKED_CAST")
package app.bindingadapters.ui

import java.util.GregorianCalendar

// Kotlin callers reach DateExtensionsKt through these; the work stays in that class.

fun GregorianCalendar.isBefore(dateToCompare: GregorianCalendar): Boolean = DateExtensionsKt.isBefore(this, dateToCompare)

fun GregorianCalendar.isAfter(dateToCompare: GregorianCalendar): Boolean = DateExtensionsKt.isAfter(this, dateToCompare)

fun GregorianCalendar.getStartOfNextDayMillis(): Long = DateExtensionsKt.getStartOfNextDayMillis(this)

fun String.parseSlashCalendar(): GregorianCalendar = DateExtensionsKt.parseSlashCalendar(this)

fun GregorianCalendar.calendarToSlashString(): String = DateExtensionsKt.calendarToSlashString(this)

fun String.normalizeDateParts(): String = DateExtensionsKt.normalizeDateParts(this)

/**
 * The cast is unchecked: a triple holding non-Int parts passes here and fails only when one of its
 * parts is read as an Int.
 */
fun String.parseHyphenDate(): Triple<Int, Int, Int> = DateExtensionsKt.parseHyphenDate(this) as Triple<Int, Int, Int>

fun Triple<Int, Int, Int>.toCalendar(): GregorianCalendar = DateExtensionsKt.toCalendar(this)

/**
 * Two toCompactString overloads, chosen by receiver type; a null String receiver is passed on as
 * null.
 */
fun String?.toCompactString(): String = DateExtensionsKt.toCompactString(this)

fun Triple<Int, Int, Int>.toCompactString(): String = DateExtensionsKt.toCompactString(this)

fun GregorianCalendar.toDateParts(): Triple<Int, Int, Int> = DateExtensionsKt.toDateParts(this) as Triple<Int, Int, Int>

fun Triple<Int, Int, Int>.toHyphenString(): String = DateExtensionsKt.toHyphenString(this)

fun Triple<Int, Int, Int>.toSlashString(): String = DateExtensionsKt.toSlashString(this)

fun String.convertJapaneseDate(): String = DateExtensionsKt.convertJapaneseDate(this)

fun String.reformatDate(format: String): String = DateExtensionsKt.reformatDate(this, format)

fun String.replaceHyphenWithSlash(): String = DateExtensionsKt.replaceHyphenWithSlash(this)

fun GregorianCalendar.formatTime(): String = DateExtensionsKt.formatTime(this)

/**
 * The extension above also compiles to a static parseHyphenDate(String), so this plain form needs
 * another JVM name to avoid a clashing signature.
 */
@JvmName("parseHyphenDateOf")
fun parseHyphenDate(string: String): Triple<Int, Int, Int> = string.parseHyphenDate()
