/*
 * An empty type with no members; ClientConfig carries one as its scheduler.
 */
package unified.sdk.core.config;

public class Scheduler {
}
