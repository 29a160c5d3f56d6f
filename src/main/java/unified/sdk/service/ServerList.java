/*
 * An empty type with no members; ServerFetcher holds one as its server list.
 */
package unified.sdk.service;

public class ServerList {
}
