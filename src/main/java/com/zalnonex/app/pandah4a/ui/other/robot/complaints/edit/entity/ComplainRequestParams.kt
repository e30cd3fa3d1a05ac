/*
 * Packs the details of a complaint (order serial, reason, type, title, user name, phone and
 * attached files) so it can travel in a Parcel between screens. writeToParcel writes the six
 * strings in declaration order, then the file count, then each File as a Serializable.
 * createFromParcel must read them back in exactly that sequence, or later fields come out shifted.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.complaints.edit.entity

import android.os.Parcel
import android.os.Parcelable
import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel
import java.io.File

class ComplainRequestParams(
    var orderSn: String,
    var reason: String,
    var type: String,
    var problemTitle: String,
    var userName: String,
    var userTel: String,
    var fileList: List<File>,
) : BaseParcelableModel() {

    companion object CREATOR : Parcelable.Creator<ComplainRequestParams> {
        override fun createFromParcel(parcel: Parcel): ComplainRequestParams {

            // Each string is read with !!. That holds because the Kotlin properties are non-null
            // and so were written non-null.
            return ComplainRequestParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<File>().apply {
                    // The count is read once, when the range is built, so it must come right after
                    // the six strings. For example, a count of 2 gives two readSerializable calls.
                    for (i in 0 until parcel.readInt()) {
                        add(parcel.readSerializable() as File)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ComplainRequestParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderSn)
        parcel.writeString(reason)
        parcel.writeString(type)
        parcel.writeString(problemTitle)
        parcel.writeString(userName)
        parcel.writeString(userTel)
        parcel.writeInt(fileList.size)
        fileList.forEach {
            parcel.writeSerializable(it)
        }

    }
}
