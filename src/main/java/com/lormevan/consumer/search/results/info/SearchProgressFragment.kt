/*
 * Shows a search-in-progress panel with a title, a subtitle and a wrapping row of text tags.
 * newInstance stores a SearchProgressConfig in the fragment arguments under "progress_config".
 * onCreateView inflates the binding, caches its views and only then reads that argument and binds
 * it. bindConfig can also be called again later with a new config; each call clears and refills
 * the tag container and replays a short slide-up animation.
 */
package com.lormevan.consumer.search.results.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator

import com.lormevan.consumer.R
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.ui.view.FlowLayout
import com.lormevan.consumer.ui.view.OyoTextView

import unnamed.AppLogger
import androidx.databinding.DataBindingUtil
import unnamed.CommonUtils
import unnamed.FragmentSearchProgressBinding
import unnamed.StringUtils
import unnamed.ValueUtils

class SearchProgressFragment : BaseFragment() {

    private var tagContainer: FlowLayout? = null
    lateinit var binding: FragmentSearchProgressBinding
    private var titleView: OyoTextView? = null
    private var subtitleView: OyoTextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate<FragmentSearchProgressBinding>(
            inflater,
            R.layout.fragment_search_progress,
            container,
            false
        ).apply {
            tagContainer = tagsLayout
            titleView = titleText
            subtitleView = subtitleText
        }

        // Must run after the views are cached above, because bindConfig writes through those
        // nullable references and would silently do nothing if they were still null.
        readConfigArgument()
        AppLogger.log("onCreateView $TAG")

        return binding.root
    }

    private fun readConfigArgument() {
        arguments?.run {
            val config = getParcelable<SearchProgressConfig?>("progress_config")

            config?.run {
                bindConfig(this)
            }
        }
    }

    /**
     * Apply search progress configuration
     */
    fun bindConfig(config: SearchProgressConfig) {
        AppLogger.log("setData $TAG")
        titleView?.text = config.title
        subtitleView?.text = StringUtils.toDisplayText(config.subtitle)
        showTags(config.tags)
    }


    /**
     * When CommonUtils.isEmpty reports the list empty, the container is only hidden and its
     * earlier child views stay in it; otherwise one tag view per string ends up in the container.
     */
    private fun showTags(tagList: List<String>?) {
        if (CommonUtils.isEmpty(tagList)) {
            tagContainer?.visibility = View.GONE
            return
        }
        tagContainer?.visibility = View.VISIBLE
        val inflater = LayoutInflater.from(context)

        tagContainer?.removeAllViews()
        var animator: ViewPropertyAnimator? = null
        tagList?.run {
            for (i in indices) {
                // Reuse an existing tag view when available, otherwise inflate a new one
                val textView = if (i < ValueUtils.orZero(tagContainer?.childCount)) {
                    tagContainer?.getChildAt(i) as OyoTextView
                } else {
                    (inflater.inflate(R.layout.guide_search_loading_tag, tagContainer, false) as OyoTextView)
                        .also { tagContainer?.addView(it) }
                }

                textView.text = this[i]
            }
        }
        val size = ValueUtils.orZero(tagList?.size)
        if (ValueUtils.orZero(tagContainer?.childCount) > size) {
            tagContainer?.removeViews(size, ValueUtils.orZero(tagContainer?.childCount) - size)
        }
        // Slide the tags up into place
        tagContainer?.translationY = CommonUtils.dpToPx(50f).toFloat()
        animator = tagContainer?.animate()?.translationY(0f)
        // The container starts 50 dp below its place and returns to 0 over 300 ms. A
        // ViewPropertyAnimator starts by itself on the next frame, so the duration can still be
        // set here. Each call to showTags restarts the slide.
        animator?.duration = 300
    }


    companion object {
        const val TAG = "SearchProgressFragment"

        /**
         * This key must match the one readConfigArgument reads.
         */
        private fun getArgument(config: SearchProgressConfig): Bundle {
            return Bundle().apply {
                putParcelable("progress_config", config)
            }
        }

        /**
         * Passing the config through the arguments Bundle lets it survive when the system
         * recreates the fragment, and onCreateView then binds it again.
         */
        fun newInstance(config: SearchProgressConfig): SearchProgressFragment {
            return SearchProgressFragment().apply {
                arguments = getArgument(config)
            }
        }
    }

    override fun shouldSendScreenView(): Boolean = false

    override fun getScreenName(): String = "Search Progress Fragment"
}
