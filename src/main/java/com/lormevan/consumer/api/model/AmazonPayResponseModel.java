package com.lormevan.consumer.api.model;

/**
 * The server's answer to an Amazon Pay charge: the pay URL to open when the wallet needs a top-up.
 */
public class AmazonPayResponseModel {
    public String payurl;
}
