/*
 * Checks the arithmetic CountProduct builds on its children. The count is the product of the
 * counts of counted children, the weight is the sum of every child's weight, and compareCount
 * ranks products first by whether they are counted and then by count. Both helpers build anonymous
 * instances with fixed answers, so getCount, weigh and compareCount are the only behaviour under
 * test that comes from CountProduct itself.
 */
package stream.count;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import org.junit.Test;

public class CountProductTest
{
    static CountNode node(Integer count, int weight)
    {
        return new CountNode()
        {
            public boolean hasCount() { return count != null; }
            // With a null count the unboxing here throws, so the product has to check hasCount
            // before calling getCount.
            public BigInteger getCount() { return BigInteger.valueOf(count); }
            public int weigh() { return weight; }
        };
    }

    static CountProduct product(boolean counted, CountNode... kids)
    {
        return new CountProduct()
        {
            public boolean isUnbounded() { return false; }
            public Integer getWeight() { return null; }
            public boolean isEmpty() { return kids.length == 0; }
            public CountNode getChild(int idx) { return kids[idx]; }
            public boolean isCounted() { return counted; }
            public int childCount() { return kids.length; }
            public boolean hasCount() { return counted; }
        };
    }

    @Test
    public void productCountsWeighsAndCompares()
    {
        CountProduct p = product(true, node(2, 1), node(3, 4), node(null, 5));
        // The child with a null count is skipped, so the count is 2 × 3 = 6, while the weight
        // takes all three children: 1 + 4 + 5 = 10.
        assertEquals(BigInteger.valueOf(6), p.getCount());
        assertEquals(10, p.weigh());
        // A product with no children counts as 1, the empty product.
        assertEquals(BigInteger.ONE, product(true).getCount());
        // An uncounted product ranks below a counted one.
        assertEquals(-1, product(false).compareCount(p));
    }

    @Test
    public void compareCountBranches()
    {
        CountProduct big = product(true, node(7, 0));
        // Two uncounted products compare equal whatever their children are.
        assertEquals(0, product(false).compareCount(product(false, node(2, 0))));
        assertEquals(1, big.compareCount(product(false)));
        // Both products are counted, so their counts decide: 7 against 2 gives 1.
        assertEquals(1, big.compareCount(product(true, node(2, 0))));
    }
}
