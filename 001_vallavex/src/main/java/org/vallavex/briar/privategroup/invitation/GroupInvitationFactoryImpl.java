/*
 * GroupInvitationFactory implementation without members, built by the injector from a
 * ContactGroupFactory and a ClientHelper that it does not keep.
 */
package org.vallavex.briar.privategroup.invitation;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory;

class GroupInvitationFactoryImpl implements GroupInvitationFactory {

	@Inject
	GroupInvitationFactoryImpl(ContactGroupFactory contactGroupFactory,
			ClientHelper clientHelper) {
	}
}
