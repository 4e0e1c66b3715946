package org.vallavex.bramble.api;

import java.io.IOException;

/**
 * Thrown when data does not have the expected format.
 */
public class FormatException extends IOException {
}
