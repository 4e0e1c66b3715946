/*
 * Contract for clients that store and read messages and metadata as BDF lists and dictionaries,
 * sign and verify BDF lists, and map contact groups to contact IDs. Each method that takes a
 * Transaction also declares DbException.
 */
package org.vallavex.bramble.api.client;

import java.security.GeneralSecurityException;
import java.util.Map;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.crypto.PrivateKey;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The encoding, storage and lookup of client messages and metadata as BDF lists and
 * dictionaries.
 */
@NotNullByDefault
public interface ClientHelper {

	void addLocalMessage(Transaction txn, Message m, BdfDictionary metadata, boolean shared)
			throws DbException, FormatException;

	Message createMessage(GroupId g, long timestamp, BdfList body) throws FormatException;

	BdfList getMessageAsList(Transaction txn, MessageId m) throws DbException, FormatException;

	BdfDictionary getGroupMetadataAsDictionary(Transaction txn, GroupId g)
			throws DbException, FormatException;

	/**
	 * The returned map is keyed by message ID for messages in group g, each with its metadata as a
	 * dictionary.
	 */
	Map<MessageId, BdfDictionary> getMessageMetadataAsDictionary(Transaction txn, GroupId g)
			throws DbException, FormatException;

	void mergeGroupMetadata(Transaction txn, GroupId g, BdfDictionary metadata)
			throws DbException, FormatException;

	void mergeMessageMetadata(Transaction txn, MessageId m, BdfDictionary metadata)
			throws DbException, FormatException;

	byte[] toByteArray(BdfList list) throws FormatException;

	/**
	 * Of the three toList overloads, only the Author one declares no FormatException.
	 */
	BdfList toList(byte[] b) throws FormatException;

	BdfList toList(Message m) throws FormatException;

	BdfList toList(Author a);

	Author parseAndValidateAuthor(BdfList author) throws FormatException;

	/**
	 * Both sign and verifySignature take a label string beside the list and declare
	 * FormatException as well as GeneralSecurityException.
	 */
	byte[] sign(String label, BdfList toSign, PrivateKey privateKey)
			throws FormatException, GeneralSecurityException;

	/**
	 * Throws GeneralSecurityException if the signature is not valid.
	 */
	void verifySignature(byte[] signature, String label, BdfList signed, PublicKey publicKey)
			throws FormatException, GeneralSecurityException;

	/**
	 * ContactGroupClient.addingContact calls setContactId for each contact group it adds, which
	 * lets getContactId map that group back to its contact. Only the getter declares
	 * FormatException.
	 */
	ContactId getContactId(Transaction txn, GroupId contactGroupId)
			throws DbException, FormatException;

	void setContactId(Transaction txn, GroupId contactGroupId, ContactId c)
			throws DbException;
}
