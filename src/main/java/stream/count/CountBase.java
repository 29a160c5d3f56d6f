package stream.count;

/**
 * Anything counted has a weight.
 */
public interface CountBase
{
    int weigh();
}
