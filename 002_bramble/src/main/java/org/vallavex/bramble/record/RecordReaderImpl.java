/*
 * Parses one record per call: it reads the header fields in order, checks the length, then reads
 * the whole payload; close closes the wrapped stream.
 */
package org.vallavex.bramble.record;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.record.Record;
import org.vallavex.bramble.api.record.RecordReader;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.record.Record.MAX_RECORD_PAYLOAD_BYTES;

/**
 * Reads records of a 4-byte header (protocol version, record type, 2-byte payload length)
 * followed by the payload.
 */
@NotThreadSafe
@NotNullByDefault
class RecordReaderImpl implements RecordReader {

	private final DataInputStream in;

	RecordReaderImpl(InputStream in) {
		this.in = new DataInputStream(in);
	}

	@Override
	public Record readRecord() throws IOException {
		byte protocolVersion = in.readByte();
		byte recordType = in.readByte();
		// The length is unsigned, so it ranges from 0 to 65535; a length of 0 gives an empty
		// payload.
		int length = in.readUnsignedShort();
		// The length is checked before allocating, so an oversized length is refused without
		// reading its payload.
		if (length > MAX_RECORD_PAYLOAD_BYTES) throw new FormatException();
		byte[] payload = new byte[length];
		// Blocks until the whole payload arrives. A stream that ends early raises EOFException
		// here, as it does in the header reads.
		in.readFully(payload);
		return new Record(protocolVersion, recordType, payload);
	}

	@Override
	public void close() throws IOException {
		in.close();
	}
}
