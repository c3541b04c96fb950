/*
 * Holds the PDF's name and URL and turns save requests into one-off events. The constructor reads
 * both values from the saved state under the same keys the launcher writes as intent extras, and
 * fails if either is missing. requestDownload posts a StartDownloadEvent, which the activity
 * observes through the read-only liveEvent view.
 */
package com.oblevel.okusuri.ui.viewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import app.livedata.SingleEventLiveData;

import com.oblevel.okusuri.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PdfUrlViewerViewModel extends BaseViewModel {
    private final SingleEventLiveData<StartDownloadEvent> _liveEvent;
    private final String fileName;
    private final String fileUrl;
    private final LiveData<StartDownloadEvent> liveEvent;

    public PdfUrlViewerViewModel(SavedStateHandle savedState) {
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        Object obj = savedState.get("KEY_FILE_NAME");
        Intrinsics.checkNotNull(obj);
        this.fileName = (String) obj;
        Object obj2 = savedState.get("KEY_FILE_URL");
        Intrinsics.checkNotNull(obj2);
        this.fileUrl = (String) obj2;
        this._liveEvent = new SingleEventLiveData<>();
        // The same object typed as plain LiveData, so observers outside can watch the events but
        // cannot post them.
        this.liveEvent = this._liveEvent;
    }

    public final LiveData<StartDownloadEvent> getLiveEvent() {
        return this.liveEvent;
    }

    public final void requestDownload() {
        // postValue may be called from any thread; every event carries the values fixed at
        // construction, so repeated requests produce equal events.
        this._liveEvent.postValue(new StartDownloadEvent(this.fileName, this.fileUrl));
    }

    /**
     * Value type compared by both fields, so two events with the same name and URL are equal and
     * share a hash code.
     */
    public static final class StartDownloadEvent {
        private final String fileName;
        private final String fileUrl;

        public StartDownloadEvent(String fileName, String fileUrl) {
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
            this.fileName = fileName;
            this.fileUrl = fileUrl;
        }

        public final String getFileName() {
            return this.fileName;
        }

        public final String getFileUrl() {
            return this.fileUrl;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartDownloadEvent)) {
                return false;
            }
            StartDownloadEvent startDownloadEvent = (StartDownloadEvent) other;
            if (!Intrinsics.areEqual(this.fileName, startDownloadEvent.fileName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fileUrl, startDownloadEvent.fileUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: the result is fileName's hash times 31 plus fileUrl's hash, with int
            // overflow wrapping silently.
            return (this.fileName.hashCode() * 31) + this.fileUrl.hashCode();
        }

        @Override
        public String toString() {
            return "StartDownLoadEvent(fileName=" + this.fileName + ", fileUrl=" + this.fileUrl + ")";
        }
    }
}
