/*
 * Holds a reply whose fields Gson maps from the serialized names, and lets it pass between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle fields in the
 * same order: success, the three strings, then isUpVote. Each nullable Boolean is written as a
 * presence int followed, only when non-null, by a 1 or 0 value int. The strings are written
 * directly.
 */
package com.lormevan.consumer.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.BaseModel

data class HelpfulMarkingResponse(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("no_of_upvotes") val noOfUpvotes: String?,
    @SerializedName("error") val error: String?,
    @SerializedName("upvote_request_json") val requestBody: String? = null,
    @SerializedName("is_upvote") val isUpVote: Boolean? = null
) : BaseModel(), Parcelable {

    companion object CREATOR : Parcelable.Creator<HelpfulMarkingResponse> {
        override fun createFromParcel(parcel: Parcel): HelpfulMarkingResponse {
            // Arguments are read in writeToParcel's order. For a Boolean, a flag of 0 gives null
            // and reads no second int, while a flag of 1 followed by 0 gives false.
            return HelpfulMarkingResponse(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HelpfulMarkingResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (success == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (success) 1 else 0)
        }
        out.writeString(noOfUpvotes)
        out.writeString(error)
        out.writeString(requestBody)
        if (isUpVote == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isUpVote) 1 else 0)
        }
    }
}
