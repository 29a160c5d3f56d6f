/*
 * An empty type with no members; its only shown use is as the argument to ClientApi.execute.
 */
package unified.sdk.service;

public class ResetRequest {
}
