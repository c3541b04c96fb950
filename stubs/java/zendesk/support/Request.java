// Stand-in for zendesk.support.Request (Zendesk SDK; not served by the registry): a filed ticket. The stand-in
// RequestProvider never files one, so it carries nothing.
package zendesk.support;

public class Request {
    Request() {
    }
}
