/*
 * Returns a random 64-bit value as unsigned hex, without leading zeros.
 */
package miner.bitcoin.utils;

import java.security.SecureRandom;

public class IdGenerator {
    public static String transactionId() {
        return Long.toHexString(new SecureRandom().nextLong());
    }
}
