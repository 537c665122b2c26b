/*
 * Holder for a single selection flag, set in the constructor and changeable afterwards.
 */
package app.rank.state;

public class SelectableItem {
    //选择状态
    public boolean select;

    public SelectableItem(boolean select){
        this.select = select;
    }

    public boolean getSelect(){
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
