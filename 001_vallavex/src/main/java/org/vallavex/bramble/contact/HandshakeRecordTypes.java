/*
 * Byte type tags for handshake records; the two values must stay distinct.
 */
package org.vallavex.bramble.contact;

interface HandshakeRecordTypes {

	byte EPHEMERAL_PUBLIC_KEY = 0;

	byte PROOF_OF_OWNERSHIP = 1;
}
