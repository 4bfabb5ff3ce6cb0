/*
 * Bundles a Token with a RedEnvelopeId. No no-argument constructor is declared, so every caller
 * must supply both values when creating it.
 */
package com.zl.maibao.entity.json;

public class GetRedJsonEntity {
    public String Token;
    public String RedEnvelopeId;

    public GetRedJsonEntity(String token, String redEnvelopeId) {
        Token = token;
        RedEnvelopeId = redEnvelopeId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getRedEnvelopeId() {
        return RedEnvelopeId;
    }

    public void setRedEnvelopeId(String redEnvelopeId) {
        RedEnvelopeId = redEnvelopeId;
    }
}
