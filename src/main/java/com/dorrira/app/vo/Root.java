package com.dorrira.app.vo;

/**
 * Response envelope: code 0 means success, msg is the server's message and data keeps the
 * raw JSON text of the data field, for parsing into the screen's own bean.
 */
public class Root {

    private int code;
    private String msg;
    private String data;

    public Root(){
    }

    public Root(int code,String msg){
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
