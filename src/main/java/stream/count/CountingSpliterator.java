/*
 * Spliterator over CountElement values that hands its generation condition, split mapper, counter,
 * filter and sizer to SplitterBase. When SplitterBase asks for a spliterator over a new source, it
 * builds another CountingSpliterator that keeps this one's condition and mapper.
 */
package stream.count;

import stream.CountElement;

import java.math.BigInteger;
import java.util.Spliterator;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;

public class CountingSpliterator<T extends CountElement> extends Splitting.SplitterBase
        implements SplitSources.SplitterSource<T>
{

    public CountingSpliterator(T element,
            Predicate<Splitting.SplitPredicate<T, T>> genCond,
            Splitting.SplitMapper<T, T> splitter, Function<T, BigInteger> counter,
            Predicate<T> filter, ToLongFunction<T> sizer)
    {
        super(element, genCond, splitter, counter, filter, sizer);
    }

    public CountingSpliterator(T element,
            Predicate<Splitting.SplitPredicate<T, T>> genCond,
            Splitting.SplitMapper<T, T> splitter, boolean parallel,
            Function<T, BigInteger> counter, Predicate<T> filter,
            ToLongFunction<T> sizer)
    {
        // Passes the parallel choice and a fixed false on to SplitterBase, which the shorter
        // constructor leaves to SplitterBase's own choice.
        super(element, genCond, splitter, parallel, false, counter, filter, sizer);
    }

    @Override
    public Splitting.SplitterBase copy()
    {
        return (CountingSpliterator) super.copy(); 
    }

    @Override
    public Spliterator trySplit()
    {
        return (CountingSpliterator) super.copy(); 
    }

    @Override
    public Splitting.SplitterBase newSpliterator(CountSource source,
            boolean parallel, Function counter, Predicate filter, ToLongFunction sizer)
    {
        // The source must be a CountElement, or this cast throws ClassCastException; genCond and
        // splitter carry over from this instance, and parallel, counter, filter and sizer come
        // from the arguments.
        CountElement ce = (CountElement) source;
        return new CountingSpliterator<>(ce, genCond, 
                splitter, parallel, counter, filter, sizer);
    }
}
