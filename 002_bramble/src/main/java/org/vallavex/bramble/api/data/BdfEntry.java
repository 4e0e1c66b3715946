/*
 * Fixed key/value pair with a String key and nullable value; SimpleImmutableEntry rejects
 * setValue.
 */
package org.vallavex.bramble.api.data;

import java.util.AbstractMap;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class BdfEntry extends AbstractMap.SimpleImmutableEntry<String, Object> {

	public BdfEntry(String key, @Nullable Object value) {
		super(key, value);
	}
}
