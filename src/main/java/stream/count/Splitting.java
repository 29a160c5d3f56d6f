/*
 * Holds two marker interfaces that add nothing to BiPredicate and Function, and SplitterBase, an
 * abstract spliterator over a single CountSource element. SplitterBase hands the element on at
 * most once, through tryAdvance, and only if its filter accepts it. Subclasses supply
 * newSpliterator, which copy uses to build a new instance from the stored element, flag and
 * functions.
 */
package stream.count;

import java.math.BigInteger;
import java.util.Spliterator;
import java.util.function.BiPredicate;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;

public final class Splitting
{

    private Splitting()
    {
    }

    public interface SplitPredicate<T, U> extends BiPredicate<T, U>
    {
    }

    public interface SplitMapper<T, U> extends Function<T, U>
    {
    }

    /**
     * A spliterator over one element, handed on once if the filter accepts it. The sizer
     * estimates its size; genCond and splitter are kept for subclasses and their copies.
     */
    public abstract static class SplitterBase<T extends CountSource> implements Spliterator<T>
    {
        protected final Predicate<SplitPredicate<T, T>> genCond;

        protected final SplitMapper<T, T> splitter;

        private final T element;

        private final boolean parallel;

        private final Function<T, BigInteger> counter;

        private final Predicate<T> filter;

        private final ToLongFunction<T> sizer;

        /**
         * True once the element was offered to the filter.
         */
        private boolean done;

        protected SplitterBase(T element, Predicate<SplitPredicate<T, T>> genCond,
                SplitMapper<T, T> splitter, Function<T, BigInteger> counter, Predicate<T> filter,
                ToLongFunction<T> sizer)
        {
            // Defaults: not parallel and not yet consumed.
            this(element, genCond, splitter, false, false, counter, filter, sizer);
        }

        protected SplitterBase(T element, Predicate<SplitPredicate<T, T>> genCond,
                SplitMapper<T, T> splitter, boolean parallel, boolean done,
                Function<T, BigInteger> counter, Predicate<T> filter, ToLongFunction<T> sizer)
        {
            this.element = element;
            this.genCond = genCond;
            this.splitter = splitter;
            this.parallel = parallel;
            this.done = done;
            this.counter = counter;
            this.filter = filter;
            this.sizer = sizer;
        }

        public abstract SplitterBase<T> newSpliterator(CountSource source, boolean parallel,
                Function<T, BigInteger> counter, Predicate<T> filter, ToLongFunction<T> sizer);

        /**
         * A fresh spliterator over the same element, with the same flag and functions.
         */
        public SplitterBase<T> copy()
        {
            // The done state is not passed on, so whether a copy starts unconsumed rests on
            // newSpliterator.
            return newSpliterator(element, parallel, counter, filter, sizer);
        }

        @Override
        public boolean tryAdvance(Consumer<? super T> action)
        {
            if (done)
            {
                return false;
            }
            // Set before filtering, so a rejected element is never offered again. With a filter
            // that refuses it, the first call returns false, and so does every later one.
            done = true;
            if (!filter.test(element))
            {
                return false;
            }
            action.accept(element);
            return true;
        }

        @Override
        public long estimateSize()
        {
            // Once the element has been offered the size is 0; before that, the sizer's value for
            // the element is returned as is.
            return done ? 0 : sizer.applyAsLong(element);
        }

        @Override
        public int characteristics()
        {
            // Only IMMUTABLE is reported, not SIZED, so stream code does not treat estimateSize as
            // an exact count.
            return IMMUTABLE;
        }
    }
}
