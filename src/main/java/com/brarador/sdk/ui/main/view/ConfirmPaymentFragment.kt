/*
 * Shows a drop-in payment result and then places the order with its nonce. The view model is
 * scoped to the host activity, so this fragment observes the same mResult as that activity. When
 * mResult emits, the fragment binds the displayed nonce, shows the frame layout, and observes
 * placeOrderByNonce. A SUCCESS or ERROR status ends the host activity with a CPayResult.
 */
package com.brarador.sdk.ui.main.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brarador.dropin.DropInResult
import com.brarador.sdk.data.model.CPayResult
import com.brarador.sdk.databinding.PaymentResultFragmentBinding
import com.brarador.sdk.ui.base.BaseFragment
import com.brarador.sdk.ui.main.viewmodel.DropinViewModel

class ConfirmPaymentFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: PaymentResultFragmentBinding? = null
    private lateinit var mSharedModel: DropinViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PaymentResultFragmentBinding
            .inflate(inflater, container, false)

        _binding?.buttonOrder?.setOnClickListener(){

        }
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoping to requireActivity() gives the instance shared with the host activity.
        mSharedModel = ViewModelProvider(requireActivity()).get(DropinViewModel::class.java)
        mSharedModel.mResult.observe(viewLifecycleOwner, Observer<DropInResult> {

            _binding?.result = mSharedModel.displayNonce(it)
            _binding?.frameLayout?.setVisibility(View.VISIBLE)

            // Without a nonce no order is placed and the screen stays open.
            it.paymentMethodNonce?.let { nonce ->
                mSharedModel.placeOrderByNonce(nonce).observe(viewLifecycleOwner, Observer{
                    it?.let {
                        // Statuses other than SUCCESS and ERROR are ignored, and the screen stays
                        // open.
                        when (it.status) {
                            com.brarador.sdk.utils.Status.SUCCESS -> {
                                // A null data or message skips close.
                                it.data?.let { data ->
                                    close(CPayResult(Activity.RESULT_OK,
                                        mSharedModel.getDropInRequest().paymentMethod,
                                        data.data))
                                }

                            }
                            com.brarador.sdk.utils.Status.ERROR -> {
                                it.message?.let {message ->
                                    close(CPayResult(Activity.RESULT_CANCELED,
                                        mSharedModel.getDropInRequest().paymentMethod,
                                        message, "", ""))
                                }
                            }
                        }
                    }
                })

            }
        })
    }
    /**
     * The host activity must be a CUPaySDKActivity for this cast.
     */
    private fun close(result: CPayResult) {
        (activity as CUPaySDKActivity).finish(result)
    }
}
