/*
 * A paged emotion picker. Icon resource ids from two typed arrays are split into pages of at most
 * 18, with standard pages first and VIP pages after, and shown in a ViewFlow with a circle
 * indicator. A tap turns the current page and the position within it back into a global index and
 * reports the key at that index to the listener. VIP keys need UserSession.getVip2() of at least
 * 3; otherwise a toast is shown. Two buttons jump to the first page of each group and stay
 * highlighted to match the group of the page on screen.
 */
package com.welvidor.natives.ivp.common.widget;

import app.util.ToastUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.session.UserSession;

import com.welvidor.natives.ivp.chatroom.viewflow.ChgCircleFlowIndicator;
import com.welvidor.natives.ivp.chatroom.viewflow.ViewFlow;
import com.welvidor.natives.ivp.sdk.R;

import java.util.ArrayList;
import java.util.List;

import symbol.SymbolTextUtils;

import adapter.EmotionAdapter;

public class EmotionBar extends LinearLayout {
    public ViewFlow viewFlow;
    public ChgCircleFlowIndicator flowIndicator;
    public final int EMOTIONS_PER_PAGE = 18;// 每屏表情数
    /**
     * One list of resource ids per page; indices below the standard page count hold standard
     * icons.
     */
    public final ArrayList<List<Integer>> emotionPages = new ArrayList<List<Integer>>();
    public EmotionListener emotionListener;

    public EmotionBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public EmotionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmotionBar(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.ivp_common_emotion_bar, null);
        addView(v, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        final Button standardBtn = (Button) findViewById(R.id.standard_expression_switch_btn);
        final Button vipBtn = (Button) findViewById(R.id.vip_expression__switch_btn);
        viewFlow = (ViewFlow) findViewById(R.id.input_emo_viewflow);
        
        flowIndicator = (ChgCircleFlowIndicator) findViewById(R.id.input_emo_viewflowindic);
        flowIndicator.init();
        TypedArray standardExpressionIconArray = getResources().obtainTypedArray(
                        R.array.imi_emoji_images);
        // Ceiling division: 50 icons give 50 / 18 = 2 with remainder 14, so 3 pages.
        int standardExpressionPageCount = standardExpressionIconArray.length()
                / EMOTIONS_PER_PAGE;
        if( standardExpressionIconArray.length() % EMOTIONS_PER_PAGE != 0){
            standardExpressionPageCount++;
        }
        TypedArray vipExpressionIconArray = getResources().obtainTypedArray(
                        R.array.imi_vip_expression_icon_array);
        int vipExpressionPageCount = vipExpressionIconArray.length()
                / EMOTIONS_PER_PAGE;
        if( vipExpressionIconArray.length() % EMOTIONS_PER_PAGE != 0){
            vipExpressionPageCount++;
        }
        int pageCount = standardExpressionPageCount + vipExpressionPageCount;
        viewFlow.setmSideBuffer(pageCount);
        flowIndicator.pageCount = pageCount;
        viewFlow.setFlowIndicator(flowIndicator);
        
        for (int p = 0; p < pageCount; p++) {
            List<Integer> singlePageEmotions = new ArrayList<Integer>();
            if (p < standardExpressionPageCount) {
                int base = p * EMOTIONS_PER_PAGE;
                // The last page holds the remainder: with 50 icons, page 2 starts at 36 and holds
                // 14.
                int emotionsInPage = standardExpressionIconArray.length() - base >= EMOTIONS_PER_PAGE ? EMOTIONS_PER_PAGE
                        : standardExpressionIconArray.length() - base;
                for (int i = 0; i < emotionsInPage; i++) {
                    int pos = base + i;
                    singlePageEmotions
                            .add(standardExpressionIconArray.getResourceId(pos,
                                    0));
                }
            } else {
                // VIP pages are numbered from the first VIP page, so its base restarts at 0.
                int base = (p - standardExpressionPageCount) * EMOTIONS_PER_PAGE;
                int emotionsInPage = vipExpressionIconArray.length() - base >= EMOTIONS_PER_PAGE ? EMOTIONS_PER_PAGE
                        : vipExpressionIconArray.length() - base;
                for (int i = 0; i < emotionsInPage; i++) {
                    int pos = base + i;
                    singlePageEmotions
                            .add(vipExpressionIconArray.getResourceId(pos, 0));
                }
            }
            emotionPages.add(singlePageEmotions);
        }
        
        EmotionAdapter adapter = new EmotionAdapter(emotionPages);
        // VIP pages start right after the standard pages
        final int standardPageCount = standardExpressionPageCount;
        adapter.setItemClickListener(new EmotionAdapter.ItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // The page comes from the ViewFlow selection; position is only the index within
                // that page.
                int currentPage = viewFlow.getSelectedItemPosition();
                if(currentPage >= standardPageCount){
                    if (UserSession.getVip2() >= 3) {
                        // Example: with 3 standard pages, page 4 and position 5 give (4 - 3) * 18
                        // + 5 = 23. The key array must follow the same order as the VIP icon
                        // array.
                        position = ( currentPage - standardPageCount ) * EMOTIONS_PER_PAGE + position;
                        if (emotionListener != null) {
                            emotionListener.onEmotionSelected(
                                    SymbolTextUtils.vipExpressionKeys[position], true);
                        }
                    } else {
                        ToastUtils
                                .showShortToastRes(R.string.imi_vip_expression_use_tip);
                    }
                    
                }else {
                    // Example: page 1 and position 2 give 1 * 18 + 2 = 20 in emojiKeys.
                    position = currentPage * EMOTIONS_PER_PAGE + position;
                    if (emotionListener != null) {
                        emotionListener.onEmotionSelected(
                                SymbolTextUtils.emojiKeys[position], false);
                    }
                }
            }
        });

        viewFlow.setAdapter(adapter);
        viewFlow.setOnViewSwitchListener(new ViewFlow.OnViewSwitchListener() {
            @Override
            public void onSwitched(View view, int position) {
                // Keeps the button highlight matching the group of the page being shown, including
                // after a swipe.
                if( position < standardPageCount ){
                    vipBtn.setSelected(false);
                    standardBtn.setSelected(true);
                }else {
                    vipBtn.setSelected(true);
                    standardBtn.setSelected(false);
                }
            }
        });
        vipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vipBtn.setSelected(true);
                standardBtn.setSelected(false);
                // standardPageCount is also the index of the first VIP page.
                viewFlow.setSelection(standardPageCount);
            }
        });
        
        standardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vipBtn.setSelected(false);
                standardBtn.setSelected(true);
                viewFlow.setSelection(0);
            }
    });
        // Both arrays are released only after every getResourceId call; the click listener reads
        // the key arrays, not these.
        standardExpressionIconArray.recycle();
        vipExpressionIconArray.recycle();
    }

    public void setEmotionAction(EmotionListener listener) {
        emotionListener = listener;
    }

    public interface EmotionListener {
        void onEmotionSelected(String key, boolean isVip);
    }
}
