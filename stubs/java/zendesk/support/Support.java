// Stand-in for zendesk.support.Support (Zendesk SDK; not served by the registry): entry point to the support
// providers.
package zendesk.support;

public enum Support {
    INSTANCE;

    private final ProviderStore providerStore = new ProviderStore();

    public ProviderStore provider() {
        return providerStore;
    }
}
