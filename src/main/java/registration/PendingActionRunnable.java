/*
 * Runnable that carries one transaction entry; TransactionResultHandler builds one per completed
 * entry and posts it only after that batch's events are dispatched.
 */
package registration;

import java.util.Objects;

import data.Snapshot;

public final class PendingActionRunnable implements Runnable {
    public final TransactionStore.Entry entry;

    public PendingActionRunnable(TransactionStore.Entry entry, Snapshot snapshot) {
        this.entry = entry;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(this.entry);
        throw null;
    }
}
