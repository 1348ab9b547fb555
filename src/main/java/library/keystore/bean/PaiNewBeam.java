/*
 * Holds participation, award and transaction figures plus a list of RowNumNewsBean entries, with
 * one getter and setter per field and no logic between them. Counts and the ratio are ints that
 * read 0 until set. The transaction sums and the user ranking are strings that read null until
 * set.
 */
package library.keystore.bean;

import java.util.List;

public class PaiNewBeam {

    /**
     * Transaction sums are kept as strings, so any formatting they arrive with is preserved. Any
     * arithmetic needs the caller to parse them first.
     */
    private String transactionTotalSum;
    private int gold;
    private int participateNum;
    /**
     * Unlike the other counts, this is text, and null means it was never set. Sorting by it
     * compares characters, so "10" sorts before "9".
     */
    private String userRanking;
    private int issueAwardNum;
    private int participateAllNum;
    private int issueAwardAllNum;
    /**
     * Held as a whole int with no scale applied in this class; a stored 15 comes back from
     * getAwardRatio as 15.
     */
    private int awardRatio;
    /**
     * The getter returns this list reference itself, and it stays null until setIssueAwardList
     * runs.
     */
    private List<RowNumNewsBean> issueAwardList;
    private String transactionTotalAllSum;
    private String myTransactionTotalSum;
    private String myTransactionTotalAllSum;
    private int profitGoldNum;

    public int getProfitGoldNum() {
        return profitGoldNum;
    }

    public void setProfitGoldNum(int profitGoldNum) {
        this.profitGoldNum = profitGoldNum;
    }

    public String getMyTransactionTotalSum() {
        return myTransactionTotalSum;
    }

    public void setMyTransactionTotalSum(String myTransactionTotalSum) {
        this.myTransactionTotalSum = myTransactionTotalSum;
    }

    public int getParticipateNum() {
        return participateNum;
    }

    public String getMyTransactionTotalAllSum() {
        return myTransactionTotalAllSum;
    }

    public void setMyTransactionTotalAllSum(String myTransactionTotalAllSum) {
        this.myTransactionTotalAllSum = myTransactionTotalAllSum;
    }

    public String getTransactionTotalAllSum() {
        return transactionTotalAllSum;
    }

    public void setTransactionTotalAllSum(String transactionTotalAllSum) {
        this.transactionTotalAllSum = transactionTotalAllSum;
    }

    public void setParticipateNum(int participateNum) {
        this.participateNum = participateNum;
    }

    public String getUserRanking() {
        return userRanking;
    }

    public void setUserRanking(String userRanking) {
        this.userRanking = userRanking;
    }

    public int getIssueAwardNum() {
        return issueAwardNum;
    }

    public void setIssueAwardNum(int issueAwardNum) {
        this.issueAwardNum = issueAwardNum;
    }

    public String getTransactionTotalSum() {
        return transactionTotalSum;
    }

    public void setTransactionTotalSum(String transactionTotalSum) {
        this.transactionTotalSum = transactionTotalSum;
    }

    public int getAwardRatio() {
        return awardRatio;
    }

    public void setAwardRatio(int awardRatio) {
        this.awardRatio = awardRatio;
    }

    public List<RowNumNewsBean> getIssueAwardList() {
        return issueAwardList;
    }

    public void setIssueAwardList(List<RowNumNewsBean> issueAwardList) {
        this.issueAwardList = issueAwardList;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getParticipateAllNum() {
        return participateAllNum;
    }

    public void setParticipateAllNum(int participateAllNum) {
        this.participateAllNum = participateAllNum;
    }

    public int getIssueAwardAllNum() {
        return issueAwardAllNum;
    }

    public void setIssueAwardAllNum(int issueAwardAllNum) {
        this.issueAwardAllNum = issueAwardAllNum;
    }

}
