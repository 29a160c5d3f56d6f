package app.vpn.cloud;

import java.util.HashMap;

/**
 * A Gson type token that captures HashMap<String, String>; the prefs argument is ignored.
 */
public class StringMapRequest extends com.google.gson.reflect.TypeToken<HashMap<String, String>> {

    public StringMapRequest(CloudPrefs prefs) {
    }
}
