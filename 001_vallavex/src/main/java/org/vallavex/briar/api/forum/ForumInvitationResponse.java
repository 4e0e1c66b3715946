/*
 * Empty class with no fields or methods; it carries no data.
 */
package org.vallavex.briar.api.forum;

public class ForumInvitationResponse {
}
