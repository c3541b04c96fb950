/*
 * Implements DocumentFile for documents reached through a granted tree URI, so it can create, list
 * and delete children. Each child from createFile or listFiles is a new TreeDocumentFile with this
 * object as parent and the same Context. Provider failures become null, false or a short array
 * rather than exceptions.
 */
package documents;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.util.ArrayList;

/* package for non public use */ class TreeDocumentFile extends DocumentFile
{
    private Context context;
    private Uri uri;

    TreeDocumentFile(DocumentFile parent, Context context, Uri uri) {
        super(parent);
        this.context = context;
        this.uri = uri;
    }

    /**
     * Closes the cursor after listing. Runtime exceptions still propagate, checked ones are
     * swallowed, and null is ignored so that a failed query can be passed in.
     */
    private static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null)
        {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns the new document's URI, or null when the provider throws; DocumentsContract itself
     * may also return null.
     */
    private static Uri createDocument(Context context, Uri documentUri, String mimeType, String displayName) {
        try {
            ContentResolver resolver = context.getContentResolver();
            return DocumentsContract.createDocument(resolver, documentUri, mimeType, displayName);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public DocumentFile createFile(String mimeType, String displayName)
    {
        Uri result = createDocument(context, uri, mimeType, displayName);
        // A null URI, from either cause, yields null instead of a file object.
        return result != null ? new TreeDocumentFile(this, context, result) : null;
    }

    @Override
    public boolean delete()
    {
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public boolean canRead()
    {
        return DocumentUtils.canRead(context, uri);
    }

    @Override
    public String getName()
    {
        return DocumentUtils.getName(context, uri);
    }

    @Override
    public Uri getUri()
    {
        return uri;
    }

    @Override
    public boolean canWrite()
    {
        return DocumentUtils.canWrite(context, uri);
    }

    @Override
    public DocumentFile[] listFiles()
    {
        final ContentResolver resolver = context.getContentResolver();
        // Children are addressed through the tree, using this document's own ID as the parent.
        final Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri,
                DocumentsContract.getDocumentId(uri));
        final ArrayList<Uri> results = new ArrayList<Uri>();
        Cursor c = null;
        try {
            // Only the document ID column is requested, because each child is rebuilt as a
            // document URI under the same tree. For example, two rows give two children, in cursor
            // order.
            c = resolver.query(childrenUri, new String[] {
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID }, null, null, null);
            while (c.moveToNext()) {
                final String documentId = c.getString(0);
                final Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri,
                        documentId);
                results.add(documentUri);
            }
        } catch (Exception e) {
            // Any failure, including a null cursor that makes moveToNext throw, is logged, and the
            // URIs gathered so far are still returned.
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            closeQuietly(c);
        }

        Uri[] result = results.toArray(new Uri[results.size()]);

        DocumentFile[] resultFiles = new DocumentFile[result.length];
        for (int i = 0; i < result.length; i++) {
            resultFiles[i] = new TreeDocumentFile(this, context, result[i]);
        }

        return resultFiles;
    }

}
