/*
 * Immutable holder of two values of any types, compared by value so that pairs can serve as map
 * keys or set members.
 */
package org.vallavex.bramble.api;

import java.util.Objects;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class Pair<A, B> {

	private final A first;
	private final B second;

	public Pair(A first, B second) {
		this.first = first;
		this.second = second;
	}

	public A getFirst() {
		return first;
	}

	public B getSecond() {
		return second;
	}

	@Override
	public boolean equals(Object o) {
		// Any Pair, including a subclass, matches when both parts match, and Objects.equals lets
		// null parts compare, so Pair(null, 1) equals Pair(null, 1).
		return o instanceof Pair && Objects.equals(first, ((Pair<?, ?>) o).first)
				&& Objects.equals(second, ((Pair<?, ?>) o).second);
	}

	@Override
	public int hashCode() {
		return Objects.hash(first, second);
	}
}
