/*
 * Gathers a payment request's values through setters. These are phone, email, firstname, amount,
 * product_info, surl and furl, txnid, key, hash, service_provider and payu_gateway_url. No getters
 * exist, so the values are read back only by code that reads fields through reflection.
 */
package com.app.EdugorillaTest1.Modals;

public class PaymentRequestModal {
    private String phone;
    private String service_provider;
    private String payu_gateway_url;
    private double amount;
    private String email;
    private String product_info;
    private String surl;
    private String firstname;
    private String hash;
    private String key;
    private String furl;
    private String txnid;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setService_provider(String service_provider) {
        this.service_provider = service_provider;
    }

    public void setPayu_gateway_url(String payu_gateway_url) {
        this.payu_gateway_url = payu_gateway_url;
    }

    /**
     * Stored exactly as given; no rounding, range check or validation happens here.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setProduct_info(String product_info) {
        this.product_info = product_info;
    }

    public void setSurl(String surl) {
        this.surl = surl;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setFurl(String furl) {
        this.furl = furl;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }
}
