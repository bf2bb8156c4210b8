/*
 * Shared constants: the payout minimum, the Gwei-to-ETH factor, and per-second mining rates, with
 * premium at five times the free rate.
 */
package miner.bitcoin.utils;

public class AppConfig {
    public static final double minPayout = 0.05;
    public static final double ethPerGwei = 0.000000001;
    public static final double miningPerSecond = 0.000001;
    public static final double premiumMiningPerSecond = 5 * miningPerSecond;

    public static double offerBonusGwei() {
        return 10000;
    }
}
