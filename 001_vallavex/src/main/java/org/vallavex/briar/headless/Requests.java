package org.vallavex.briar.headless;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.javalin.http.BadRequestResponse;
import io.javalin.http.Context;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Reads the parts of a request that the controllers share; a malformed or missing part is a 400.
 */
@NotNullByDefault
public class Requests {

	private Requests() {
	}

	public static ContactId getContactId(Context ctx) {
		try {
			return new ContactId(Integer.parseInt(ctx.pathParam("contactId")));
		} catch (NumberFormatException e) {
			throw new BadRequestResponse("Malformed contactId");
		}
	}

	/**
	 * Returns the text of the given field of the JSON body, which may be empty.
	 */
	public static String getText(ObjectMapper objectMapper, Context ctx, String field) {
		JsonNode value;
		try {
			value = objectMapper.readTree(ctx.body()).get(field);
		} catch (JsonProcessingException e) {
			throw new BadRequestResponse("Malformed JSON");
		}
		if (value == null || !value.isTextual()) throw new BadRequestResponse("Missing " + field);
		return value.asText();
	}
}
