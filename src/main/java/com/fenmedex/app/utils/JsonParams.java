/*
 * Wraps one shared Jackson ObjectMapper: newObject starts an empty JSON object to fill, and parse
 * reads a JSON string into a tree.
 */
package com.fenmedex.app.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Builds and parses the JSON that the device API sends and receives.
 */
public final class JsonParams {

    public static final ObjectMapper MAPPER = new ObjectMapper();

    private JsonParams() {
    }

    public static ObjectNode newObject() {
        return MAPPER.createObjectNode();
    }

    /**
     * Throws JsonProcessingException on malformed input rather than returning a partial tree.
     */
    public static JsonNode parse(String json) throws JsonProcessingException {
        return MAPPER.readTree(json);
    }
}
