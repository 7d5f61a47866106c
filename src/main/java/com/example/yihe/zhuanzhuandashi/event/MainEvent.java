/*
 * Immutable bundle of six order values fixed in the constructor: type, money, payType, goodsId,
 * goodsName and goodsNumber. Money stays text, so it is never rounded or parsed here, and
 * goodsNumber is a plain int with no range check. The constructor stores arguments as given, nulls
 * included.
 */
package com.example.yihe.zhuanzhuandashi.event;

public class MainEvent extends BaseEvent {
    private final String type;
    private final String money;
    private final String payType;
    private final String goodsId;
    private final String goodsName;
    private final int goodsNumber;

    public MainEvent(String type, String money, String payType, String goodsId, String goodsName, int goodsNumber) {
        this.type = type;
        this.money = money;
        this.payType = payType;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsNumber = goodsNumber;
    }

    public String getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getPayType() {
        return payType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNumber() {
        return goodsNumber;
    }
}
