/*
 * Groups Tel, Psw and Number, each a public string with plain accessors; under Gson's default
 * naming the JSON keys match these capitalized field names.
 */
package com.zl.maibao.entity.json;

public class ResetPasswordJsonEntity {

    public String Tel;
    public String Psw;
    public String Number;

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

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }
}
