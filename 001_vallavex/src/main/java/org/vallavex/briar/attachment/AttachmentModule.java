/*
 * Dagger module that declares no bindings and includes no other modules.
 */
package org.vallavex.briar.attachment;

import dagger.Module;

@Module
public class AttachmentModule {
}
