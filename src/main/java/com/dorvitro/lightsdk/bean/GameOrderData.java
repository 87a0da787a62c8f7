/*
 * Holds a purchase amount as a double and a free-form extra string; the tests expect money 6 to
 * reach the billing order as amount 6.
 */
package com.dorvitro.lightsdk.bean;

/**
 * 游戏订单数据
 */
public class GameOrderData {

    private double money;
    private String extraData;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }
}
