package com.baijiayun.liveshow.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Inflates getLayoutId(), then calls init and observeActions on the new view. The view model is
 * the activity's own, so every fragment of the screen shares it.
 */
abstract class LiveShowBaseFragment : Fragment() {
    protected val liveShowRouterViewModel: LiveShowRouterViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LiveShowRouterViewModel::class.java)
    }

    protected val contextReference: Context
        get() = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        observeActions()
    }

    open fun init(view: View) {}

    abstract fun observeActions()

    abstract fun getLayoutId(): Int
}
