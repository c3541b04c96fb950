package util

import app.bindingadapters.ui.StringUtils

// Kotlin callers reach StringUtils through these; the work stays in that class.

/** Full-width commas, line breaks replaced by a space (half-width when halfWidthSpace), trimmed. */
fun String.formatName(halfWidthSpace: Boolean): String = StringUtils.normalizeLines(this, halfWidthSpace, true)

/** Full-width commas; line breaks are kept. */
fun String.formatText(trim: Boolean): String = StringUtils.normalizeComma(this, trim)

/** Full-width commas, line breaks replaced by a space (half-width when halfWidthSpace), trimmed. */
fun String.normalize(halfWidthSpace: Boolean): String = StringUtils.normalizeLines(this, halfWidthSpace, true)
