package library.keystore.ui.fragment.activate_fragment

/**
 * 激活-不标准
 */
class NotStandardFragment
