/*
 * Empty EventBus message posted once the service enters the running state.
 */
package miner.bitcoin.events;

public class MiningStartedEvent {
}
