/*
 * Holds Tel and Psw, which are set through the constructor, plus an InvitationCode that stays null
 * unless its setter is called.
 */
package com.zl.maibao.entity.json;

public class LoginEntity {

    public String Tel;
    public String Psw;
    public String InvitationCode;

    public LoginEntity(String tel, String psw) {
        Tel = tel;
        Psw = psw;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getPsw() {
        return Psw;
    }

    public void setPsw(String psw) {
        Psw = psw;
    }

    public String getInvitationCode() {
        return InvitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        InvitationCode = invitationCode;
    }

    /**
     * Renders all three fields as brace-wrapped name='value' pairs; a field never set prints as
     * the text null, e.g. InvitationCode='null'.
     */
    @Override
    public String toString() {
        return "{" +
                "Tel='" + Tel + '\'' +
                ", Psw='" + Psw + '\'' +
                ", InvitationCode='" + InvitationCode + '\'' +
                '}';
    }
}
