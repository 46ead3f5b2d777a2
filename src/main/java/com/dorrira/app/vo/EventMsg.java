/*
 * Carries a string flag naming where a message came from, plus an optional payload object that the
 * one-argument constructor leaves null.
 */
package com.dorrira.app.vo;

public class EventMsg {

//    消息来源
    private String flag;
    private Object o;

    public EventMsg(String flag){
        this.flag = flag;
    }
    public EventMsg(String flag,Object o){
        this.flag = flag;
        this.o = o;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public Object getO() {
        return o;
    }

    public void setO(Object o) {
        this.o = o;
    }
}
