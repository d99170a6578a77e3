/*
 * Shows a bottom sheet with a title and a bulleted list passed in through the fragment arguments.
 * newInstance stores the list in the arguments bundle, and the bullets getter reads it back. Once
 * the view exists, the list goes to the view model, whose bullets live data is then observed. Each
 * emitted list becomes a vertical layout of inflated text rows appended to the content container,
 * inside a binding inflated lazily once.
 */
package com.lormevan.consumer.bookingconfirmation.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat
import com.lormevan.consumer.hotel_v2.model.ListWithTitleNBullets
import com.lormevan.consumer.ui.view.OyoTextView
import androidx.databinding.DataBindingUtil
import unnamed.LayoutHdpViewDetailBinding
import unnamed.InfoListViewModel

class InfoListDialog : BaseBottomSheetDialogFragmentCompat() {


    fun createBulletViews(listWithTitleNBullets: ListWithTitleNBullets?): View {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A null list or a null item list returns the empty layout, so the sheet still shows
        // without bullets.
        val bulletItems = listWithTitleNBullets?.getBulletItems() ?: return linearLayout
        for (bullet in bulletItems) {
            val bulletPointView = LayoutInflater.from(context)
                .inflate(R.layout.pricing_bullet_point, null) as OyoTextView
            bulletPointView.text = bullet
            linearLayout.addView(bulletPointView)
        }
        return linearLayout
    }

    /**
     * Lazy, so createContent and observeViewModel work on the same inflated view.
     */
    val binding: LayoutHdpViewDetailBinding by lazy {
        val inflate = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_hdp_view_detail,
            null,
            false
        ) as LayoutHdpViewDetailBinding
        inflate
    }

    private val bullets: ListWithTitleNBullets?
        get() = arguments?.getSerializable(ARG_BULLETS) as? ListWithTitleNBullets
    val viewModel: InfoListViewModel by lazy { InfoListViewModel()
    }

    override fun getScreenName(): String {
       return "Info List Dialog"
    }

    override fun createContent(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.getRoot()
    }

    fun observeViewModel() {
        updateTopNotch()
        // The title comes straight from the arguments rather than the view model, so a null list
        // leaves it empty.
        binding.titleView.text = bullets?.getTitle()
        viewModel.getBulletsLiveData().observe(viewLifecycleOwner, { it ->
            val bulletPoints = createBulletViews(it)
            // Each emission appends another layout without removing earlier ones.
            binding.contentContainer.addView(bulletPoints)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateBullets(bullets)
        observeViewModel()
    }

    override fun getToolbarType(): BaseBottomSheetDialogFragmentCompat.ToolbarType {
       return BaseBottomSheetDialogFragmentCompat.ToolbarType.FIXED
    }

    override fun isDefaultEnabled(): Boolean {
        return true
    }

    companion object {
        private const val ARG_BULLETS = "bullets"

        fun newInstance(listWithTitleNBullets: ListWithTitleNBullets?): InfoListDialog {
            val fragment = InfoListDialog()
            // A null list is stored as a null entry, which the bullets getter returns as null.
            fragment.arguments = Bundle().apply { putSerializable(ARG_BULLETS, listWithTitleNBullets) }
            return fragment
        }
    }
}
