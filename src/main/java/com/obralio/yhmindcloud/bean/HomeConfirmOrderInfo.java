/*
 * Pairs an AddressInfo with a HomeServiceeInfo as one object; both references start as null and
 * are stored as passed.
 */
package com.obralio.yhmindcloud.bean;

public class HomeConfirmOrderInfo {
    private AddressInfo address;
    private HomeServiceeInfo service;

    public HomeServiceeInfo getService() {
        return service;
    }

    public void setService(HomeServiceeInfo service) {
        this.service = service;
    }

    public AddressInfo getAddress() {
        return address;
    }

    public void setAddress(AddressInfo address) {
        this.address = address;
    }
}
