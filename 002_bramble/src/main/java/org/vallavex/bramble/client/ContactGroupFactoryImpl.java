/*
 * Builds the groups a client uses. A local group comes from the client ID, the major version and
 * an empty descriptor. A contact group's descriptor is the BDF encoding of both parties' author
 * IDs in a fixed order, so it does not depend on which side builds it.
 */
package org.vallavex.bramble.client;

import java.util.Arrays;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class ContactGroupFactoryImpl implements ContactGroupFactory {

	/**
	 * With an empty descriptor, local groups can differ only in client ID and major version.
	 */
	private static final byte[] LOCAL_GROUP_DESCRIPTOR = new byte[0];

	private final GroupFactory groupFactory;
	private final ClientHelper clientHelper;

	@Inject
	ContactGroupFactoryImpl(GroupFactory groupFactory, ClientHelper clientHelper) {
		this.groupFactory = groupFactory;
		this.clientHelper = clientHelper;
	}

	@Override
	public Group createLocalGroup(ClientId clientId, int majorVersion) {
		return groupFactory.createGroup(clientId, majorVersion, LOCAL_GROUP_DESCRIPTOR);
	}

	/**
	 * The descriptor holds both author IDs in byte order, so both sides create the same group.
	 */
	@Override
	public Group createContactGroup(ClientId clientId, int majorVersion, Contact contact) {
		byte[] local = contact.getLocalAuthorId().getBytes();
		byte[] remote = contact.getAuthor().getId().getBytes();
		// The comparison treats bytes as unsigned. If local starts with 0x05 and remote with 0xF0,
		// then 0x05 < 0xF0 and local goes first. A signed comparison would read 0xF0 as negative
		// and reverse the order on one side.
		BdfList ids = Arrays.compareUnsigned(local, remote) < 0
				? BdfList.of(local, remote) : BdfList.of(remote, local);
		try {
			return groupFactory.createGroup(clientId, majorVersion,
					clientHelper.toByteArray(ids));
		} catch (FormatException e) {
			// A list of two byte arrays always encodes, so a FormatException here is treated as
			// impossible.
			throw new AssertionError(e);
		}
	}
}
