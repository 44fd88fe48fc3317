package app.ui.listeners;

import com.briberel.live.hd.score.football.stream.view.TwoDaySelectActivity;

import counters.AdRotationCounter;

/**
 * Shows the promo image at the counter's index and moves the index on, back to the first image
 * after the last.
 */
public final class AdRotationCallback implements Runnable {
    public final AdRotationCounter counter;
    public final TwoDaySelectActivity activity;

    public AdRotationCallback(AdRotationCounter counter, TwoDaySelectActivity activity) {
        this.counter = counter;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int[] images = activity.getAdImages();
        // images must not be empty, or the modulo below divides by zero.
        activity.getAdImage().setImageResource(images[counter.index]);
        // Wraps after the last image: with 3 images the index goes 0, 1, 2, 0.
        counter.index = (counter.index + 1) % images.length;
    }
}
