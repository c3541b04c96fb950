/*
 * Implements DocumentFile for one document URI without tree access. Name and permission reads go
 * through DocumentUtils, deletion goes through DocumentsContract, and operations needing children
 * are unsupported.
 */
package documents;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/* package for non public use */ class RawDocumentFile extends DocumentFile
{
    private Context context;
    private Uri uri;
    RawDocumentFile(DocumentFile parent, Context context, Uri uri)
    {
        super(parent);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public DocumentFile createFile(String mimeType, String displayName)
    {
        // Always throws UnsupportedOperationException, so createFile must not be called on a file
        // obtained from fromSingleUri.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean delete()
    {
        // Any exception from deleteDocument is reported as false rather than propagated.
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
        // Also throws for listFiles, so findFile on this type fails with the same exception.
        throw new UnsupportedOperationException();
    }

}
