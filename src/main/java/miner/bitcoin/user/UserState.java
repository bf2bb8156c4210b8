/*
 * Plain mutable record serialized to JSON by App; addBalance narrows the double amount into the
 * float balance.
 */
package miner.bitcoin.user;

public class UserState {
    public float balance;
    public float unrealBalance;
    public long unrealBalanceTime;
    public long lastRestartTime;
    public String wallet;
    public boolean demoPremium;
    public boolean privacyAgreed;

    public void addBalance(double amount) {
        balance += amount;
    }
}
