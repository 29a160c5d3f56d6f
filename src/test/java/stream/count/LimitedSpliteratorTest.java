/*
 * Checks the counting in LimitedSpliterator through Limited, a subclass that reads from an
 * iterator over 0 to n-1. forEachLimited takes elements until totalCount reaches the given limit,
 * so the limit is a running total across calls, not an amount per call. tryAdvance adds to the
 * count only while singleStep is set.
 */
package stream.count;

import static org.junit.Assert.*;

import java.math.BigInteger;
import java.util.*;
import java.util.function.Consumer;
import java.util.stream.IntStream;
import org.junit.Test;
import stream.CountElement;

public class LimitedSpliteratorTest
{
    static class Limited extends LimitedSpliterator<CountElement, Integer>
    {
        final Iterator<Integer> it;

        /**
         * The iterator is created once and shared by every call, so each call picks up where the
         * last one stopped.
         */
        Limited(int n) { it = IntStream.range(0, n).boxed().iterator(); }
        public boolean tryAdvance(Consumer<? super Integer> a) { return tryAdvance(it, a); }
        public Spliterator<Integer> trySplit() { return null; }
        public long estimateSize() { return Long.MAX_VALUE; }
        public int characteristics() { return 0; }
    }

    @Test
    public void forEachLimitedTakesWhatTheLimitLeaves()
    {
        Limited s = new Limited(20);
        List<Integer> got = new ArrayList<>();
        // A limit of 4 takes 0–3; the next limit of 10 takes six more to reach a total of 10; a
        // third call with 10 finds the limit already met and takes nothing.
        s.forEachLimited(s.it, got::add, BigInteger.valueOf(4));
        s.forEachLimited(s.it, got::add, BigInteger.TEN);
        assertEquals(10, got.size());
        s.forEachLimited(s.it, got::add, BigInteger.TEN);
        assertEquals(10, got.size());
        assertEquals(BigInteger.TEN, s.totalCount);
        // The limit is far above what remains, so taking stops at the end of the iterator, with a
        // total of 20.
        s.forEachLimited(s.it, got::add, BigInteger.valueOf(Long.MAX_VALUE));
        assertEquals(20, got.size());
        assertEquals(BigInteger.valueOf(20), s.totalCount);
    }

    @Test
    public void countStaysRightWhenActionThrows()
    {
        Limited s = new Limited(5);
        // The action throws on element 2, after 0, 1 and 2 have been taken, so totalCount still
        // ends at 3 and chunks stays 0.
        assertThrows(IllegalStateException.class, () -> s.forEachLimited(s.it,
                i -> { if (i == 2) throw new IllegalStateException(); }, BigInteger.TEN));
        assertEquals(BigInteger.valueOf(3), s.totalCount);
        assertEquals(0, s.chunks);
    }

    @Test
    public void tryAdvanceCountsOnlyInSingleStep()
    {
        Limited s = new Limited(3);
        List<Integer> got = new ArrayList<>();
        // This first call yields 0 without counting it; the two single-step calls that follow
        // count 1 and 2, giving a total of 2.
        assertTrue(s.tryAdvance(got::add));
        s.singleStep = true;
        while (s.tryAdvance(got::add)) { }
        assertEquals(Arrays.asList(0, 1, 2), got);
        assertEquals(BigInteger.valueOf(2), s.totalCount);
        s.singleStep = false;
        // The iterator is exhausted, so the call fails whatever the mode.
        assertFalse(s.tryAdvance(got::add));
    }
}
