// Stand-in for zendesk.core.Zendesk (Zendesk SDK; not served by the registry): holds the identity that support
// requests are filed under.
package zendesk.core;

public enum Zendesk {
    INSTANCE;

    private Identity identity;

    public synchronized void setIdentity(Identity identity) {
        this.identity = identity;
    }
}
