package library.keystore.bean

/**
 * Every count defaults to 0, so a missing field reads as zero.
 */
class BussNewsBean {
    /**
     * indirectAllies	int	Y	间接盟友
     * allyDirectly	int	Y	直接盟友
     * monthActive	int	Y	30天内激活量
     * noActive	int	Y	近30天达标未激活量
     * allActive	int	Y	本月累计激活量
     * active	int	Y	本月累计达标量
     */
    var indirectAllies:Int = 0
    var active:Int = 0
    var allyDirectly:Int = 0
    var noActive:Int = 0
    var monthActive:Int = 0
    var allActive:Int = 0
}
