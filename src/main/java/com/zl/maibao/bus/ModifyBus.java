/*
 * Carries a profile change whose kind is fixed in the constructor.
 */
package com.zl.maibao.bus;

/**
 * <p>
 * 描述：修改个人资料（type 0 昵称，1 手机号，2 性别）
 */
public class ModifyBus {
    public int type;
    /**
     * name and phone start null and are filled only through the setters after construction.
     */
    public String name;
    public String phone;

    public ModifyBus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
