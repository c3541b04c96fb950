package com.oblevel.okusuri;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import org.robolectric.Robolectric;

/**
 * A folder of this machine offered to the app the way the system's document picker offers storage: the document
 * calls androidx's DocumentFile makes (query, open, create) on the files of one folder; a document id is a file
 * name, the folder itself is "root". (Robolectric hands a DocumentsProvider the query form it refuses.)
 */
public class FolderDocuments extends ContentProvider {
    static final String AUTHORITY = "com.oblevel.okusuri.test.documents";
    static File folder;

    /** Registers the provider over the folder; the tree URI a user picking the folder hands back. */
    static Uri install(File dir) {
        folder = dir;
        Robolectric.setupContentProvider(FolderDocuments.class, AUTHORITY);
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root");
    }

    /** The URI a user picking one file of the folder hands back. */
    static Uri file(String name) {
        return DocumentsContract.buildDocumentUri(AUTHORITY, name);
    }

    private static File of(Uri uri) {
        String id = uri.getLastPathSegment();
        return id.equals("root") ? folder : new File(folder, id);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        List<String> path = uri.getPathSegments();
        if (path.get(path.size() - 1).equals("children")) {
            for (String name : folder.list()) add(cursor, projection, new File(folder, name));
        } else {
            add(cursor, projection, of(uri));
        }
        return cursor;
    }

    private static void add(MatrixCursor cursor, String[] projection, File file) {
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            switch (projection[i]) {
                case Document.COLUMN_DOCUMENT_ID -> row[i] = file.equals(folder) ? "root" : file.getName();
                case Document.COLUMN_DISPLAY_NAME -> row[i] = file.getName();
                case Document.COLUMN_MIME_TYPE -> row[i] = file.isDirectory() ? Document.MIME_TYPE_DIR : "application/jhs";
                case Document.COLUMN_FLAGS -> row[i] = Document.FLAG_DIR_SUPPORTS_CREATE | Document.FLAG_SUPPORTS_WRITE;
                case Document.COLUMN_SIZE -> row[i] = file.length();
                default -> row[i] = file.lastModified();
            }
        }
        cursor.addRow(row);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(of(uri), ParcelFileDescriptor.parseMode(mode));
    }

    /** DocumentsContract.createDocument: a new empty file in the folder. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        String name = extras.getString(Document.COLUMN_DISPLAY_NAME);
        try {
            new File(folder, name).createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Bundle out = new Bundle();
        out.putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(extras.getParcelable("uri"), name));
        return out;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
