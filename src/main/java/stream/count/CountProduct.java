/*
 * Combines child count nodes into one product: its count multiplies the children's counts, its
 * weight sums theirs, and products compare by count.
 */
package stream.count;

import stream.count.Counting.Countable;
import stream.count.Counting.CountLeaf;

import java.math.BigInteger;

public interface CountProduct extends CountBase, CountLeaf {

    boolean isUnbounded();

    Integer getWeight();

    /**
     * Adds weigh() of each child from index 0 to childCount()-1, so a product with no children
     * weighs 0.
     */
    @Override
    default int weigh()
    {
        int cnt = childCount();
        int acc = 0;
        for (int i = 0; i<cnt; i++ )
        {
            acc += getChild(i).weigh();
        }
        return acc;
    }

    boolean isEmpty();

    CountNode getChild(int idx);

    @Override
    default Countable getCountable(int idx)
    {
        return getChild(idx);
    }

    /**
     * Orders by count, with a missing count ranking below any present one: neither counted gives
     * 0, and only the argument counted gives -1.
     */
    default int compareCount(CountProduct countProd)
    {
        if (!this.hasCount())
        {
            return countProd.hasCount()? -1:0;
        }
        if (!countProd.hasCount())
        {
            return 1;
        }
        return getCount().compareTo(countProd.getCount());
    }
    
    boolean isCounted();

    /**
     * Product of the counts of all children that have a count.
     */
    @Override
    default BigInteger getCount()
    {
        // With no children, or none counted, the result stays ONE; children counting 2, none and 3
        // give 6.
        BigInteger r = BigInteger.ONE;
        int cs = childCount();
        if (cs > 0)
        {
            for (int i = 0; i < cs; i++)
            {
                if (getChild(i).hasCount())
                {
                    r = r.multiply(getChild(i).getCount());
                }
            }
        }
        return r;
    }
}
