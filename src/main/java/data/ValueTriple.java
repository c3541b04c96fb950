package data;

/**
 * Three values read as first(), second() and third(): PatientEditFragmentBinding reads the
 * patient's birth date (year, month, day as Integers) from the edit view model's date LiveData in
 * this form.
 */
public record ValueTriple(Object first, Object second, Object third) {
}
