/*
 * Mutable holder for a ranking page's state: the ranking type, the tab type, the view pager height
 * and a flag for the first ranking pager. Each field has a plain getter and setter, and is also
 * public, so writes can skip the setters.
 */
package app.rank.state;

/**
 * <p>榜单页面状态信息</p>
 *
 */
public class RankPageState {
    public int  rankType;
    public boolean firstRankViewpage;
    public int tabType;
    public int viewpageHeight;

    public int getRankType() {
        return rankType;
    }

    public boolean  getFirstRankViewpage(){
        return firstRankViewpage;
    }

    public int getTabType() {
        return tabType;
    }

    public int getViewpageHeight() {
        return viewpageHeight;
    }

    public void setFirstRankViewpage(boolean firstRankViewpage){
        this.firstRankViewpage = firstRankViewpage;
    }

    public void setRankType( int rankType){
        this.rankType = rankType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setViewpageHeight(int height) {
        this.viewpageHeight = height;
    }
}
