/*
 * An empty type with no members; ClientConfig carries one as its storage field.
 */
package unified.sdk.core;

public class Settings {
}
