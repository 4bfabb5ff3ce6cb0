/*
 * Builds the registration body in one step: the constructor sets all five fields, and the class
 * has no setters.
 */
package com.zl.maibao.entity.json;

/**
 * <p>
 * 描述：注册
 */
public class RegisterEntity {
    public String Tel;
    public String Psw;
    public String InvitationCode;
    public String Number;
    public String Name;

    public RegisterEntity(String tel, String psw, String invitationCode, String number, String name) {
        Tel = tel;
        Psw = psw;
        InvitationCode = invitationCode;
        Number = number;
        Name = name;
    }
}
