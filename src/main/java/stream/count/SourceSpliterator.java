package stream.count;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;

/**
 * A spliterator over the elements an iterator draws from a source of type S.
 */
public abstract class SourceSpliterator<S extends CountSource, T> implements Spliterator<T>
{

    /**
     * Hands the iterator's next element to the action; false when the iterator is exhausted.
     */
    public boolean tryAdvance(Iterator<T> it, Consumer<? super T> act)
    {
        if (!it.hasNext())
        {
            return false;
        }
        act.accept(it.next());
        return true;
    }
}
