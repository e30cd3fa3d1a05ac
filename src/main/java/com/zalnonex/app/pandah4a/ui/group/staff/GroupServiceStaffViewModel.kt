/*
 * Loads the staff groups, grouped by job, for the module id in the page's view params. It
 * publishes them through a LiveData that LazyFactory creates the first time jobLiveData is read.
 * loadJobs sends the request through the base class's sendRequest and passes the response's
 * staffJobList on to observers.
 */
package com.zalnonex.app.pandah4a.ui.group.staff

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.VoucherApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.group.staff.entity.GroupServiceStaffViewParams
import com.zalnonex.app.pandah4a.ui.group.staff.entity.GroupStaffJobBean
import com.zalnonex.app.pandah4a.ui.group.staff.entity.GroupStaffJobListDataBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import lazyinit.LazyFactory

class GroupServiceStaffViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<GroupServiceStaffViewParams>(savedStateHandle) {

    private val staffJobLazy = LazyFactory.create { createJobLiveData() }

    private fun createJobLiveData() = MutableLiveData<List<GroupStaffJobBean>>()


    val jobLiveData: MutableLiveData<List<GroupStaffJobBean>> get() = staffJobLazy.value

    fun loadJobs() {
        sendRequest(VoucherApi.fetchServicePersonnelList(viewParams.moduleId))
            .subscribe(object : LoadingObserver<GroupStaffJobListDataBean>(this) {
                override fun onSuccess(listDataBean: GroupStaffJobListDataBean) {
                    // Only a non-empty list is published; otherwise observers get no update and
                    // keep any earlier value.
                    if (CollectionUtils.isNotEmpty(listDataBean.staffJobList)) {
                        jobLiveData.value = listDataBean.staffJobList
                    }
                }
            })
    }


}
