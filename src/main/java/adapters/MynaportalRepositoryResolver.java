package adapters;

import api.Auth0TokenApi;
import api.ImportCommitApi;
import api.ImportTransactionApi;
import api.ImportedXmlFilesApi;
import api.XmlFileDeleteApi;
import api.XmlFileImportApi;
import app.repository.MynaportalRepository;

public abstract class MynaportalRepositoryResolver implements Y7.b_2 {
    /**
     * Six APIs: import transaction, Auth0 token, import commit, imported XML file listing, XML
     * file delete and XML file import. The provider receives them as declared, with the
     * transaction API first and Auth0TokenApi second.
     */
    public static MynaportalRepository resolve(RepositoryModule module,
                                       ImportTransactionApi importTransactionApi,
                                       Auth0TokenApi auth0TokenApi,
                                       ImportCommitApi importCommitApi,
                                       ImportedXmlFilesApi importedXmlFilesApi,
                                       XmlFileDeleteApi xmlFileDeleteApi,
                                       XmlFileImportApi xmlFileImportApi) {
        return Y7.e_2.e(module.provideMynaportalRepository(importTransactionApi, auth0TokenApi, importCommitApi, importedXmlFilesApi, xmlFileDeleteApi, xmlFileImportApi));
    }
}
