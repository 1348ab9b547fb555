/*
 * Groups a ranking value held as text with two lists, one of RowNumNewsBean and one of
 * PaiHangListBean. Each field has a plain getter and setter.
 */
package library.keystore.bean;

import java.util.List;

public class PaiBean {

    private String rankingNum;
    private List<RowNumNewsBean> RowNumNews;
    private List<PaiHangListBean> cardGoldlList;

    public String getRankingNum() {
        return rankingNum;
    }

    public void setRankingNum(String rankingNum) {
        this.rankingNum = rankingNum;
    }

    public List<RowNumNewsBean> getRowNumNews() {
        return RowNumNews;
    }

    public void setRowNumNews(List<RowNumNewsBean> RowNumNews) {
        this.RowNumNews = RowNumNews;
    }

    /**
     * getCardGoldList and setCardGoldList read and write the field cardGoldlList.
     */
    public List<PaiHangListBean> getCardGoldList() {
        return cardGoldlList;
    }

    public void setCardGoldList(List<PaiHangListBean> cardGoldlList) {
        this.cardGoldlList = cardGoldlList;
    }

}
