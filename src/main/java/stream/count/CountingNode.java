/*
 * Joins CountNode and CountNodeFace, taking isFinite from the CountNode side.
 */
package stream.count;

import stream.count.Counting.CountNodeFace;

public interface CountingNode extends CountNode, CountNodeFace
{

    @Override
    public default boolean isFinite()
    {
        return CountNode.super.isFinite();
    }

}
