/*
 * Holds a title and a list of AppDynamics, which outside code can read but not set.
 */
package library.keystore.bean

import java.util.ArrayList

//热点新闻
class HotNewsModel {
    var appDynamics : ArrayList<AppDynamics>? = null
        private set
    var title: String? = null
        private set
}
