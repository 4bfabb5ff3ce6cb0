/*
 * Tracks a selection summary: whether everything is selected, whether it belongs to the shopping
 * cart, how many items are picked and their total price, with package-private fields reached
 * through accessors.
 */
package com.zl.maibao.entity;

/**
 * <p>
 * 描述：所有选择对象
 */
public class AllSelectEntity {
    boolean isAllSelected;
    boolean isShopCart;
    int selectNum;
    /**
     * A double total, so a sum such as 0.1 + 0.2 is stored as 0.30000000000000004 unless formatted
     * before display.
     */
    double sumPrice;

    public boolean isAllSelected() {
        return isAllSelected;
    }

    public void setAllSelected(boolean allSelected) {
        isAllSelected = allSelected;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }

    public boolean isShopCart() {
        return isShopCart;
    }

    public void setShopCart(boolean shopCart) {
        isShopCart = shopCart;
    }
}
