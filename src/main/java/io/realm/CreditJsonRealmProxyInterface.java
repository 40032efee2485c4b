/*
 * Declares matching realmGet$ and realmSet$ accessor pairs for a record's data string, int id,
 * long update and creation times, and user name.
 */
package io.realm;

public interface CreditJsonRealmProxyInterface {
    public String realmGet$data();
    public void realmSet$data(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long value);
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
}
