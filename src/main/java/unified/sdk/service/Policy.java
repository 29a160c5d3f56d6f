/*
 * An empty type with no members; Router holds one as its policy.
 */
package unified.sdk.service;

public class Policy {
}
