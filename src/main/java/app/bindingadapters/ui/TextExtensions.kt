@file:JvmName("TextExtensionsKtx")
@file:Suppress("UNCHECKED_CAST")
package app.bindingadapters.ui

// Kotlin callers reach EmailUtilsKt and StringUtils through these; the work stays in those classes.

fun String.normalizeHalfwidth(): String = EmailUtilsKt.normalizeHalfwidth(this)

fun String.isValidEmail(): Boolean = EmailUtilsKt.isValidEmail(this)

fun String?.hasSpecialChars(): Boolean = StringUtils.hasSpecialChars(this)

fun Triple<Int, Int, Int>.formatDateParts(): String = StringUtils.formatDateParts(this)

fun String.splitLines(): List<String> = StringUtils.splitLines(this) as List<String>

/** Full-width commas; with removeNewLine also line breaks replaced by full-width spaces. */
fun String.normalizeText(removeNewLine: Boolean = false, trim: Boolean = true): String =
    if (removeNewLine) StringUtils.normalizeLines(this, false, trim) else StringUtils.normalizeComma(this, trim)

/** Leading and trailing half- and full-width spaces removed, and tabs too with trimTab. */
fun String.trimSpaces(trimTab: Boolean = false): String =
    trim { it == ' ' || it == '\u3000' || (trimTab && it == '\t') }
