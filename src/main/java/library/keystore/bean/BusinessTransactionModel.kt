package library.keystore.bean

class BusinessTransactionModel {

    /**
          "dayTeamCount": 0, //团队当天交易总额
          "dayPersonCount": 0, //个人当天交易总额
          "monthTeamCount": 0, //团队当月交易总额
          "monthPersonCount": 0, //个人当月交易总额
          "yearPersonCount": 0, //个人当年累计交易总额
          "psamList": [{
                "posTypeId": "服务费A",  //交易名称
                "psamCode": "",  //sam
                "activeStatus": "1",  //激活状态
                "activeTime": "",  //达标时间
                "outTime": "",  //截止时间
                "remarks": ""  //备注
              },
            ]
     */
    var dayTeamCount:Int = 0
    var dayPersonCount:Int = 0
    var monthTeamCount:Int = 0
    var monthPersonCount:Int = 0
    var yearPersonCount:Int = 0
    /**
     * count is not in the sample payload above, so it stays 0 unless the response carries it.
     */
    var count:Int = 0
    /**
     * Null, not an empty list, when psamList is missing.
     */
    var psamList:ArrayList<BusinessTransactionListModel>?=null

}
