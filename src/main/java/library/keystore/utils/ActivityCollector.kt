/*
 * Keeps a process-wide list of activities that callers add and remove, so finishAll can finish
 * each listed activity that is not already finishing.
 */
package library.keystore.utils

import android.app.Activity

class ActivityCollector {

    companion object {
        private val actList = arrayListOf<Activity>()

        fun addActivity(act: Activity) {
            actList.add(act)
        }

        fun removeActivity(act: Activity) {
            actList.remove(act)
        }

        fun finishAll() {
            actList.forEach {
                if (!it.isFinishing) {
                    it.finish()
                }
            }
        }
    }

}
