package app.sdk.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravonor.gamesdk.beans.GameInfo;

import java.util.List;

/**
 * A list of games, one row with its name each. Its two ints come as 0, 0 from its only caller,
 * and nothing gives them a meaning, so they are kept and not read.
 */
public class GameListAdapter extends BaseAdapter {
    private Context context;
    private List<GameInfo> games;

    public GameListAdapter(Context context, List<GameInfo> games, int type, int from) {
        this.context = context;
        this.games = games;
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public Object getItem(int position) {
        return games.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; any other view is replaced with a
        // new one, so rows never keep a different layout.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Padding is in raw pixels, not dp, so rows look smaller on denser screens.
        view.setPadding(32, 24, 32, 24);
        view.setText(games.get(position).getName());
        return view;
    }
}
