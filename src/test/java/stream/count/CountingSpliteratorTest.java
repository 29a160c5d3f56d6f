/*
 * Checks CountingSpliterator over a single CountElement. It yields the element once, sizes itself
 * from the element's weight, and its copy and split carry the very same condition and mapper
 * objects. The lambdas given in over fix the hooks: every element counts one, only positive
 * weights pass, and the estimate is ten times the weight.
 */
package stream.count;

import static org.junit.Assert.*;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;
import stream.CountElement;

public class CountingSpliteratorTest
{
    /**
     * Kept in fields so that assertSame can prove copies and splits reuse these exact objects.
     */
    Predicate<Splitting.SplitPredicate<CountElement, CountElement>> genCond = p -> true;
    Splitting.SplitMapper<CountElement, CountElement> splitter = e -> e;

    CountingSpliterator<CountElement> over(int weight)
    {
        return new CountingSpliterator<>(new CountElement(weight), genCond, splitter,
                e -> BigInteger.ONE, e -> e.weigh() > 0, e -> e.weigh() * 10L);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void traversesOnceAndCopiesShareSplitting()
    {
        CountingSpliterator<CountElement> s = over(3);
        List<Object> got = new ArrayList<>();
        // Weight 3 × 10 gives the estimate of 30.
        assertEquals(30, s.estimateSize());
        s.forEachRemaining(got::add);
        assertEquals(1, got.size());
        assertFalse(s.tryAdvance(got::add));
        // Once the single element has been taken, the estimate drops to 0.
        assertEquals(0, s.estimateSize());
        // copy and trySplit each return a spliterator that starts over: each estimates 30 again
        // and yields the element once more, which makes three elements in all.
        for (Object o : new Object[] {s.copy(), s.trySplit()})
        {
            CountingSpliterator<CountElement> c = (CountingSpliterator<CountElement>) o;
            assertSame(genCond, c.genCond);
            assertSame(splitter, c.splitter);
            assertEquals(30, c.estimateSize());
            assertTrue(c.tryAdvance(got::add));
        }
        assertEquals(3, got.size());
    }

    @Test
    public void filterRejectsAndForeignSourceFails()
    {
        CountingSpliterator<CountElement> s = over(0);
        // Weight 0 fails the positive-weight filter, so the action is never called.
        assertFalse(s.tryAdvance(e -> fail()));
        // newSpliterator expects a source of its own kind; a plain lambda source fails the cast.
        assertThrows(ClassCastException.class,
                () -> s.newSpliterator(() -> 1, false, null, null, null));
    }
}
