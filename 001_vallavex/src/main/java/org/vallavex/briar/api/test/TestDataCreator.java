/*
 * Empty interface with no methods, constants or supertypes declared.
 */
package org.vallavex.briar.api.test;

public interface TestDataCreator {
}
