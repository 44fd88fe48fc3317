package counters;

/** Index of the promo image shown next. */
public final class AdRotationCounter {
    /**
     * Starts at 0, the first image. AdRotationCallback keeps it below the image count.
     */
    public int index;
}
