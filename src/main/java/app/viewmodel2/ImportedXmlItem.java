/*
 * Row model for one imported XML file that builds its display strings once, in the constructor,
 * and reports taps by list position. The constructor reads the file's source label, optional
 * period and import date into final strings, and wraps the initial selection in an
 * ObservableBoolean that bindings can watch and update.
 */
package app.viewmodel2;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.oblevel.okusuri.rest.dto.response.MynaportalImportedXmlFile;

public final class ImportedXmlItem {
    private final int index;
    private final boolean primary;
    private final ObservableBoolean selectedState;
    private final boolean selected;
    private final MynaportalImportedXmlFile xmlFile;
    private final String sourceLabel;
    private final String displayText;
    private final String periodText;
    private final String importedOnText;
    /**
     * Only mutable field; it stays null until setListener is called, and taps before then are
     * dropped.
     */
    private SelectListener listener;

    public interface SelectListener {
        void onSelect(int index);
    }

    public void setListener(@Nullable SelectListener listener) {
        this.listener = listener;
    }

    public ImportedXmlItem(int index, MynaportalImportedXmlFile xmlFile, boolean selected) {
        this.index = index;

        this.xmlFile = xmlFile;
        this.selected = selected;

        ObservableBoolean state = new ObservableBoolean();
        state.set(selected);
        this.selectedState = state;

        this.sourceLabel = xmlFile.getImportFromType().getLabel();

        // Empty when the begin month is null; otherwise a label, the begin month, 〜, the end month
        // and a trailing full-width space that separates it from the import-date text joined
        // below.
        this.periodText = xmlFile.getImportPeriodBeginMonth() == null
                ? "" : "期間：" + xmlFile.getImportPeriodBeginMonth() + "〜" + xmlFile.getImportPeriodEndMonth() + "　";

        this.importedOnText = "取込日：" + xmlFile.getImportedOn();
        this.displayText = periodText + importedOnText;

        // Marks the first row, index 0, as the primary one.
        this.primary = index == 0;
    }

    public final int getIndex() {
        return index;
    }

    public final String getSourceLabel() {
        return sourceLabel;
    }

    public final ObservableBoolean getSelectedState() {
        return selectedState;
    }

    public final String getDisplayText() {
        return displayText;
    }

    public final MynaportalImportedXmlFile getXmlFile() {
        return xmlFile;
    }

    public final boolean isPrimary() {
        return primary;
    }

    public final void notifyClick() {
        if (listener != null) {
            listener.onSelect(index);
        }
    }


}
