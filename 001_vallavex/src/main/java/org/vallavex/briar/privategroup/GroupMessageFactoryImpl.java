/*
 * Empty GroupMessageFactory implementation that the injector builds through its @Inject
 * constructor.
 */
package org.vallavex.briar.privategroup;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.briar.api.privategroup.GroupMessageFactory;

class GroupMessageFactoryImpl implements GroupMessageFactory {

	@Inject
	GroupMessageFactoryImpl(ClientHelper clientHelper) {
	}
}
