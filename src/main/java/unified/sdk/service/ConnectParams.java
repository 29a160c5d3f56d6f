/*
 * An empty type with no fields or methods.
 */
package unified.sdk.service;

public class ConnectParams {
}
