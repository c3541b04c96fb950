// Stand-in for zendesk.core.Identity (Zendesk SDK; not served by the registry): who is talking to support.
package zendesk.core;

public interface Identity {
}
