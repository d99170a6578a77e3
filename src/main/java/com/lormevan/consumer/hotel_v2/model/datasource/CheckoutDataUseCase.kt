/*
 * Base class for checkout use cases. Subclasses implement execute to drive the repository, whose
 * response is exposed through liveData. notifyData copies list, header and footer values from an
 * optional bottom-sheet adapter into three LiveData fields.
 */
package com.lormevan.consumer.hotel_v2.model.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiResult
import com.lormevan.consumer.hotel_v2.model.repository.CheckoutDataRepository

abstract class CheckoutDataUseCase<T, R>(someRepository: CheckoutDataRepository<T>?) {

    val repositoryImp: CheckoutDataRepository<T>? = someRepository
    val listData = MutableLiveData<ApiResult<List<R>>>()

    val headerData = MutableLiveData<ApiResult<R>>()
    val footerData = MutableLiveData<ApiResult<R>>()
    var bottomSheetDataAdapter: BottomSheetDataAdapter<R>? = null

    /**
     * With no repository, or a null response, each read returns a new idle LiveData, so observers
     * of it never see updates.
     */
    val liveData: LiveData<ApiResult<T>>
        get() = repositoryImp?.response ?: MutableLiveData(ApiResult.idle(null));

    abstract fun execute(cartId: Any? = null);

    fun notifyData() {
        bottomSheetDataAdapter?.let {
            this.listData.value = it.getListData()
            this.headerData.value = it.getHeaderData()
            this.footerData.value = it.getFooterData()
        }
    }
}
