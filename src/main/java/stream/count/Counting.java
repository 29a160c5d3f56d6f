package stream.count;

import java.math.BigInteger;

/**
 * The faces of a counted thing.
 */
public final class Counting
{

    private Counting()
    {
    }

    /**
     * Something that may have a count. It is finite when it has one.
     */
    public interface Countable
    {
        boolean hasCount();

        BigInteger getCount();

        default boolean isFinite()
        {
            return hasCount();
        }
    }

    /**
     * A countable made of countable children.
     */
    public interface CountLeaf extends Countable
    {
        int childCount();

        Countable getCountable(int idx);
    }

    /**
     * A node seen only as finite or not.
     */
    public interface CountNodeFace
    {
        boolean isFinite();
    }
}
