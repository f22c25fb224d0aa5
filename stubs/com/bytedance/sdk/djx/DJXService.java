/*
 * Stand-in: the drama SDK's content service (what DJXSdk.service() serves), working in memory over catalogue.json
 * (id, title, cover, total, status 0 finished / 1 ongoing, categories). It keeps, for the process, the favourites,
 * the watch history (recorded by the players) and the unlocked episodes; DJXSdk.init starts a fresh one.
 */
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class DJXService implements IDJXService {
    private final Map<Long, DJXDrama> catalogue = new LinkedHashMap<>();
    private final Map<Long, List<String>> categories = new HashMap<>();
    /** Oldest first. */
    private final Set<Long> favourites = new LinkedHashSet<>();
    /** Drama id to the episode last watched, oldest first. */
    private final Map<Long, Integer> history = new LinkedHashMap<>();
    private final Map<Long, Set<Integer>> unlocked = new HashMap<>();

    DJXService() {
        try (InputStream in = DJXService.class.getResourceAsStream("catalogue.json")) {
            JSONArray list = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                DJXDrama d = new DJXDrama();
                d.id = o.getLong("id");
                d.title = o.getString("title");
                d.coverImage = o.getString("cover");
                d.total = o.getInt("total");
                d.status = o.getInt("status");
                JSONArray c = o.getJSONArray("categories");
                List<String> names = new ArrayList<>();
                for (int j = 0; j < c.length(); j++) names.add(c.getString(j));
                d.type = String.join("/", names);
                catalogue.put(d.id, d);
                categories.put(d.id, names);
            }
        } catch (IOException | JSONException | NullPointerException e) {
            throw new IllegalStateException("catalogue.json is missing or malformed", e);
        }
    }

    /** A copy of the drama, its index the given episode or else the one last watched; null for an unknown id. */
    DJXDrama drama(long id, int episode) {
        DJXDrama d = catalogue.get(id);
        if (d == null) return null;
        DJXDrama copy = new DJXDrama();
        copy.id = d.id;
        copy.title = d.title;
        copy.coverImage = d.coverImage;
        copy.total = d.total;
        copy.status = d.status;
        copy.type = d.type;
        Integer watched = history.get(id);
        copy.index = episode > 0 ? episode : watched != null ? watched : 1;
        return copy;
    }

    List<Long> catalogueIds() { return new ArrayList<>(catalogue.keySet()); }

    List<DJXDrama> dramas(Iterable<Long> ids) {
        List<DJXDrama> out = new ArrayList<>();
        for (Long id : ids) {
            DJXDrama d = id == null ? null : drama(id, 0);
            if (d != null) out.add(d);
        }
        return out;
    }

    /** A player played this episode. */
    void played(long id, int episode) {
        history.remove(id);
        history.put(id, episode);
    }

    boolean isFavourite(long id) { return favourites.contains(id); }

    boolean isUnlocked(long id, int episode) {
        Set<Integer> s = unlocked.get(id);
        return s != null && s.contains(episode);
    }

    void unlock(long id, int from, int count) {
        Set<Integer> s = unlocked.computeIfAbsent(id, k -> new HashSet<>());
        for (int e = from; e < from + count; e++) s.add(e);
    }

    private static void page(List<?> all, int page, int count, IDJXCallback callback) {
        if (callback == null) return;
        if (page < 1 || count < 1) {
            callback.onError(new DJXError(DJXError.INVALID_ARGUMENT, "page and count start at 1"));
            return;
        }
        int from = (int) Math.min(all.size(), (long) (page - 1) * count);
        int to = Math.min(all.size(), from + count);
        DJXOthers others = new DJXOthers();
        others.hasMore = to < all.size();
        callback.onSuccess(new ArrayList<>(all.subList(from, to)), others);
    }

    private static <T> List<T> latestFirst(Iterable<T> oldestFirst) {
        List<T> out = new ArrayList<>();
        for (T t : oldestFirst) out.add(t);
        Collections.reverse(out);
        return out;
    }

    @Override
    public void requestAllDrama(int page, int count, boolean flag, IDJXCallback callback) {
        page(dramas(catalogue.keySet()), page, count, callback);
    }

    @Override
    public void requestDrama(List<Long> ids, IDJXCallback callback) {
        if (ids == null || ids.isEmpty()) {
            if (callback != null) callback.onError(new DJXError(DJXError.INVALID_ARGUMENT, "no ids"));
            return;
        }
        page(dramas(ids), 1, Math.max(1, ids.size()), callback);
    }

    @Override
    public void requestDramaCategoryList(IDJXCallback callback) {
        Set<String> names = new LinkedHashSet<>();
        for (Long id : catalogue.keySet()) names.addAll(categories.get(id));
        page(new ArrayList<>(names), 1, Math.max(1, names.size()), callback);
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count, IDJXCallback callback) {
        List<Long> ids = new ArrayList<>();
        for (Long id : catalogue.keySet()) if (categories.get(id).contains(category)) ids.add(id);
        page(dramas(ids), page, count, callback);
    }

    @Override
    public void searchDrama(String keyword, boolean isFuzzy, int page, int count, IDJXCallback callback) {
        String key = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<Long> ids = new ArrayList<>();
        for (DJXDrama d : catalogue.values()) {
            String title = d.title.toLowerCase(Locale.ROOT);
            if (!key.isEmpty() && (isFuzzy ? title.contains(key) : title.equals(key))) ids.add(d.id);
        }
        page(dramas(ids), page, count, callback);
    }

    @Override
    public void favorDrama(long id, boolean favor, IDJXFavorCallback callback) {
        boolean known = catalogue.containsKey(id);
        if (known) {
            favourites.remove(id);
            if (favor) favourites.add(id);
        }
        if (callback == null) return;
        if (known) callback.onResult(favor, 0, "success");
        else callback.onResult(false, DJXError.NOT_FOUND, "no drama " + id);
    }

    @Override
    public void getFavorList(int page, int count, IDJXCallback callback) {
        page(dramas(latestFirst(favourites)), page, count, callback);
    }

    @Override
    public void getDramaHistory(int page, int count, IDJXCallback callback) {
        page(dramas(latestFirst(history.keySet())), page, count, callback);
    }

    @Override
    public void clearDramaHistory(IDJXCallback callback) {
        history.clear();
        if (callback != null) callback.onSuccess(Boolean.TRUE, new DJXOthers());
    }
}
