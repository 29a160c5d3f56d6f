package unified.sdk.service;

import com.anchorfree.sdk.SessionConfig;

/**
 * The transport part of the start arguments, read from JSON.
 */
public class TransportHolder {
    public SessionConfig config;
}
