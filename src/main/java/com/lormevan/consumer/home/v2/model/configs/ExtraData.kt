/*
 * Wraps an optional cancel-dialog model mapped from JSON and parcels it as an int presence flag,
 * followed by the model's own parcel data only when the model is present.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExtraData(@SerializedName("cancel_dialog") val cancelDialogModel: CancelDialogModel? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cancelDialogModel != null) {
            parcel.writeInt(1)
            cancelDialogModel.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraData> {
        override fun createFromParcel(parcel: Parcel): ExtraData {
            // A non-zero flag hands the same parcel to the model's CREATOR, which has to consume
            // exactly what its writeToParcel wrote so that later reads stay aligned.
            return ExtraData(
                if (parcel.readInt() != 0) CancelDialogModel.CREATOR.createFromParcel(parcel) as CancelDialogModel else null
            )
        }

        override fun newArray(size: Int): Array<ExtraData?> = arrayOfNulls(size)
    }
}
