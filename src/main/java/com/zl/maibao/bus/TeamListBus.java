/*
 * Carries two team counts as strings, both set in the constructor; there are no setters and no
 * parsing or null check.
 */
package com.zl.maibao.bus;

/**
 * <p>
 * 描述：团队人数（直推、二代）
 */
public class TeamListBus {
    public String count1;
    public String count2;

    public TeamListBus(String count1, String count2) {
        this.count1 = count1;
        this.count2 = count2;
    }

    public String getCount1() {
        return count1;
    }

    public String getCount2() {
        return count2;
    }
}
