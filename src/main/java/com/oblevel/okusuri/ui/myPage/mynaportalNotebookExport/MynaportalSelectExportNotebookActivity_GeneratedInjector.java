package com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport;

/**
 * Hilt's per-screen injector for MynaportalSelectExportNotebookActivity: the activity component implements it, and MynaportalSelectExportNotebookBaseActivity
 * casts its generated component to it.
 */
public interface MynaportalSelectExportNotebookActivity_GeneratedInjector {
    void injectMynaportalSelectExportNotebookActivity(MynaportalSelectExportNotebookActivity activity);
}
