package com.lormevan.consumer.hotel_v2.model.datasource;

import java.util.List;

import unnamed.ApiResult;

/** Splits a checkout answer into a bottom sheet's header, rows and footer. */
public interface BottomSheetDataAdapter<R> {
    ApiResult<List<R>> getListData();

    ApiResult<R> getHeaderData();

    ApiResult<R> getFooterData();
}
