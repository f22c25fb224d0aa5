/*
 * Stand-in for the drama SDK's content service (com.bytedance.sdk.djx.IDJXService). Pages count from 1. Every call
 * answers at once, on the calling thread. Lists come as List<DJXDrama> (categories as List<String>), each drama a
 * fresh copy whose index is the episode last watched (1 when none); an empty result is a success with an empty
 * list; unknown ids are left out. onError comes only for a page or count below 1, or no ids.
 */
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import java.util.List;

public interface IDJXService {
    interface IDJXCallback {
        void onError(DJXError error);

        void onSuccess(Object result, DJXOthers others);
    }

    /** Result of favorDrama: the drama's favour state after the call, code 0 on success, else DJXError.NOT_FOUND. */
    interface IDJXFavorCallback {
        void onResult(boolean isFavor, int code, String msg);
    }

    /** All dramas in catalogue order; the flag is accepted. */
    void requestAllDrama(int page, int count, boolean flag, IDJXCallback callback);

    /** The dramas with these ids, in the ids' order. */
    void requestDrama(List<Long> ids, IDJXCallback callback);

    void requestDramaCategoryList(IDJXCallback callback);

    void requestDramaByCategory(String category, int page, int count, IDJXCallback callback);

    /** Dramas whose title holds the keyword (fuzzy) or equals it (not fuzzy), ignoring case; a blank keyword finds none. */
    void searchDrama(String keyword, boolean isFuzzy, int page, int count, IDJXCallback callback);

    /** Favours (true) or unfavours (false) a drama. */
    void favorDrama(long id, boolean favor, IDJXFavorCallback callback);

    /** Favourites, latest favoured first. */
    void getFavorList(int page, int count, IDJXCallback callback);

    /** Watch history, latest watched first, each drama's index the episode last watched. */
    void getDramaHistory(int page, int count, IDJXCallback callback);

    /** Empties the watch history; onSuccess(Boolean.TRUE, others). */
    void clearDramaHistory(IDJXCallback callback);
}
