/*
 * Stand-in for ObjectBox (native library not available on every machine), keeping objects in
 * memory: handed to each Cursor; the store's lock and BoxStore.runInTx do the transaction work.
 */
package io.objectbox;

public class Transaction {
    Transaction() {
    }
}
