/*
 * Pairs an IdentifiedItem owner with a raw, untyped list of members.
 */
package app.medicine.model;

import java.util.List;

public interface MemberGroup {
    List getMembers();

    IdentifiedItem getOwner();
}
