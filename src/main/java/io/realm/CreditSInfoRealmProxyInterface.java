/*
 * Declares matching realmGet$ and realmSet$ accessor pairs, each getter returning the type its
 * setter takes, for user name, password, int id, app token, long create and update times, and an
 * isStored flag.
 */
package io.realm;

public interface CreditSInfoRealmProxyInterface {
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$userPWD();
    public void realmSet$userPWD(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$appToken();
    public void realmSet$appToken(String value);
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long value);
    public boolean realmGet$isStored();
    public void realmSet$isStored(boolean value);
}
