/*
 * Pairs an InvitationCode with a Token in two public string fields; with field-based serialization
 * such as Gson's default, the JSON keys are exactly these capitalized names.
 */
package com.zl.maibao.entity.json;

public class BindCodeJsonEntity {
    public String InvitationCode;
    public String Token;

    public String getInvitationCode() {
        return InvitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        InvitationCode = invitationCode;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}
