/*
 * Adds element counting to SourceSpliterator for bulk traversal up to a limit and for single-step
 * advance. totalCount keeps growing across calls, so each later forEachLimited call first takes
 * away what was already delivered. During a run, chunks holds the part not yet added to
 * totalCount, and it is moved across when it reaches Integer.MAX_VALUE or when the run ends.
 */
package stream.count;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Consumer;

public abstract class LimitedSpliterator<S extends CountSource, T> extends SourceSpliterator<S, T>
{

    /**
     * Holds the count of the current run; it is zero between calls because the finally block
     * clears it.
     */
    public long chunks;

    public BigInteger totalCount = BigInteger.ZERO;

    public static final BigInteger MAX_CHUNK = BigInteger.valueOf(Integer.MAX_VALUE);

    public boolean singleStep;

    /**
     * Feeds elements to the action until the limit, less the elements already
     * counted, is reached. Elements are counted in a long and moved into
     * totalCount in chunks of Integer.MAX_VALUE.
     */
    public void forEachLimited(Iterator<T> iterator, Consumer<? super T> action, BigInteger limit)
    {
        // A limit of 10 with 4 already counted leaves 6 to deliver; a limit already reached gives
        // max of 0 or less, so nothing is read.
        if (totalCount.signum() > 0)
        {
            limit = limit.subtract(totalCount);
        }
        int max;
        boolean doBig;
        // At or above MAX_CHUNK the limit won't fit the int max, so doBig keeps the loop going
        // until rollovers bring the remainder below MAX_CHUNK.
        if (limit.compareTo(MAX_CHUNK) >= 0)
        {
            max = 0;
            doBig = true;

        }
        else
        {
            max = limit.intValue();
            doBig = false;
        }
        try
        {
            // The loop ends on the limit or on NoSuchElementException from next(); hasNext() is
            // never called.
            while (doBig || (chunks < max))
            {
                T n;
                try
                {
                    n = iterator.next();
                    chunks++;
                    if (chunks == Integer.MAX_VALUE)
                    {
                        chunks = 0;
                        totalCount = totalCount.add(MAX_CHUNK);
                        limit = limit.subtract(MAX_CHUNK);
                        if (limit.compareTo(MAX_CHUNK) < 0)
                        {
                            max = limit.intValue();
                            doBig = false;
                        }
                    }
                }
                catch (NoSuchElementException ex)
                {
                    break;
                }
                action.accept(n);

            }
        }
        finally
        {
            // Runs even when action throws, so every element taken from the iterator, including
            // the one it was handed, stays counted.
            if (chunks != 0)
            {
                totalCount = totalCount.add(BigInteger.valueOf(chunks));
                chunks = 0;
            }
        }
    }

    @Override
    public boolean tryAdvance(Iterator<T> it, Consumer<? super T> act)
    {
        // With singleStep each delivered element adds one to totalCount; otherwise
        // SourceSpliterator's tryAdvance runs and nothing is counted here.
        if (singleStep)
        {
            T t;
            try
            {
                t = it.next();
                totalCount = totalCount.add(BigInteger.ONE);
            }
            catch (NoSuchElementException ex)
            {
                return false;
            }
            act.accept(t);
            return true;
        }
        else
        {
            return super.tryAdvance(it, act);
        }

    }

}
