/*
 * Empty EventBus message posted once the service has stopped mining.
 */
package miner.bitcoin.events;

public class MiningStoppedEvent {
}
