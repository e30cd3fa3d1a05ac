/*
 * Carries a complaint's order number, reason, type, title, contact name, phone and attached files
 * through a Parcel. writeToParcel writes the six strings in a fixed order, then the file count,
 * then each file as a Serializable. CREATOR reads them back in exactly that order, so any change
 * to one side must be mirrored on the other.
 */
package com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity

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
    var fileList: MutableList<File>
) : BaseParcelableModel() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(orderSn)
            writeString(reason)
            writeString(type)
            writeString(problemTitle)
            writeString(userName)
            writeString(userTel)
            // The count goes before the files so the reader knows how many Serializable entries
            // follow.
            writeInt(fileList.size)
            for (file in fileList) {
                writeSerializable(file)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComplainRequestParams> = object : Parcelable.Creator<ComplainRequestParams> {

            override fun createFromParcel(source: Parcel): ComplainRequestParams {
                // The constructor only accepts non-null strings, so each writeString above wrote a
                // value and the !! reads expect one.
                return ComplainRequestParams(
                    orderSn = source.readString()!!,
                    reason = source.readString()!!,
                    type = source.readString()!!,
                    problemTitle = source.readString()!!,
                    userName = source.readString()!!,
                    userTel = source.readString()!!,
                    fileList = source.run {
                        val size = readInt()
                        // With a count of zero, no file entries follow, and a new empty mutable
                        // list is returned.
                        if (size == 0) {
                            mutableListOf()
                        } else {
                            val fileList = ArrayList<File>(size)
                            // The loop runs size times and ignores i. For example, size 3 gives i
                            // = 3, 2, 1. Sequential reads keep the original file order.
                            for (i in size downTo 1) {
                                fileList.add(source.readSerializable() as File)
                            }
                            fileList
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ComplainRequestParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
