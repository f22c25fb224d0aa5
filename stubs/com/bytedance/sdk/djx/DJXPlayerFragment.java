/*
 * Stand-in: the drama SDK's player widgets (the feed, the detail player and the drama home). No video is rendered:
 * the fragment shows the drama title and "第N集" in white on the player's black, previous/next controls and, in the
 * feed and the detail unless hideFavorButton(true) was given, a favour toggle (追剧 / 已追剧) for the drama shown. It
 * runs what the app hands in: page changes, plays (reported and recorded in the watch history only while the player
 * is resumed and not hidden), the feed's enter delegate, the home's item clicks, and the detail config's unlock flow
 * for episodes past the free count. Tests drive it with showPage, next, previous and
 * tapDrama, and read getDrama, getEpisode, isLocked and isPlaying. Everything runs on the calling thread.
 */
package com.bytedance.sdk.djx;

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
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DJXPlayerFragment extends Fragment implements IDJXWidget {
    private static final int FEED = 0, DETAIL = 1, HOME = 2;

    private int kind = HOME;
    private DJXService service;
    /** Feed and home: one page per drama; detail: the one drama. Empty in a fragment the system re-created. */
    private List<DJXDrama> dramas = new ArrayList<>();
    private int page;
    /** Detail: the episode shown, from 1. */
    private int episode;
    /** Detail: the episode shown waits for its unlock. */
    private boolean locked;
    /** Counts the moves; an unlock answer for an earlier move is dropped. */
    private int move;
    private boolean begun, resumed, hidden, destroyed;
    private DJXWidgetDrawParams drawParams;
    private DJXDramaDetailConfig detailConfig;
    private IDJXDramaHomeListener homeListener;
    private TextView titleView, episodeView;
    /** The favour toggle, or null where the player has none. */
    private Button favourView;

    static DJXPlayerFragment feed(DJXService service, DJXWidgetDrawParams params) {
        DJXPlayerFragment f = new DJXPlayerFragment();
        f.kind = FEED;
        f.service = service;
        f.drawParams = params;
        List<Long> ids = service.catalogueIds();
        if (ids.remove(Long.valueOf(params.getTopDramaId()))) ids.add(0, (long) params.getTopDramaId());
        f.dramas = service.dramas(ids);
        return f;
    }

    static DJXPlayerFragment detail(DJXService service, DJXDrama drama, DJXWidgetDramaDetailParams params) {
        DJXPlayerFragment f = new DJXPlayerFragment();
        f.kind = DETAIL;
        f.service = service;
        f.dramas.add(drama);
        f.detailConfig = params.getDetailConfig();
        f.episode = Math.max(1, Math.min(drama.total, params.getIndex()));
        return f;
    }

    static DJXPlayerFragment home(DJXService service, DJXWidgetDramaHomeParams params) {
        DJXPlayerFragment f = new DJXPlayerFragment();
        f.service = service;
        f.homeListener = params.getListener();
        f.dramas = service.dramas(service.catalogueIds());
        return f;
    }

    @Override
    public Fragment getFragment() { return this; }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (kind == DETAIL) showPage(index - 1);
    }

    @Override
    public void destroy() { destroyed = true; }

    /** The drama shown (detail: its index is the episode shown), or null when there is none. */
    public DJXDrama getDrama() {
        if (dramas.isEmpty()) return null;
        DJXDrama d = dramas.get(kind == DETAIL ? 0 : page);
        return kind == DETAIL ? service.drama(d.id, episode) : d;
    }

    /** The episode shown, from 1. */
    public int getEpisode() {
        DJXDrama d = getDrama();
        return d == null ? 0 : d.index;
    }

    public boolean isLocked() { return locked; }

    /** Resumed, not hidden, not destroyed and not waiting for an unlock. */
    public boolean isPlaying() { return resumed && !hidden && !destroyed && !locked && !dramas.isEmpty(); }

    /** Goes to a page, from 0: the feed's or home's drama at that position, or the detail's episode position + 1. */
    public void showPage(int position) {
        if (destroyed || dramas.isEmpty() || position < 0 || position == current()) return;
        if (position >= (kind == DETAIL ? dramas.get(0).total : dramas.size())) return;
        if (kind == DETAIL) {
            go(position + 1, true);
        } else {
            page = position;
            shown(true);
        }
    }

    public void next() { showPage(current() + 1); }

    public void previous() { showPage(current() - 1); }

    /** Taps the drama shown: the feed calls its enter delegate, the home its listener's onItemClick. */
    public void tapDrama() {
        if (destroyed || dramas.isEmpty()) return;
        if (kind == HOME && homeListener != null) homeListener.onItemClick(getDrama(), info());
        if (kind == FEED && drawParams.getEnterDelegate() != null) {
            drawParams.getEnterDelegate().onEnter(getContext(), getDrama(), info());
        }
    }

    private int current() { return kind == DETAIL ? episode - 1 : page; }

    private IDJXDramaListener listener() {
        return kind == FEED ? drawParams.getListener() : kind == DETAIL ? detailConfig.getListener() : null;
    }

    private Map<String, Object> info() {
        Map<String, Object> map = new HashMap<>();
        DJXDrama d = getDrama();
        if (d == null) return map;
        map.put("drama_id", d.id);
        map.put("title", d.title);
        map.put("index", d.index);
        map.put("total", d.total);
        return map;
    }

    /** Detail: moves to an episode; a locked one starts the unlock flow instead of playing. */
    private void go(int target, boolean pageChanged) {
        episode = target;
        int thisMove = ++move;
        int free = detailConfig.getFreeSet();
        long id = dramas.get(0).id;
        locked = free >= 0 && target > free && !service.isUnlocked(id, target);
        shown(pageChanged);
        IDJXDramaUnlockListener unlock = detailConfig.getUnlockListener();
        if (locked && unlock != null) {
            unlock.unlockFlowStart(getDrama(), info -> confirmed(thisMove, info), info());
        }
    }

    private void confirmed(int thisMove, DJXDramaUnlockInfo info) {
        if (thisMove != move || destroyed) return;
        if (detailConfig.getAdMode() == DJXDramaUnlockAdMode.MODE_SPECIFIC) {
            detailConfig.getUnlockListener().showCustomAd(getDrama(),
                    result -> rewarded(thisMove, info, result != null && result.isRewardVerify()));
        } else {
            // MODE_COMMON: the SDK's own reward ad, played here by the stand-in, verifies.
            rewarded(thisMove, info, true);
        }
    }

    private void rewarded(int thisMove, DJXDramaUnlockInfo info, boolean verified) {
        if (thisMove != move || destroyed) return;
        if (verified) service.unlock(dramas.get(0).id, episode, Math.max(1, info == null ? 1 : info.lockSet));
        detailConfig.getUnlockListener().unlockFlowEnd(getDrama(),
                verified ? null : IDJXDramaUnlockListener.UnlockErrorStatus.REWARD_NOT_VERIFIED, info());
        if (verified && thisMove == move && !destroyed) {
            locked = false;
            shown(false);
        }
    }

    /** Shows the page; reports the page change and the play (home pages are not played). */
    private void shown(boolean pageChanged) {
        begun = true;
        render();
        IDJXDramaListener l = listener();
        if (l != null && pageChanged) l.onDJXPageChange(current(), info());
        play();
    }

    /** Reports and records the play of the page shown, when there is one and the player is playing. */
    private void play() {
        if (kind == HOME || !begun || getView() == null || !isPlaying()) return;
        IDJXDramaListener l = listener();
        if (l != null) l.onDJXVideoPlay(info());
        service.played(getDrama().id, getEpisode());
    }

    /** Favours the drama shown, or unfavours it when it is favoured. */
    private void toggleFavour() {
        DJXDrama d = getDrama();
        if (destroyed || d == null) return;
        service.favorDrama(d.id, !service.isFavourite(d.id), null);
        render();
    }

    private void render() {
        DJXDrama d = getDrama();
        if (titleView == null || d == null) return;
        titleView.setText(d.title);
        episodeView.setText("第" + d.index + "集" + (locked ? "（未解锁）" : ""));
        if (favourView != null) favourView.setText(service.isFavourite(d.id) ? "已追剧" : "追剧");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context c = inflater.getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(c);
        titleView.setOnClickListener(v -> tapDrama());
        episodeView = new TextView(c);
        titleView.setTextColor(Color.WHITE);
        episodeView.setTextColor(Color.WHITE);
        root.addView(titleView);
        root.addView(episodeView);
        root.addView(button(c, kind == DETAIL ? "上一集" : "上一部", v -> previous()));
        root.addView(button(c, kind == DETAIL ? "下一集" : "下一部", v -> next()));
        boolean hideFavour = kind == FEED ? drawParams.isHideFavor() : kind == DETAIL ? detailConfig.isHideFavor() : true;
        if (!hideFavour) root.addView(favourView = button(c, "追剧", v -> toggleFavour()));
        IDJXDramaListener l = listener();
        View custom = l == null ? null : l.createCustomView(root, info());
        if (custom != null) root.addView(custom);
        return root;
    }

    private static Button button(Context c, String text, View.OnClickListener click) {
        Button b = new Button(c);
        b.setText(text);
        b.setOnClickListener(click);
        return b;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (begun || dramas.isEmpty()) render();
        else if (kind == DETAIL) go(episode, false);
        else shown(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        titleView = null;
        episodeView = null;
        favourView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean was = isPlaying();
        resumed = true;
        if (!was) play();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        boolean was = isPlaying();
        this.hidden = hidden;
        if (!was) play();
    }
}
