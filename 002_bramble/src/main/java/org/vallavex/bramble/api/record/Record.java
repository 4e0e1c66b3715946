/*
 * Holds one record: a protocol version byte, a record type byte and a payload of at most
 * MAX_RECORD_PAYLOAD_BYTES.
 */
package org.vallavex.bramble.api.record;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class Record {

	/**
	 * 48 * 1024 = 49152, so a 49152-byte payload is accepted and a 49153-byte one is rejected.
	 */
	public static final int MAX_RECORD_PAYLOAD_BYTES = 48 * 1024; // 48 KiB

	private final byte protocolVersion, recordType;
	private final byte[] payload;

	public Record(byte protocolVersion, byte recordType, byte[] payload) {
		if (payload.length > MAX_RECORD_PAYLOAD_BYTES) throw new IllegalArgumentException();
		this.protocolVersion = protocolVersion;
		this.recordType = recordType;
		// The array is stored as given, and getPayload returns that same array.
		this.payload = payload;
	}

	public byte getProtocolVersion() {
		return protocolVersion;
	}

	public byte getRecordType() {
		return recordType;
	}

	public byte[] getPayload() {
		return payload;
	}
}
