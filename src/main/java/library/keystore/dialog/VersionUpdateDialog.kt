/*
 * Offers an app update: its button either downloads an APK in place or opens a web page for the
 * download. onCreateView reads versionUrl and downUrl from the arguments, and the button chooses a
 * path by whether downUrl ends with ".apk". The APK path runs a DownloadBuilder whose handler
 * swaps the button for a progress bar, advances the bar by bytes and hands the finished file to
 * VersionUpdateCallBack.installApk. A failure shows a toast and restores the button. The dialog
 * cannot be cancelled, so it stays up until dismissDialog is called.
 */
package library.keystore.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.io.File
import java.util.concurrent.TimeUnit
import library.keystore.R
import library.keystore.download.DownloadBuilder
import library.keystore.download.DownloadResponseHandler
import library.keystore.rxnetwork.MLog
import library.keystore.store.activitys.WebViewActivity
import library.keystore.utils.showToast
import okhttp3.OkHttpClient

class VersionUpdateDialog : DialogFragment() {
    private var isShow = false

    /**
     * Passed to the download as its destination file path.
     */
    private var versionUrl: String? = null
    private var downUrl: String? = null
    private var versionUpdateCallBack: VersionUpdateCallBack? = null

    fun getVersionUpdateCallBack(): VersionUpdateCallBack? {
        return versionUpdateCallBack
    }

    fun setVersionUpdateCallBack(versionUpdateCallBack: VersionUpdateCallBack?) {
        this.versionUpdateCallBack = versionUpdateCallBack
    }

    fun isShow(): Boolean {
        return isShow
    }


    fun show(fragmentManager: FragmentManager) {
        if (isAdded) {
            return
        }
        this.show(fragmentManager, "VersionUpdateDialog")
        isShow = true
    }

    fun dismissDialog() {
        if (isShow) {
            dismiss()
            isShow = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both fields are read before the view is inflated, so they are set by the time the button
        // listener can run.
        arguments?.let {
            this.versionUrl = it.getString("versionUrl")
            this.downUrl = it.getString("downUrl")
        }
        return inflater.inflate(R.layout.dialog_version_update, null)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window!!.setGravity(Gravity.CENTER)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.btn_version_update).setOnClickListener {
            MLog.e("", "downUrl:${downUrl}")
            // A null downUrl becomes empty and takes the web page branch. A URL ending in
            // "app.apk" starts the download, while one ending in "download" opens the page.
            if ((downUrl ?: "").endsWith(".apk")) {
                insApk()
            } else {
                toH5()
            }
        }
    }

    /**
     * Starts WebViewActivity with downUrl as its "url" extra, a fixed title and the "isxyk" extra.
     */
    fun toH5() {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("title", "APP下载")
        intent.putExtra("url", downUrl)
        intent.putExtra("isxyk", "yes")
        startActivity(intent)
    }

    fun insApk() {
        // A new client is built for each download, with 60-second connect and read timeouts.
        val httpClient = OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS).build()

        val builder = DownloadBuilder(httpClient)
        // downUrl and versionUrl must both be non-null here, or the !! throws.
        builder.url(downUrl!!)
            .filePath(versionUrl!!)
            .tag(this)
            .enqueue(object : DownloadResponseHandler() {
                // Hides the button so the download cannot start twice, and sizes the bar in bytes:
                // a 5,000,000-byte file sets max to 5,000,000. Each callback uses requireView,
                // which throws if the view is already gone.
                override fun onStart(totalBytes: Long) {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.VISIBLE
                    requireView().findViewById<Button>(R.id.btn_version_update).visibility =
                        View.GONE
                    requireView().findViewById<ProgressBar>(R.id.progressBar).max =
                        totalBytes.toInt()
                }

                // This only hides the bar. Installing is left to the callback, and the button
                // stays hidden.
                override fun onFinish(downloadFile: File) {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.GONE
                    versionUpdateCallBack?.installApk(downloadFile)
                }

                override fun onProgress(currentBytes: Long, totalBytes: Long) {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).progress =
                        currentBytes.toInt()
                }

                // Brings the button back so the download can be tried again.
                override fun onFailure(error_msg: String) {
                    this@VersionUpdateDialog.showToast(error_msg)
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.GONE
                    requireView().findViewById<Button>(R.id.btn_version_update).visibility =
                        View.VISIBLE
                }
            })
    }

    interface VersionUpdateCallBack {
        fun installApk(downloadFile: File)
    }
}
