package library.keystore.bean

/**
 * Counts are kept as strings and stay null when absent.
 */
class CardStatisticsCountModel {
    //cardCountByTeamAll	团队当月总激活	String
    //cardCountByTeamSuc	团队当月总达标	String
    //countByPersonalAll	个人当月总激活	String
    //countByPersonalSuc	个人当月总达标	String
    var cardCountByTeamAll:String?=null
    var cardCountByTeamSuc:String?=null
    var countByPersonalAll:String?=null
    var countByPersonalSuc:String?=null
}
