/*
 * Empty EventBus message posted after each balance change; receivers re-read UserState.
 */
package miner.bitcoin.events;

public class BalanceEvent {
}
