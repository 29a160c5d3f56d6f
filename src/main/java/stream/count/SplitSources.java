package stream.count;

public final class SplitSources
{

    private SplitSources()
    {
    }

    /**
     * Marks a spliterator that hands on elements of type T.
     */
    public interface SplitterSource<T>
    {
    }
}
