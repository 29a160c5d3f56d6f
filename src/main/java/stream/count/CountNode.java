/*
 * Marks a node that is both countable and a count base, adding nothing.
 */
package stream.count;

import stream.count.Counting.Countable;

public interface CountNode extends Countable, CountBase
{
}
