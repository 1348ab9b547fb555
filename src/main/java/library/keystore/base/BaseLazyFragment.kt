/*
 * Inflates getLayout without attaching it to the container, then calls initView once the view
 * exists. lazyLoadData runs on the first resume where the fragment is not hidden. isLoaded is
 * reset when the view is destroyed, so a recreated view loads again.
 */
package library.keystore.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Fragment基类（懒加载）：lazyLoadData runs once per view, when the page first resumes, i.e.
 * when it becomes the visible page of its pager.
 */
abstract class BaseLazyFragment : Fragment() {

    private var isLoaded = false

    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun initView()
    abstract fun lazyLoadData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(getLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // A fragment that is hidden when it resumes skips loading here. Nothing overrides
        // onHiddenChanged, so it loads at a later resume once visible.
        if (!isLoaded && !isHidden) {
            isLoaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }
}
