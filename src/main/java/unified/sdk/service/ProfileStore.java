/*
 * An empty type with no members; ClientConfig carries one as its profile.
 */
package unified.sdk.service;

public class ProfileStore {
}
