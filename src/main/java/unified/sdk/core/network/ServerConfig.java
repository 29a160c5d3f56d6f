/*
 * An empty type with no members; ServerFetcher holds one next to its server list.
 */
package unified.sdk.core.network;

public class ServerConfig {
}
