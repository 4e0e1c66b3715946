/*
 * Writes each record as its header followed by its payload through a DataOutputStream; flush and
 * close pass through to the wrapped stream.
 */
package org.vallavex.bramble.record;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.record.Record;
import org.vallavex.bramble.api.record.RecordWriter;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Writes records in the form RecordReaderImpl reads.
 */
@NotThreadSafe
@NotNullByDefault
class RecordWriterImpl implements RecordWriter {

	private final DataOutputStream out;

	RecordWriterImpl(OutputStream out) {
		this.out = new DataOutputStream(out);
	}

	@Override
	public void writeRecord(Record r) throws IOException {
		out.writeByte(r.getProtocolVersion());
		out.writeByte(r.getRecordType());
		// Written as 2 big-endian bytes, matching the reader's readUnsignedShort; a 300-byte
		// payload gives 0x01 0x2C.
		out.writeShort(r.getPayload().length);
		out.write(r.getPayload());
	}

	@Override
	public void flush() throws IOException {
		out.flush();
	}

	@Override
	public void close() throws IOException {
		out.close();
	}
}
