/*
 * Pairs a TextItem header with a raw, untyped list of lines.
 */
package app.medicine.model;

import java.util.List;

public interface ListingHeader {
    TextItem getHeader();

    List getLines();
}
