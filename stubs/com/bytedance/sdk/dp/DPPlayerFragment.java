/*
 * Stand-in: the little-video SDK's feed player. No video is rendered: the fragment shows "小视频 N" (white, on the
 * video tab's black) with previous/next controls and runs the draw listener: page changes, plays, and pause/continue
 * as the fragment is paused, hidden and resumed. Tests drive it with showPage, next and previous, and read getPosition
 * and isPlaying.
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.util.Collections;
import java.util.Map;

public class DPPlayerFragment extends Fragment implements IDPWidget {
    private IDPDrawListener listener;
    private int position;
    private boolean begun, paused, hidden, destroyed;
    private TextView label;

    /** Used by the system when it re-creates the fragment: a feed without a listener. */
    public DPPlayerFragment() {}

    DPPlayerFragment(DPWidgetDrawParams params) {
        listener = params == null ? null : params.getListener();
    }

    @Override
    public Fragment getFragment() { return this; }

    public int getPosition() { return position; }

    public boolean isPlaying() { return begun && !paused && !hidden && !destroyed; }

    @Override
    public void destroy() { destroyed = true; }

    /** Goes to the video at this position (from 0). */
    public void showPage(int target) {
        if (destroyed || target < 0 || target == position) return;
        position = target;
        if (listener != null) listener.onDPPageChange(position, info());
        play();
    }

    public void next() { showPage(position + 1); }

    public void previous() { showPage(position - 1); }

    private Map<String, Object> info() { return Collections.singletonMap("position", position); }

    private void play() {
        begun = true;
        render();
        if (listener != null) listener.onDPVideoPlay(info());
    }

    /** Takes the new pause and hidden state, telling the listener when playing stops or goes on. */
    private void state(boolean pausedNow, boolean hiddenNow) {
        boolean was = isPlaying();
        paused = pausedNow;
        hidden = hiddenNow;
        if (listener == null || !begun || was == isPlaying()) return;
        if (was) listener.onDPVideoPause(info());
        else listener.onDPVideoContinue(info());
    }

    private void render() {
        if (label != null) label.setText("小视频 " + (position + 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context c = inflater.getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        label = new TextView(c);
        label.setTextColor(Color.WHITE);
        root.addView(label);
        Button previous = new Button(c);
        previous.setText("上一个");
        previous.setOnClickListener(v -> previous());
        root.addView(previous);
        Button next = new Button(c);
        next.setText("下一个");
        next.setOnClickListener(v -> next());
        root.addView(next);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (begun) render();
        else play();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        label = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        state(false, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        state(true, hidden);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        state(paused, hidden);
    }
}
