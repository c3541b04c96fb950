// Stand-in for zendesk.support.Request (Zendesk SDK; not served by the registry): a filed ticket, as the
// stand-in RequestProvider keeps it.
package zendesk.support;

import java.util.List;

public class Request {
    private final String id;
    private final String subject;
    private final String description;
    private final List<String> tags;
    private final Long ticketFormId;
    private final List<CustomField> customFields;

    Request(String id, CreateRequest request) {
        this.id = id;
        this.subject = request.getSubject();
        this.description = request.getDescription();
        this.tags = request.getTags();
        this.ticketFormId = request.getTicketFormId();
        this.customFields = request.getCustomFields();
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getTags() {
        return tags;
    }

    public Long getTicketFormId() {
        return ticketFormId;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }
}
