package library.keystore.bean

class Grade {

    /**
     * Every field is private with no accessor, so code outside this class can reach these values
     * only through reflection.
     */
    private var id: Int = 0
    private var name: String? = null
    private var appKey: String? = null
    private var value: String? = null
    private var url: String? = null
    private var remarks: String? = null
    private var content: String? = null
    private var reserve: String? = null //启用状态 0禁用 1启用 (在这里是 控制子类等级展示情况的 0禁用 1启用)
    private var obrandId: Int = 0
    private var type: String? = null //0 全部代理 1一级代理 2二级代理 3三级代理
    private var styleNum: String? = null //1.大 2. 中 3小
}
