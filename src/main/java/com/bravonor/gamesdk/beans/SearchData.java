package com.bravonor.gamesdk.beans;

import java.util.List;

/**
 * The game server's answer to a search: a status code, the page of matching games and, when
 * nothing matches, some suggested games.
 */
public class SearchData {
    private int code;
    /**
     * data and its two lists are null, not empty, when the answer leaves them out.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<GameInfo> gameList;
        private List<GameInfo> suggestList;

        public List<GameInfo> getGameList() {
            return gameList;
        }

        public List<GameInfo> getSuggestList() {
            return suggestList;
        }
    }
}
