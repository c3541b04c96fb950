/*
 * Creates the MynaportalRepository from the import-transaction, token, import-commit,
 * imported-XML-files, XML-file and XML-import API clients. Each is passed unchanged to
 * provideMynaportalRepository, with the transaction API first and the token API second, as
 * declared in resolve.
 */
package adapters;

import app.api.MynaportalTokenApi;
import app.api.MynaportalImportCommitApi;
import app.api.MynaportalImportTransactionApi;
import app.api.MynaportalImportedXmlFilesApi;
import app.api.MynaportalXmlFileApi;
import app.api.MynaportalXmlImportApi;
import app.repository.MynaportalRepository;

public abstract class MynaportalRepositoryResolver implements dagger.internal.Factory {
    public static MynaportalRepository resolve(RepositoryModule module,
                                       MynaportalImportTransactionApi importTransactionApi,
                                       MynaportalTokenApi auth0TokenApi,
                                       MynaportalImportCommitApi importCommitApi,
                                       MynaportalImportedXmlFilesApi importedXmlFilesApi,
                                       MynaportalXmlFileApi xmlFileDeleteApi,
                                       MynaportalXmlImportApi xmlFileImportApi) {
        // Parameters go across in declaration order, so the provider receives them exactly as
        // listed above. A null repository from the module throws NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMynaportalRepository(importTransactionApi, auth0TokenApi, importCommitApi, importedXmlFilesApi, xmlFileDeleteApi, xmlFileImportApi));
    }
}
