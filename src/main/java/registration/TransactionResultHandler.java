/*
 * Handles the server's answer to a batch of queued transaction entries for one path. onResult
 * turns the status and reason into an error and logs the outcome. On success it completes each
 * entry's write and collects the resulting events. It also queues a PendingActionRunnable per
 * entry, then re-sends ready work from the queue and prunes it. The events are dispatched before
 * any queued runnable is posted. On failure it moves every entry to a new status and asks the
 * store to retry the path.
 */
package registration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import callback.ResultCallback;
import data.Reference;
import data.ResultError;
import data.Snapshot;
import events.CacheKeyFactory;
import node.NodeWrapper;
import util.PathTree;

public final class TransactionResultHandler implements ResultCallback {
    public final TransactionStore store;
    public final RequestKey path;
    public final List entries;
    public final TransactionStore eventStore;

    @Override
    public final void onResult(String status, String reason) {
        // A null error is the only signal of success; everything after the first branch is failure
        // handling.
        ResultError error = TransactionStore.toError(status, reason);
        TransactionStore.logOutcome(this.store, "Transaction", this.path, error);
        ArrayList events = new ArrayList();
        // No error reported: complete every entry and queue its pending action
        if (error == null) {
            ArrayList pendingActions = new ArrayList();
            for (TransactionStore.Entry entry : (List<TransactionStore.Entry>) this.entries) {
                // Entries are marked before their writes are completed, so the later queue passes
                // see them in their new state.
                entry.status = 4;
                TransactionStore transactionStore = this.store;
                // Completing each write yields the events it produces; they are gathered here and
                // dispatched together later.
                events.addAll(transactionStore.operations.complete(entry.writeId, false, false, transactionStore.timeSource));
                pendingActions.add(new PendingActionRunnable(entry, new Snapshot(new Reference(this.eventStore, null), NodeWrapper.of(null))));
                this.store.removeRegistration(new ValueEventRegistration(this.store, null, CacheKeyFactory.create(null)));
            }
            // The subtree under this path is sent first, then the whole queue, and only then is
            // the queue pruned, so pruning cannot drop entries that the sends still need.
            this.store.sendReady(this.store.queue.subtree(this.path));
            TransactionStore transactionStore2 = this.store;
            PathTree<List<TransactionStore.Entry>> queue = transactionStore2.queue;
            transactionStore2.sendReady(queue);
            transactionStore2.prune(queue);
            // Events go out before the pending runnables are posted, so listeners see the new data
            // before those actions run.
            this.eventStore.dispatchEvents(events);
            for (int i = 0; i < pendingActions.size(); i++) {
                this.store.post((Runnable) pendingActions.get(i));
            }
            return;
        }
        // Code -1 splits entries: those already at status 5 go to 6 and all others go to 2; any
        // other error code moves every entry to 6.
        if (error.code == -1) {
            for (TransactionStore.Entry entry : (List<TransactionStore.Entry>) this.entries) {
                if (entry.status == 5) {
                    entry.status = 6;
                } else {
                    entry.status = 2;
                }
            }
        } else {
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                ((TransactionStore.Entry) it.next()).status = 6;
            }
        }
        // Both failure branches end here, so the path is retried whatever status the entries were
        // given.
        this.store.retry(this.path);
    }

    public TransactionResultHandler(TransactionStore store, RequestKey path, List entries, TransactionStore eventStore) {
        this.store = store;
        this.path = path;
        this.entries = entries;
        this.eventStore = eventStore;
    }
}
