package com.lormevan.consumer.cn.model;

/**
 * A WeChat result: the kind (1 authorization, 3 payment), WeChat's error code (0 is success) and,
 * for an authorization, its code.
 */
public class WeiXin {

    private final Integer type;
    private final Integer errCode;
    private final String code;

    public WeiXin(Integer type, Integer errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public Integer getType() {
        return type;
    }

    public Integer getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }
}
