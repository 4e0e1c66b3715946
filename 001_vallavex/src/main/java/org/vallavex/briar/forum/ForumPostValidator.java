/*
 * Checks each incoming forum post and turns it into metadata. Structural problems raise
 * FormatException, and a failed signature check raises InvalidMessageException. A valid post
 * yields metadata holding its timestamp, its author list, an unread flag and, for replies, the
 * parent ID.
 */
package org.vallavex.briar.forum;

import java.security.GeneralSecurityException;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.UniqueId;
import org.vallavex.bramble.api.client.BdfMessageValidator;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.InvalidMessageException;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.forum.ForumPostFactory.SIGNING_LABEL_POST;

/**
 * A forum post is the list [parent ID or null, author, text, signature], signed over
 * [group ID, timestamp, parent ID, author, text].
 */
@Immutable
@NotNullByDefault
class ForumPostValidator extends BdfMessageValidator {

	private static final String KEY_TIMESTAMP = "timestamp";
	private static final String KEY_PARENT = "parent";
	private static final String KEY_AUTHOR = "author";
	private static final String KEY_READ = "read";

	ForumPostValidator(ClientHelper clientHelper, MetadataEncoder metadataEncoder,
			Clock clock) {
		super(clientHelper, metadataEncoder, clock);
	}

	@Override
	protected BdfDictionary validateMessage(Message m, Group g, BdfList body)
			throws InvalidMessageException, FormatException {
		if (body.size() != 4) throw new FormatException();
		byte[] parent = body.getOptionalRaw(0);
		// A null parent marks a top-level post. A present parent must be exactly UniqueId.LENGTH
		// bytes, so an ID of any other length is rejected before any signature work.
		if (parent != null && parent.length != UniqueId.LENGTH) throw new FormatException();
		BdfList authorList = body.getList(1);
		Author author = clientHelper.parseAndValidateAuthor(authorList);
		String text = body.getString(2);
		// The signed list is rebuilt from the message's own timestamp and the group the message
		// arrived in. A signature made for another forum or another timestamp therefore covers
		// different data. For top-level posts the parent stays null in the list.
		BdfList signed = BdfList.of(g.getId().getBytes(), m.getTimestamp(), parent,
				authorList, text);
		try {
			clientHelper.verifySignature(body.getRaw(3), SIGNING_LABEL_POST, signed,
					author.getPublicKey());
		} catch (GeneralSecurityException e) {
			throw new InvalidMessageException(e);
		}
		// Every newly validated post starts unread. The parent key is added only for replies, so a
		// missing parent key marks a top-level post.
		BdfDictionary meta = BdfDictionary.of(
				new BdfEntry(KEY_TIMESTAMP, m.getTimestamp()),
				new BdfEntry(KEY_AUTHOR, authorList),
				new BdfEntry(KEY_READ, false));
		if (parent != null) meta.put(KEY_PARENT, parent);
		return meta;
	}
}
