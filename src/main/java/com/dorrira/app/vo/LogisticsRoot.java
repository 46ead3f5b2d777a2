/*
 * Holds one tracking answer as two separate parts: a message part with name, expressId, status and
 * a list of timed entries, and a shipping part with four receiver address strings. Nothing here
 * links the two parts or checks them against each other. Each part is null until its setter runs,
 * so a reader checks both before use. Every getter returns the stored reference, so changes made
 * to a returned list show up in the bean.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * The tracking of an order's parcel (order/express/message). status 1 collected, 3 signed,
 * 4 problem, else in transit.
 */
public class LogisticsRoot {

    /**
     * Null until set, so reading the timeline takes three steps: messageDO, then
     * getExpressDetailsList(), then each entry, with a null check at each of the first two steps.
     */
    private MessageDOBean messageDO;
    private OrderShippingDOBean orderShippingDO;

    public MessageDOBean getMessageDO() {
        return messageDO;
    }

    public void setMessageDO(MessageDOBean messageDO) {
        this.messageDO = messageDO;
    }

    public OrderShippingDOBean getOrderShippingDO() {
        return orderShippingDO;
    }

    public void setOrderShippingDO(OrderShippingDOBean orderShippingDO) {
        this.orderShippingDO = orderShippingDO;
    }

    public static class MessageDOBean {

        private String name;
        private String expressId;
        /**
         * An int, so a status that was never set reads as 0, the same as a received 0.
         */
        private int status;
        /**
         * Entries keep the order in which they were set; no sorting by timeDate or timeClock
         * happens here.
         */
        private List<ExpressDetailsListBean> expressDetailsList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExpressId() {
            return expressId;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<ExpressDetailsListBean> getExpressDetailsList() {
            return expressDetailsList;
        }

        public void setExpressDetailsList(List<ExpressDetailsListBean> expressDetailsList) {
            this.expressDetailsList = expressDetailsList;
        }

        public static class ExpressDetailsListBean {

            /**
             * Date and clock are two separate strings with no parsing here, so a caller that shows
             * one moment joins the two strings itself.
             */
            private String timeDate;
            private String timeClock;
            private String message;

            public String getTimeDate() {
                return timeDate;
            }

            public void setTimeDate(String timeDate) {
                this.timeDate = timeDate;
            }

            public String getTimeClock() {
                return timeClock;
            }

            public void setTimeClock(String timeClock) {
                this.timeClock = timeClock;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }

    public static class OrderShippingDOBean {

        /**
         * No combined address is stored; a caller joins the four strings itself, and any one of
         * them may be null.
         */
        private String receiverProvince;
        private String receiverCity;
        private String receiverCounty;
        private String receiverAddress;

        public String getReceiverProvince() {
            return receiverProvince;
        }

        public void setReceiverProvince(String receiverProvince) {
            this.receiverProvince = receiverProvince;
        }

        public String getReceiverCity() {
            return receiverCity;
        }

        public void setReceiverCity(String receiverCity) {
            this.receiverCity = receiverCity;
        }

        public String getReceiverCounty() {
            return receiverCounty;
        }

        public void setReceiverCounty(String receiverCounty) {
            this.receiverCounty = receiverCounty;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }
    }
}
