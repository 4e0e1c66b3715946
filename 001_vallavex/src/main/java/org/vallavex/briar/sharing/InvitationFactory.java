/*
 * Declares an empty public generic interface; S and R are bound as Blog with
 * BlogInvitationResponse, or Forum with ForumInvitationResponse.
 */
package org.vallavex.briar.sharing;

public interface InvitationFactory<S, R> {
}
