/*
 * An empty type with no members; Router holds one as its validator.
 */
package unified.sdk.service;

public class Validator {
}
