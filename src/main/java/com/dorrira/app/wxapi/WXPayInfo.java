/*
 * Holds WeChat app-pay parameters nested two levels deep, matching the answer's JSON shape so that
 * fastjson can fill them directly. The outer and middle beans only wrap MsgBean, which carries the
 * signed fields needed to start a payment. Each field keeps what its setter received.
 */
package com.dorrira.app.wxapi;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * WeChat app-pay parameters in the shape {result:{msg:{appid, partnerid, prepayid, package,
 * noncestr, timestamp, sign}}}.
 */
public class WXPayInfo {

    /**
     * Null until set, and likewise msg inside it, so reading getResult().getMsg() needs null
     * checks at both levels.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private MsgBean msg;

        public MsgBean getMsg() {
            return msg;
        }

        public void setMsg(MsgBean msg) {
            this.msg = msg;
        }

        public static class MsgBean {

            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * package is a Java keyword and cannot name a field. The fastjson annotation maps the
             * JSON key package to packageX both when reading and when writing.
             */
            @JSONField(name = "package")
            private String packageX;
            private String noncestr;
            /**
             * A long here, while WxPayRoot keeps its timestamp as a string. Code that moves values
             * between the two shapes must convert them.
             */
            private long timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
