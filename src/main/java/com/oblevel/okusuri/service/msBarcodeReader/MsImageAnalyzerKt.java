/*
 * Declares an empty final class with no members.
 */
package com.oblevel.okusuri.service.msBarcodeReader;

public final class MsImageAnalyzerKt {
}
