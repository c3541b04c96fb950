/*
 * Wraps document URIs as file objects. The static factories pick a single-document or a
 * tree-backed implementation, and findFile searches whatever listFiles returns.
 */
package documents;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public abstract class DocumentFile {

    private final DocumentFile parent;

    /* package for non-public */ DocumentFile(final DocumentFile parent) {
        this.parent = parent;
    }

    public static DocumentFile fromSingleUri(Context context, Uri uri) {
        return new RawDocumentFile(null, context, uri);
    }

    /**
     * A tree URI names a granted tree, not a document, so its root document ID is resolved into a
     * document URI before wrapping.
     */
    public static DocumentFile fromTreeUri(Context context, Uri treeUri) {
        String documentId = DocumentsContract.getTreeDocumentId(treeUri);
        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
        return new TreeDocumentFile(null, context, documentUri);
    }

    public abstract DocumentFile createFile(String mimeType, String displayName);

    public abstract boolean delete();

    public abstract boolean canRead();

    public abstract String getName();

    public abstract Uri getUri();

    public abstract boolean canWrite();

    public abstract DocumentFile[] listFiles();

    /**
     * Returns the first child whose name equals displayName, or null if none matches. A null
     * displayName throws NullPointerException, and on a single-URI file listFiles throws
     * UnsupportedOperationException.
     */
    public DocumentFile findFile(String displayName) {
        DocumentFile[] files = listFiles();
        for (DocumentFile file: files) {
            String fileName = file.getName();
            if (displayName.equals(fileName))
                return file;
        }

        return null;
    }

}
