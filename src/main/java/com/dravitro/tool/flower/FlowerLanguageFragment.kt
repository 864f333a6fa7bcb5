/*
 * Shows a fixed list of entries as one styled text block, with each entry on its own line. In each
 * entry, the part before its separator is bold and the rest is plain. onCreateView inflates the
 * binding, onViewCreated builds the text once per view, and onResume calls
 * statusBarForFragment(true) each time the fragment comes back to the foreground.
 */
package com.dravitro.tool.flower

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravitro.common.base.BaseFragment
import com.dravitro.tool.flower.databinding.LibFlowerLanguageFragmentFlowerLanguageBinding
import com.elrivel.lithe.settings.statusBarForFragment

class FlowerLanguageFragment : BaseFragment() {
    companion object {
        /**
         * Factory with no arguments, so every instance starts identical and needs no arguments
         * bundle.
         */
        fun newInstance() = FlowerLanguageFragment()
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LibFlowerLanguageFragmentFlowerLanguageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        binding = LibFlowerLanguageFragmentFlowerLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so the call is repeated after returning from
        // another screen.
        this.statusBarForFragment(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The finished builder is wrapped in an immutable SpannedString before being set, and the
        // whole text is rebuilt each time the view is created.
        binding.tvContent.text = SpannedString(SpannableStringBuilder().apply {
            // Entries are appended in array order, and each must contain the separator exactly
            // once: with none, parts[1] throws IndexOutOfBoundsException; with more, the text
            // after the second separator is dropped.
            arrayOf(
                "\u73ab\u7470\uff1a\u5e78\u798f\u4e4b\u7231\u3001\u7f8e\u4e3d\u548c\u9752\u6625",
                "\u5eb7\u4e43\u99a8\uff1a\u6bcd\u7231\u3001\u7eaf\u6d01\u548c\u5e78\u798f",
                "\u90c1\u91d1\u9999\uff1a\u535a\u7231\u3001\u4f53\u8d34\u3001\u9ad8\u96c5",
                "\u7d2b\u7f57\u5170\uff1a\u6c38\u6052\u7684\u7f8e\u4e0e\u7231\u3001\u8d28\u6734",
                "\u767e\u5408\uff1a\u7f8e\u597d\u5bb6\u5ead\u3001\u4f1f\u5927\u7684\u7231",
                "\u6d0b\u7261\u4e39\uff1a\u5bcc\u8d35\u5409\u7965",
                "\u828d\u836f\uff1a\u7f8e\u4e3d\u52a8\u4eba\u3001\u4f9d\u4f9d\u4e0d\u820d",
                "\u975e\u6d32\u83ca\uff1a\u76f8\u4e92\u5173\u6000\u3001\u575a\u97e7\u4e0d\u62d4",
                "\u94f6\u83b2\u82b1\uff1a\u5931\u53bb\u5e0c\u671b\u3001\u6de1\u8584\u7684\u7231",
                "\u843d\u65b0\u5987\uff1a\u6211\u613f\u6e05\u6f88\u7684\u7231\u7740\u4f60",
                "\u5927\u4e3d\u82b1\uff1a\u611f\u6fc0\u3001\u611f\u8c22\u3001\u65b0\u9896\u3001\u65b0\u610f",
                "\u5c0f\u82cd\u5170\uff1a\u5e72\u51c0\u9752\u6625\u3001\u6e05\u9999\u6de1\u96c5",
                "\u98de\u71d5\u8349\uff1a\u6e05\u660e\u3001\u6b63\u4e49",
                "\u6843\u82b1\uff1a\u6843\u674e\u6ee1\u5929\u4e0b\u3001\u7f8e\u597d\u751f\u6d3b",
                "\u6885\u82b1\uff1a\u575a\u5f3a\u3001\u9ad8\u96c5\u3001\u5fe0\u8d1e",
                "\u6845\u5b50\u82b1\uff1a\u559c\u60a6\u3001\u575a\u5f3a\u3001\u6c38\u6052\u7684\u7231",
                "\u6619\u82b1\uff1a\u4e00\u77ac\u95f4\u7684\u6c38\u6052",
                "\u9e64\u671b\u5170\uff1a\u5e78\u798f\u5409\u7965\u3001\u5bb6\u5ead\u548c\u7766",
                "\u8309\u8389\u82b1\uff1a\u5fe0\u8d1e\u3001\u5c0a\u656c",
                "\u5bab\u706f\u767e\u5408\uff1a\u559c\u5e86\u3001\u6b22\u4e50\u3001\u771f\u60c5",
                "\u5411\u65e5\u8475\uff1a\u6c89\u9ed8\u7684\u7231\u3001\u6ca1\u8bf4\u51fa\u53e3\u7684\u7231",
                "\u98ce\u4fe1\u5b50\uff1a\u80dc\u5229\u3001\u7ade\u6280\u3001\u559c\u60a6\u3001\u7231\u610f",
                "\u6ee1\u5929\u661f\uff1a\u601d\u5ff5\u3001\u60f3\u5ff5\u3001\u7eaf\u6d01\u7684\u7231",
                "\u98ce\u94c3\u8349\uff1a\u5ac9\u5992\u3001\u611f\u6069",
                "\u7ea2\u638c\uff1a\u70ed\u60c5\u3001\u5927\u5c55\u5b8f\u56fe",
                "\u8774\u8776\u5170\uff1a\u7eaf\u7cb9\u7684\u7231\u3001\u4e30\u6536\u5927\u82b1",
                "\u8559\u5170\uff1a\u597d\u611f\u3001\u4e07\u4e8b\u5982\u610f",
                "\u9e22\u5c3e\uff1a\u5ff5\u5ff5\u4e0d\u5fd8\u3001\u7231\u7684\u4f7f\u8005",
                "\u865e\u7f8e\u4eba\uff1a\u5b89\u6170\u548c\u6170\u95ee",
                "\u84dd\u76c6\u82b1\uff1a\u68a6\u60f3\u3001\u8ffd\u5fc6",
                "\u6d0b\u7518\u83ca\uff1a\u8d8a\u632b\u8d8a\u52c7\u3001\u82e6\u96be\u4e2d\u7684\u529b\u91cf",
                "\u68c9\u82b1\uff1a\u73cd\u60dc\u8eab\u8fb9\u7684\u4eba"
            ).forEach {
                // Flower name and colon in bold, meaning in normal style
                val parts = it.split("：")
                // A new StyleSpan is made per entry, because setting the same span object again
                // moves it, which would leave only the last entry bold.
                val span = StyleSpan(Typeface.BOLD)
                // start is the builder length before this entry, so it already counts earlier
                // entries and their newlines; for the first entry it is 0.
                val start = length
                append(parts[0])
                append("：")
                // Example: with start 0 and a two-character name, the span covers [0, 3), which is
                // the name plus the separator. Because the end is EXCLUSIVE, it does not grow on
                // later appends, so the meaning stays plain.
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(parts[1])
                // The newline also follows the last entry, so the text ends with a trailing line
                // break.
                append("\n")
            }
        })
    }
}
