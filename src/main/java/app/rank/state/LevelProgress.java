/*
 * Serializable holder for a level number and two progress values, left and right, with a getter
 * and setter for each; the fields are also public and can be written directly.
 */
package app.rank.state;

import java.io.Serializable;

public class LevelProgress implements Serializable {
    public int level;
    public long progressLeft;
    public long progressRight;

    public int getLevel(){
        return level;
    }

    public long getProgressLeft(){
        return progressLeft;
    }

    public long getProgressRight(){
        return progressRight;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setProgressLeft(long progressLeft) {
        this.progressLeft = progressLeft;
    }

    public void setProgressRight(long progressRight) {
        this.progressRight = progressRight;
    }
}
