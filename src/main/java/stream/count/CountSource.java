/*
 * Marker for count bases that spliterators take as sources, adding no members.
 */
package stream.count;

public interface CountSource extends CountBase {
}
