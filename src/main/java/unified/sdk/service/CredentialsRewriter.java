/*
 * Rewrites a session config string by applying the JSON array of rules given at construction
 * through JsonRewriter. When that rule string is empty or any step throws, it returns the input
 * config unchanged.
 */
package unified.sdk.service;

import unified.sdk.core.JsonRewriter;
import unified.sdk.core.logging.Logger;
import unified.sdk.vpn.transport.credentials.Credentials;

import android.text.TextUtils;

import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.SessionConfig;

import org.json.JSONArray;

public class CredentialsRewriter implements HydraCredentialsSource.AUZ_2 {

    public final Logger logger;
    public final String configJson;

    public CredentialsRewriter(Logger logger, String configJson) {
        this.logger = logger;
        this.configJson = configJson;
    }

    @Override
    public String aux(Credentials credentials, String configData, ConnectParams connectParams, SessionConfig sessionConfig) {
        try {
            if (!TextUtils.isEmpty(configJson)) {
                JSONArray config = new JSONArray(configJson);
                JsonRewriter jsonRewriter = new JsonRewriter(configData);
                jsonRewriter.apply(config);
                return jsonRewriter.build();
            }
        } catch (Throwable e) {
            // Any Throwable is logged with an empty message, then control falls through so the
            // caller still gets the original configData.
            logger.error(e, "");
        }
        return configData;
    }
}
