/*
 * An empty type with no members; Session and its builder hold one as credentials.
 */
package unified.sdk.vpn.transport.credentials;

public class Credentials {
}
