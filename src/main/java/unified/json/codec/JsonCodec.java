/*
 * Turns JSON text into an object of the requested class through one Gson instance that this codec
 * keeps for its whole life.
 */
package unified.json.codec;

import com.google.gson.Gson;

public class JsonCodec {

    private final Gson gson = new Gson();

    /**
     * Empty text gives null.
     */
    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
