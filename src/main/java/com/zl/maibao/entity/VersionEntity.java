/*
 * Holds two version strings, one for Android and one for iOS, each with a plain getter and setter
 * and no parsing or comparison.
 */
package com.zl.maibao.entity;

public class VersionEntity {

    public String Android;
    public String Ios;

    public String getAndroid() {
        return Android;
    }

    public void setAndroid(String Android) {
        this.Android = Android;
    }

    public String getIos() {
        return Ios;
    }

    public void setIos(String Ios) {
        this.Ios = Ios;
    }
}
