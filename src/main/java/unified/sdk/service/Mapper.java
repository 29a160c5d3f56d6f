/*
 * An empty type with no members; SessionPipeline holds one as its mapper.
 */
package unified.sdk.service;

public class Mapper {
}
