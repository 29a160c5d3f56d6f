package stream;

import stream.count.CountSource;

/**
 * A counted element of a given weight.
 */
public class CountElement implements CountSource
{
    private final int weight;

    public CountElement(int weight)
    {
        this.weight = weight;
    }

    @Override
    public int weigh()
    {
        return weight;
    }
}
