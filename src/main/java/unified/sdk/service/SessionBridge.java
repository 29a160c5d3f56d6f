/*
 * An empty type; the pipeline, fetcher, watcher, starter and client config each hold one as their
 * bridge.
 */
package unified.sdk.service;

public class SessionBridge {
}
