package listener;

import com.welvidor.natives.ivp.common.bean.mainpage.FoundGiftBean;

/**
 * A tap on a found gift's receive button: the gift, its stuff type and its package id.
 */
public interface GiftActionListener {
    void onGiftReceive(FoundGiftBean gift, int stuffType, int pid);
}
